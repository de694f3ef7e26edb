/*
 * Creates or edits one treatment plan, made of a plan type picked from a popup menu and a
 * free-text answer. If the starting intent carries a serialized TreatmentPlan under "tplan",
 * onCreate enters edit mode, keeps it in editTplan and fills the fields through updateUI.
 * Otherwise the answer section stays hidden until a type is picked. Picking a type sets plan and
 * calls setTextTalkFromPlan, which chooses the question text and the help asset to show.
 * controlSave enables saving only while the answer is non-empty, and save either updates editTplan
 * or inserts a new row, then finishes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_make_treatment_plan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TreatmentPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public class Act_new_t_plan extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    private Button btn_delete;
    private TextView txt_talk, txt_plan;
    private LinearLayoutTracking layout_plan;
    private LinearLayout layout_talk, layout_help;
    private TextViewPlus txt_save;
    private EditText edt_talk;

    private String plan; //plan text selected
    private String help_file;
    private TreatmentPlan editTplan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_t_plan);

        toolbar = (Toolbar) findViewById(R.id.new_plan_toolbar);
        layout_plan = (LinearLayoutTracking) findViewById(R.id.new_plan_layout_plan);
        txt_plan = (TextView) findViewById(R.id.new_plan_txt_plan);
        layout_talk = (LinearLayout) findViewById(R.id.new_plan_layout_talk);
        txt_talk = (TextView) findViewById(R.id.new_plan_txt_talk_txt);
        edt_talk = (EditText) findViewById(R.id.new_plan_edt_talk);
        layout_help = (LinearLayout) findViewById(R.id.new_plan_layout_help);
        txt_save = (TextViewPlus) findViewById(R.id.new_plan_txt_save);
        btn_delete = (Button) findViewById(R.id.new_plan_btn_delete);

        //when the keyboard emulate final key it makes a close of keyboard
        edt_talk.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Setting the raw type to plain text, without a multi-line flag, lets the keyboard show
        // the Done action set above instead of a new-line key.
        edt_talk.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edt_talk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs on every change, so clearing the field disables save at once.
                controlSave();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This reads editTplan's id. The shown code makes the delete button
                        // visible only in edit mode, after editTplan has been set. The row is
                        // deleted before finish, so the list screen no longer shows it when it
                        // resumes.
                        new DbHelper(getApplicationContext()).deleteTreatmentPlan(editTplan.getId());

                        dialog.dismiss();
                        finish();
                    }
                };

                C_F.getAlertDialogBuilder(Act_new_t_plan.this, getString(R.string.really_delete_change))
                        .setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
        // Saving starts disabled; in the shown code only controlSave enables it, once the answer
        // text is non-empty.
        txt_save.setEnabled(false);
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        layout_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTPlanPopup();
            }
        });

        // Hidden until a plan type exists, either picked from the popup or taken from the plan
        // being edited.
        layout_talk.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(R.string.close);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);

        //if we edit plan
        if ((getIntent().getExtras() != null)
                && ((editTplan = ((TreatmentPlan) getIntent().getSerializableExtra("tplan"))) != null)) {
            // Reaching here means the "tplan" extra held a plan. A missing or null extra leaves
            // editTplan null, and save treats that as create mode.
            C_F_VERTICAL.setActivityTitle(Act_new_t_plan.this, getString(R.string.edit_plan));
            getSupportActionBar().setTitle(R.string.edit_plan);
            plan = editTplan.getPlan();
            btn_delete.setVisibility(View.VISIBLE);
            //set talkback
            layout_plan.setForceView(getString(R.string.edit_plan));

            // updateUI must come after editTplan is assigned, since it reads every field from it.
            updateUI();
        }

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void updateUI() {
        // This restores the stored type and answer. plan must be set before setTextTalkFromPlan
        // runs below, because that method calls equals on it.
        plan = editTplan.getPlan();
        txt_plan.setText(editTplan.getPlan());
        edt_talk.setText(editTplan.getTalk());
        layout_talk.setVisibility(View.VISIBLE);

        controlSave();
        setTextTalkFromPlan();
    }

    public void showTPlanPopup() {
        PopupMenu popupMenu = new PopupMenu(this, layout_plan);
        popupMenu.getMenuInflater().inflate(R.menu.menu_treatment_plans, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The menu item's title is stored as the plan text itself, and setTextTalkFromPlan
                // matches on that exact title.
                plan = item.getTitle().toString();

                layout_talk.setVisibility(View.VISIBLE);
                txt_plan.setText(item.getTitle().toString());

                setTextTalkFromPlan();

                //change content description
                layout_plan.setContentDescription(item.getTitle().toString());

                //announce the new content
                layout_plan.announceForAccessibility(getString(R.string.plan) + " " + item.getTitle().toString() + " " + getString(R.string.new_content_below));

                // TalkBack focus is moved to the plan row 400 ms after the click rather than
                // inside the menu callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        C_F_VERTICAL.focusTalkbackOn(layout_plan);
                    }
                }, 400);

                return true;
            }
        });

        popupMenu.show();
    }

    /**
     * Change the text on UI and some elements on state and get the Help file
     */
    public void setTextTalkFromPlan() {
        // Matching is on exact English titles, and any other value falls to the last branch. Each
        // branch sets both the prompt and help_file, which the block below loads.
        if ((plan.equals("Something to discuss with provider"))) {
            txt_talk.setText(R.string.what_first_thing_discuss);
            txt_talk.setContentDescription(getString(R.string.what_first_thing_discuss));
            help_file = CONF.T_PLAN_FTHING_DISCUSS_HELP;
        } else if ((plan.equals("Something I can do"))) {
            txt_talk.setText(R.string.what_first_thing_can_do);
            txt_talk.setContentDescription(getString(R.string.what_first_thing_can_do));
            help_file = CONF.T_PLAN_FTHING_DO_HELP;
        } else {//something the loved one can do
            txt_talk.setText(R.string.what_first_thing_loved_one_can_do);
            txt_talk.setContentDescription(getString(R.string.what_first_thing_loved_one_can_do));
            help_file = CONF.T_PLAN_FTHING_LOVED_CAN_DO_HELP;
        }

        try {
            // Old help views are removed first so that switching plan type replaces the help
            // instead of appending to it; a failed read leaves the area empty and is only printed.
            layout_help.removeAllViews();
            String help = C_F.getStringFromAssets(getApplicationContext(), help_file);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_help, help, R.dimen.txt_xnormal,
                    R.dimen.padding_large, android.R.color.black);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * SHow in different colour if is possible to save
     */
    public void controlSave() {
        // Only emptiness is tested, so an answer made only of spaces still enables save.
        if (edt_talk.getText().toString().isEmpty()) {
            txt_save.setEnabled(false);
            txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray));
        } else {
            txt_save.setEnabled(true);
            txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        }
    }

    /**
     * Save the plan on db, modify the actual or make a new one
     */
    public void save() {
        try {
            String talk = edt_talk.getText().toString();
            DbHelper dbHelper = new DbHelper(getApplicationContext());

            // Edit mode overwrites the existing object and stores it with editTreatmentPlan.
            // Create mode inserts a new row and then opens a completion screen built from the
            // END_T_PLAN asset.
            if (editTplan != null) {
                editTplan.setPlan(plan);
                editTplan.setTalk(talk);
                dbHelper.editTreatmentPlan(editTplan);

                C_TrackingManager.trackEditToolElement(getApplicationContext(), "My treatment plan", null, -1);
            } else {
                dbHelper.addTreatmentPlan(plan, talk);

                C_TrackingManager.trackSaveToolElement(getApplicationContext(), "My treatment plan", null, -1);

                // The completion screen is started before finish, so closing it returns to the
                // list screen, which reloads on resume.
                Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
                intent.putExtra("title", getString(R.string.great_job));
                intent.putExtra("content", C_F.getStringFromAssets(getApplicationContext(),
                        CONF.END_T_PLAN));
                intent.putExtra("showDone", true);
                intent.putExtra("showClose", false);
                startActivity(intent);
            }

            // finish is skipped if any step above throws, leaving the user on this screen with the
            // error only printed.
            finish();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
