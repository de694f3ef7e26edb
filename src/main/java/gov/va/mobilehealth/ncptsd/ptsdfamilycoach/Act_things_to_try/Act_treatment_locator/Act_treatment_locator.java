/*
 * Collects a ZIP code split over five fields and opens a web search for mental health providers
 * with it. The screen also shows a locator widget and a favorite toggle in the toolbar. Focus
 * listeners record the active field in curFocus. One TextWatcher, shared by all fields, uses
 * curFocus to move focus forward after a character is typed, or to put the "_" placeholder back
 * and move focus backward when a field is emptied. onKeyUp handles delete presses that did not
 * take that path, and clearedByText keeps both from acting on one press. After each text change,
 * controlForZipCode enables the search button only while no field holds "_".
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_treatment_locator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SAMHSALocatorWidget;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Activity that has the things to try and the button to search for providers
 *
 */
public class Act_treatment_locator extends BaseActivityWithPinTracked implements View.OnClickListener, TextWatcher {
    private Toolbar toolbar;
    private EditText edt_1, edt_2, edt_3, edt_4, edt_5;
    private Button btn_mental_health_providers;
    /**
     * Index 1 to 5 of the field that the watcher and onKeyUp act on. The focus listeners set it;
     * the watcher never does.
     */
    private int curFocus = 1;
    private SAMHSALocatorWidget webview_sahmsa;
    /**
     * Cleared just before the code writes "_" into a field, so the watcher does not treat that
     * write as typing and jump forward. afterTextChanged sets it back to true once that write
     * completes.
     */
    private boolean fromUser = true;
    /**
     * Set when onTextChanged has already reset an emptied field and stepped back, so that the
     * following delete key-up does not do it a second time.
     */
    private boolean clearedByText = false;
    private MenuItem item_fav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_treatment_locator);

        toolbar = (Toolbar) findViewById(R.id.t_locator_toolbar);
        edt_1 = (EditText) findViewById(R.id.t_locator_edt_1);
        edt_2 = (EditText) findViewById(R.id.t_locator_edt_2);
        edt_3 = (EditText) findViewById(R.id.t_locator_edt_3);
        edt_4 = (EditText) findViewById(R.id.t_locator_edt_4);
        edt_5 = (EditText) findViewById(R.id.t_locator_edt_5);
        webview_sahmsa = (SAMHSALocatorWidget) findViewById(R.id.t_locator_webview);
        btn_mental_health_providers = (Button) findViewById(R.id.t_locator_btn_mental_health_providers);

        // This will make it a square, sized as the screen width divided by 1.4
        int newSize = (int) (C_F.getScreenWidth(Act_treatment_locator.this) / 1.4);
        // Example: a 1080-pixel-wide screen gives 1080 / 1.4 = 771.4, truncated to 771 for both
        // width and height, set before the widget is initialized.
        webview_sahmsa.getLayoutParams().width = newSize;
        webview_sahmsa.getLayoutParams().height = newSize;
        webview_sahmsa.initalize(this);

        btn_mental_health_providers.setOnClickListener(this);

        // Each of these listeners runs on both gaining and losing focus and sets curFocus either
        // way. selectAll lets the next keystroke replace the field's content rather than append to
        // it.
        edt_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_1.selectAll();
                curFocus = 1;
            }
        });
        edt_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_2.selectAll();
                curFocus = 2;
            }
        });
        edt_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_3.selectAll();
                curFocus = 3;
            }
        });
        edt_4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_4.selectAll();
                curFocus = 4;
            }
        });
        edt_5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edt_5.selectAll();
                curFocus = 5;
            }
        });

        // One watcher serves all five fields, and its callbacks do not say which field changed, so
        // it relies on curFocus to pick the field.
        edt_1.addTextChangedListener(this);
        edt_2.addTextChangedListener(this);
        edt_3.addTextChangedListener(this);
        edt_4.addTextChangedListener(this);
        edt_5.addTextChangedListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set the custom typeface
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        // item_fav exists only once the menu is inflated, so the favorite icon is set here rather
        // than in onCreate.
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case android.R.id.home:
                // This is called when the Home (Up) button is pressed
                // in the Action Bar.
                NewTrackingManager.trackBack();
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // This is called when the hardware back button is pressed
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Method will update the favorite status on the icon of the action bar
     */
    public void updateFavorite() {
        // Reads the favorite state from the database on each call and writes to item_fav, so it
        // must not run before onCreateOptionsMenu.
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_TREATMENT_LOCATOR)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Adds or removes tool from db rows based on favorite status and reflect the status on the icon
     */
    public void setUnsetFavorite() {
        // Decides from the stored state, not from the icon, so icon, title and database row stay
        // in step after repeated taps. The first boolean passed to trackButtonPressed is true when
        // the tool is being added.
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_TREATMENT_LOCATOR)) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            db.deleteTool(C_F_Tools.TOOL_TREATMENT_LOCATOR);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            db.addToolId(C_F_Tools.TOOL_TREATMENT_LOCATOR);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    @Override
    public void onClick(View v) {
        // Joins the five fields in order, e.g. "2", "0", "0", "0", "1" gives "20001".
        // controlForZipCode disables the button while any field is exactly "_".
        String zip = edt_1.getText().toString() + edt_2.getText().toString() +
            edt_3.getText().toString() + edt_4.getText().toString() +
            edt_5.getText().toString();
        if (v.getId() == btn_mental_health_providers.getId()) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The search opens in whichever app handles an https VIEW intent.
            i.setData(Uri.parse("https://therapists.psychologytoday.com/rms/prof_results.php?search=" + zip));
            startActivity(i);
        }
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Any non-empty text moves focus on when fromUser is true, including a typed character
        // that replaced the selected "_". The "_" this method writes itself arrives here with
        // fromUser false and leaves focus where it is.
        if (cs.length() >= 1) {
            if (fromUser) {
                switchFocus(true);
            }
        } else {
            // Example: deleting the digit in field 3 empties it, so edt_3 gets "_" back. That
            // nested change is ignored for focus, then switchFocus(false) moves to edt_2 and the
            // button is disabled.
            switch (curFocus) {
                case 1:
                    fromUser = false;
                    edt_1.setText("_");
                    break;
                case 2:
                    fromUser = false;
                    edt_2.setText("_");
                    break;
                case 3:
                    fromUser = false;
                    edt_3.setText("_");
                    break;
                case 4:
                    fromUser = false;
                    edt_4.setText("_");
                    break;
                case 5:
                    fromUser = false;
                    edt_5.setText("_");
                    break;
            }
            switchFocus(false);
            fromUser = true;
            clearedByText = true;
        }

        // Runs for every change, including the nested one caused by setText, so the button
        // reflects the fields after each write.
        controlForZipCode();
    }

    /**
     * forward moves to the next field. From field 5 it moves to the search button and hides the
     * keyboard. Backward moves to the previous field, except from field 1, which stays on edt_1.
     */
    public void switchFocus(boolean forward) {
        // Only requests focus. curFocus is then updated by the target field's focus listener, not
        // here.
        switch (curFocus) {
            case 1:
                if (forward) {
                    edt_2.requestFocus();
                } else {
                    edt_1.requestFocus();
                }
                break;
            case 2:
                if (forward) {
                    edt_3.requestFocus();
                } else {
                    edt_1.requestFocus();
                }
                break;
            case 3:
                if (forward) {
                    edt_4.requestFocus();
                } else {
                    edt_2.requestFocus();
                }
                break;
            case 4:
                if (forward) {
                    edt_5.requestFocus();
                } else {
                    edt_3.requestFocus();
                }
                break;
            case 5:
                if (forward) {
                    // From the last field, focus and the TalkBack cursor go to the search button
                    // and the keyboard is closed, since no field remains to type into.
                    C_F_VERTICAL.focusTalkbackOn(btn_mental_health_providers);
                    btn_mental_health_providers.requestFocus();
                    C_F.closeKeyboard(this, edt_5);
                } else {
                    edt_4.requestFocus();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ends the suppression started by setting fromUser to false, so it lasts for a single text
        // change.
        fromUser = true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles a delete key release that did not already empty a field through onTextChanged.
        // The current field is reset to "_" and focus steps back one field, as in onTextChanged.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The text change from this delete has already reset the field and stepped back.
            if (clearedByText) {
                clearedByText = false;
                return true;
            }
            // Set before setText so the resulting onTextChanged does not move focus forward;
            // afterTextChanged restores it.
            fromUser = false;
            switch (curFocus) {
                case 1:
                    edt_1.setText("_");
                    switchFocus(false);
                    break;
                case 2:
                    edt_2.setText("_");
                    switchFocus(false);
                    break;
                case 3:
                    edt_3.setText("_");
                    switchFocus(false);
                    break;
                case 4:
                    edt_4.setText("_");
                    switchFocus(false);
                    break;
                case 5:
                    edt_5.setText("_");
                    switchFocus(false);
                    break;
            }
            // Returning true consumes the delete, so the superclass does not handle it.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Any field equal to "_" disables the search button; only when all five hold something else is
     * it enabled. An empty field does not count here, but onTextChanged replaces empty text with
     * "_" at once.
     */
    public void controlForZipCode() {
        String one = edt_1.getText().toString();
        String two = edt_2.getText().toString();
        String three = edt_3.getText().toString();
        String four = edt_4.getText().toString();
        String five = edt_5.getText().toString();

        if (one.equals("_") || two.equals("_") || three.equals("_") || four.equals("_") || five.equals("_")) {
            btn_mental_health_providers.setEnabled(false);
        } else {
            btn_mental_health_providers.setEnabled(true);
        }
    }

}
