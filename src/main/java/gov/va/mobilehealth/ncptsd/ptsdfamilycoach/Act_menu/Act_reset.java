package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Offers five reset actions, each on a tappable TextView: goals, loved-one symptom assessments,
 * well-being assessments, tools and the whole app. A tap goes through onClick to a yes/cancel
 * dialog. Only the positive button deletes anything, through DbHelper and C_F, and it then opens
 * showResetDoneDialog. Partial resets pass false, so the done dialog just closes. The full reset
 * in showReallyResetApp also ends the Twitter session and clears shared preferences, then passes
 * true, so OK replaces the app's start screen with the license agreement.
 */
public class Act_reset extends BaseActivityWithPinTracked implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView txt_reset_app;
    private TextView txt_reset_goals;
    private TextView txt_reset_symtom_assessment;
    private TextView txt_reset_tools;
    private TextView txt_reset_well_being_assessment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset);
        // The spacer's height is set at runtime from the device's status bar height rather than
        // fixed in the layout.
        findViewById(R.id.reset_top_padding).getLayoutParams().height = C_F.getStatusBarHeight(getApplicationContext());
        this.toolbar = (Toolbar) findViewById(R.id.reset_toolbar);
        this.txt_reset_goals = (TextView) findViewById(R.id.reset_txt_reset_goals);
        this.txt_reset_symtom_assessment = (TextView) findViewById(R.id.reset_txt_reset_symptom_assessment);
        this.txt_reset_well_being_assessment = (TextView) findViewById(R.id.reset_txt_reset_well_being_assessment);
        this.txt_reset_tools = (TextView) findViewById(R.id.reset_txt_reset_tools);
        this.txt_reset_app = (TextView) findViewById(R.id.reset_txt_reset_app);
        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        this.txt_reset_goals.setOnClickListener(this);
        this.txt_reset_symtom_assessment.setOnClickListener(this);
        this.txt_reset_well_being_assessment.setOnClickListener(this);
        this.txt_reset_tools.setOnClickListener(this);
        this.txt_reset_app.setOnClickListener(this);
        // Each view's own visible text is passed to C_F for its TalkBack description, so the
        // spoken label matches what is shown.
        C_F.setTalkbackAddingButton(getApplicationContext(), this.txt_reset_goals, this.txt_reset_goals.getText().toString());
        C_F.setTalkbackAddingButton(getApplicationContext(), this.txt_reset_symtom_assessment, this.txt_reset_symtom_assessment.getText().toString());
        C_F.setTalkbackAddingButton(getApplicationContext(), this.txt_reset_well_being_assessment, this.txt_reset_well_being_assessment.getText().toString());
        C_F.setTalkbackAddingButton(getApplicationContext(), this.txt_reset_tools, this.txt_reset_tools.getText().toString());
        C_F.setTalkbackAddingButton(getApplicationContext(), this.txt_reset_app, this.txt_reset_app.getText().toString());
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), this.toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here; any other item goes to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The same ViewPump context wrapping is applied as on the other menu screens.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, not else-ifs. Each one compares the tapped view's id with one
        // field's id, so only the matching block opens a dialog.
        if (v.getId() == this.txt_reset_goals.getId()) {
            C_F.getAlertDialogBuilder(this, getString(R.string.really_wish_reset_goals)).setPositiveButton(R.string.yes_reset, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A new DbHelper on the application context does the delete. The done dialog
                    // gets false, so its OK only closes it.
                    new DbHelper(Act_reset.this.getApplicationContext()).deleteGoals();
                    Act_reset.this.showResetDoneDialog(false);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        if (v.getId() == this.txt_reset_symtom_assessment.getId()) {
            C_F.getAlertDialogBuilder(this, getString(R.string.really_wish_reset_symptom_assessment)).setPositiveButton(R.string.yes_reset, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears only assessments stored under the loved-one type; the well-being
                    // reset below uses a separate type, so each reset leaves the other's data in
                    // place.
                    new DbHelper(Act_reset.this.getApplicationContext()).deleteAllAssessments(CONF.ASSESSMENT_TYPE_LOVED_ONE);
                    Act_reset.this.showResetDoneDialog(false);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        if (v.getId() == this.txt_reset_well_being_assessment.getId()) {
            C_F.getAlertDialogBuilder(this, getString(R.string.really_wish_reset_well_being_assessment)).setPositiveButton(R.string.yes_reset, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new DbHelper(Act_reset.this.getApplicationContext()).deleteAllAssessments(CONF.ASSESSMENT_TYPE_WELL_BEING);
                    Act_reset.this.showResetDoneDialog(false);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        if (v.getId() == this.txt_reset_tools.getId()) {
            C_F.getAlertDialogBuilder(this, getString(R.string.really_wish_reset_all_tools)).setPositiveButton(R.string.yes_reset, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Tool data lives in two places: the safety plan file is deleted first, then
                    // DbHelper resets the tool records.
                    C_F.deleteFile(Act_reset.this.getApplicationContext(), CONF.FILE_SAFETY_PLAN);
                    new DbHelper(Act_reset.this.getApplicationContext()).resetTools();
                    Act_reset.this.showResetDoneDialog(false);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        if (v.getId() == this.txt_reset_app.getId()) {
            // The full reset has its own method, whose dialog uses a No/Cancel label in place of
            // plain Cancel.
            showReallyResetApp();
        }
    }

    /**
     * Confirms and runs the full reset. On yes it deletes the safety plan file, clears the
     * database, logs out of Twitter when a session is active and empties shared preferences, then
     * shows the done dialog.
     */
    public void showReallyResetApp() {
        C_F.getAlertDialogBuilder(this, getString(R.string.really_reset_application)).setPositiveButton(R.string.yes_reset, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                C_F.deleteFile(Act_reset.this.getApplicationContext(), CONF.FILE_SAFETY_PLAN);
                new DbHelper(Act_reset.this.getApplicationContext()).clearAll(Act_reset.this.getApplicationContext());
                // getActiveSession returns null when no one is signed in, so logout is attempted
                // only when a session exists.
                TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
                if (twitterSession != null) {
                    C_F_App.logoutTwitter(Act_reset.this.getApplicationContext());
                }
                // commit() writes synchronously, so preferences are already empty when the done
                // dialog appears and the next screen starts.
                C_F.getSharedPreferencesEditor(Act_reset.this.getApplicationContext()).clear().commit();
                // Passing true makes the done dialog's OK lead to the license agreement.
                Act_reset.this.showResetDoneDialog(true);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.no_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Shows the reset-completed message with a single OK button. When returnLicense is false, OK
     * just closes the dialog. When it is true, OK finishes the start activity held in
     * Act_start.activity if one is set, opens the license agreement and finishes this screen, so
     * neither screen stays on the back stack.
     */
    public void showResetDoneDialog(final boolean returnLicense) {
        C_F.getAlertDialogBuilder(this, getString(R.string.reset_completed)).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (returnLicense) {
                    // The static reference can be null when no start activity is held, so it is
                    // checked before finish() is called.
                    if (Act_start.activity != null) {
                        Act_start.activity.finish();
                    }
                    Intent newAct_LicenseAgreement = new Intent(Act_reset.this, Act_license_agreement.class);
                    Act_reset.this.startActivity(newAct_LicenseAgreement);
                    Act_reset.this.finish();
                }
                dialog.dismiss();
            }
        }).create().show();
    }
}
