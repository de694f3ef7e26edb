/*
 * Screen for creating or editing one negative-communication entry: the user picks a communication
 * type from a popup menu, types a change they want to make, and saves it to the database. onCreate
 * wires the listeners and, when an existing NegativeCommunication arrives as the "communication"
 * extra, switches to edit mode and fills the fields through updateUI. The communication field
 * holds the chosen type label and is shared state: it gates the save button, acts as the key into
 * the help JSON, picks which guidance asset fills layout_thing_you, and is what gets stored. Save
 * writes the entry and closes the screen, while Up and Back ask for confirmation first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_negative_communications;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.NegativeCommunication;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.ImageViewTracking;
import valrodor.Components.LinearLayoutTracking;

public class Act_new_negative_change extends BaseActivityWithPinTracked
{
    private Toolbar toolbar;
    private TextViewPlus txt_save;
    /**
     * Record passed in for editing; it stays null when a new entry is being created, and save()
     * uses that to decide between update and insert.
     */
    private NegativeCommunication editCommunication;
    private LinearLayout layout_change, layout_thing_you;
    private LinearLayoutTracking layout_communication;
    private TextView txt_communication;
    /**
     * Chosen type as its localized label text, null until a popup item is picked or a record is
     * loaded; this exact text is saved to the database and used as the JSON help key.
     */
    private String communication;
    private EditText edt_change;
    private ImageViewTracking img_change;
    private Button btn_delete;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_new_negative_change);
        toolbar = findViewById(R.id.new_change_toolbar);
        txt_save = findViewById(R.id.new_change_txt_save);
        layout_communication = findViewById(R.id.new_change_layout_communication);
        layout_thing_you = findViewById(R.id.new_change_layout_thing_you);
        txt_communication = findViewById(R.id.new_change_txt_communication);
        edt_change = findViewById(R.id.new_change_edt_change);
        img_change = findViewById(R.id.new_change_img_help_change);
        btn_delete = findViewById(R.id.new_change_btn_delete);
        layout_change = findViewById(R.id.new_change_layout_change);

        edt_change.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every edit to the change text re-evaluates whether Save may be enabled.
                controlForSave();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        img_change.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Any failure reading the asset is only printed, so tapping help then opens
                    // nothing.
                    String content = C_F.getStringFromAssets(getApplicationContext(), CONF.NCOMM_CHANGE_HELP);
                    Intent i_help = new Intent(getApplicationContext(), Act_subhelp_tool.class);
                    i_help.putExtra("title", getString(R.string.make_a_change_help));
                    // getContentForHelp narrows the whole help asset down to the entry for the
                    // currently selected type.
                    i_help.putExtra("content", getContentForHelp(content));
                    startActivity(i_help);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The delete button is made visible only in edit mode, so editCommunication here
                // is the record loaded in onCreate.
                C_F.getAlertDialogBuilder(Act_new_negative_change.this, (getString(R.string.really_delete_change)))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                        {
                            @SuppressWarnings("WrongConstant")
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                DbHelper database = new DbHelper(getApplicationContext());
                                database.deleteNComm(editCommunication.getId());

                                dialog.dismiss();

                                // Deleting closes the screen directly, without the unsaved-changes
                                // prompt that Back and Up show.
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                        {
                            @SuppressWarnings("WrongConstant")
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        }).create().show();

            }
        });
        // Save starts disabled; only controlForSave turns it on, once a type is chosen and text
        // has been entered.
        txt_save.setEnabled(false);
        txt_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                save();
            }
        });

        layout_communication.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showCommunicationsPopup();
            }
        });

        // The help icon starts disabled and grey until a type is known; updateUI and the popup
        // handler enable it and switch it to blue.
        img_change.setEnabled(false);
        img_change.setImageResource(R.drawable.icon_help_grey);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(R.string.close);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // Edit mode needs both an extras bundle and a NegativeCommunication under "communication";
        // otherwise the screen stays in create mode.
        if (getIntent().getExtras() != null)
        {
            editCommunication = (NegativeCommunication) (getIntent().getSerializableExtra("communication"));

            if (editCommunication != null)
            {
                btn_delete.setVisibility(View.VISIBLE);
                img_change.setEnabled(true);

                communication = editCommunication.getCommunication();
                layout_communication.setForceView(getString(R.string.edit_item));
                C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_item));
                getSupportActionBar().setTitle(R.string.edit_item);
                // updateUI runs after communication is set, because setThingHelp and
                // controlForSave both read that field.
                updateUI();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar close button behaves like Back and goes through the same
                // confirmation.
                showReallyExit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        showReallyExit();
    }

    /**
     * Save is enabled and drawn white only when a type is chosen and the change text is non-empty;
     * for example, a chosen type with empty text leaves it disabled and grey, while a single space
     * counts as text and enables it.
     */
    public void controlForSave()
    {
        String change = edt_change.getText().toString();
        if (communication != null && !change.isEmpty())
        {
            txt_save.setEnabled(true);
            txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        }
        else
        {
            txt_save.setEnabled(false);
            txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray));
        }
    }

    //Changes the UI to edit
    public void updateUI()
    {
        communication = editCommunication.getCommunication();
        txt_communication.setText(editCommunication.getCommunication());
        // Setting the text fires the TextWatcher, which calls controlForSave before the rest of
        // this method has run; the controlForSave call at the end settles the final state.
        edt_change.setText(editCommunication.getChange());

        img_change.setEnabled(true);
        img_change.setImageResource(R.drawable.icon_help_blue);

        // For the "something else" type the help icon is hidden, the same as the popup's nc_else
        // branch does.
        if(communication.equals(getString(R.string.something_else)))
        {
            img_change.setVisibility(View.GONE);
        }

        // The change section is revealed only once a type exists, either from a loaded record or
        // from a popup choice.
        layout_change.setVisibility(View.VISIBLE);
        setThingHelp();
        controlForSave();
    }

    /**
     * In edit mode the loaded object is updated in place and written back; otherwise a new row is
     * inserted from the current type and text. Either path records a tracking event and then
     * closes without confirmation.
     */
    public void save()
    {
        String change = edt_change.getText().toString();
        DbHelper database = new DbHelper(getApplicationContext());

        if (editCommunication != null)
        {
            editCommunication.setChange(change);
            editCommunication.setCommunication(communication);
            database.editNCommunication(editCommunication);
            C_TrackingManager.trackEditToolElement(getApplicationContext(),"Communication",null,-1);
        }
        else
        {
            database.addNCommunication(communication, change);
            C_TrackingManager.trackSaveToolElement(getApplicationContext(),"Communication",null,-1);
        }

        this.finish();
    }

    /**
     * The prompt appears on every Back or Up, whether or not anything was changed; Yes closes the
     * screen and No only dismisses the dialog.
     */
    public void showReallyExit()
    {
        C_F.getAlertDialogBuilder(Act_new_negative_change.this, (getString(R.string.lose_unsaved_really_exit)))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                {
                    @SuppressWarnings("WrongConstant")
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                {
                    @SuppressWarnings("WrongConstant")
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void showCommunicationsPopup()
    {
        // The menu is anchored to the communication row so it opens next to the field the user
        // tapped.
        PopupMenu popup = new PopupMenu(this, layout_communication);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_negative_communication, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu item maps to its localized label; the help icon is shown for the four
                // named types and hidden for "something else".
                switch(item.getItemId())
                {
                    case R.id.nc_avoid:
                        communication = getString(R.string.avoiding_my_loved_one);
                        img_change.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nc_criticizing:
                        communication = getString(R.string.criticizing_my_loved_one);
                        img_change.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nc_defending:
                        communication = getString(R.string.defending_myself);
                        img_change.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nc_no_respect:
                        communication = getString(R.string.no_treat_respect);
                        img_change.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nc_else:
                        communication = getString(R.string.something_else);
                        img_change.setVisibility(View.GONE);
                        break;
                    default: break;
                }

                // After a choice, the label, the guidance text and the save state are refreshed
                // from the new communication value.
                txt_communication.setText(communication);
                setThingHelp();
                controlForSave();

                // The help icon is enabled even for "something else", but it stays hidden there
                // because of the GONE set above.
                img_change.setEnabled(true);
                img_change.setImageResource(R.drawable.icon_help_blue);
                layout_change.setVisibility(View.VISIBLE);

                //Setting the desc for the Accessibility
                layout_communication.setContentDescription(communication+ " "+ getString(R.string.button));

                //Calling the talkback
                layout_communication.announceForAccessibility(communication+ " "+ getString(R.string.new_content_below));
                //New call of the talkback
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        C_F_VERTICAL.focusTalkbackOn(layout_communication);
                    }
                }, 400);
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Returns the help entry stored under the current type label; for example, with the
     * criticizing label selected, the asset JSON must hold that exact localized text as a key.
     * Without a selected type the result is "[]", and the same happens when the JSON cannot be
     * parsed or the key is absent, because getString then throws JSONException.
     */
    public String getContentForHelp(String content)
    {
        String result = "[]";
        try
        {
            if(communication != null)
            {
                JSONObject objContent = new JSONObject(content);
                // The lookup is exact and case-sensitive, unlike the case-insensitive matching
                // that setThingHelp uses.
                result = objContent.getString(communication);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Fills the guidance area with the asset that matches the current type, comparing labels
     * case-insensitively; "something else" and any unmatched label leave copie null, so the area
     * stays empty.
     */
    public void setThingHelp()
    {
        // Clearing first keeps guidance from an earlier selection from stacking under the new one.
        layout_thing_you.removeAllViews();
        try
        {
            String copie = null;

            if (communication.equalsIgnoreCase(getString(R.string.criticizing_my_loved_one)))
            {
                copie = C_F.getStringFromAssets(getApplicationContext(), CONF.HELP_CRITICIZING);
            }
            else if (communication.equalsIgnoreCase(getString(R.string.defending_myself)))
            {
                copie = C_F.getStringFromAssets(getApplicationContext(), CONF.HELP_DEFENDING);
            }
            else if (communication.equalsIgnoreCase(getString(R.string.no_treat_respect)))
            {
                copie = C_F.getStringFromAssets(getApplicationContext(), CONF.HELP_NOT_TREATING_RESPECT);
            }
            else if (communication.equalsIgnoreCase(getString(R.string.avoiding_my_loved_one)))
            {
                copie = C_F.getStringFromAssets(getApplicationContext(), CONF.HELP_AVOID_SHUTTING);
            }

            if(copie != null)
            {
                // The asset content is rendered into the layout as italic text in black, using the
                // large padding and extra-normal text size resources.
                ScreensParser.parseContentInLayoutItalicText(this, getLayoutInflater(), layout_thing_you,
                        copie, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            }
        }
        catch (Exception e)
        {
            // Errors while reading or parsing are only printed and leave the guidance area empty.
            e.printStackTrace();
        }
    }
}
