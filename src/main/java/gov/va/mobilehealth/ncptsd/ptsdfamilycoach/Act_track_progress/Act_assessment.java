/*
 * Hosts an assessment as a sequence of question fragments in one container, with a title of the
 * form "Question n of max". The first question is placed without a back stack entry. Later
 * questions come through addFragmentToStack, whose tag is also the back stack name, and that name
 * is shown as the title while its entry is on top, so going back restores the previous question's
 * title. The start time is kept across recreation and feeds sendAssessmentTime. The close button
 * asks for confirmation before tracking the exit with the points last passed to setPoints.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress.Frag_assessment_questionary;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Activity that will be used as main to display all the assessment information. The questions are
 * shown with Frag_assessment_questionary replicas.
 *
 */
public class Act_assessment extends BaseActivityWithPin {
    private Toolbar toolbar;
    private ImageView img_close;
    private TextView txt_title;
    private FrameLayout container;
    /**
     * Assessment type from the "type" extra, or -1 when absent; the question count, timing label
     * and exit tracking depend on it.
     */
    private int type;
    private long startTime;
    private boolean openAssessmentHistory = false;
    private boolean fromTraining = false;
    /**
     * Set through setPoints from outside this class. It stays null until then and is passed as is
     * to the exit tracking.
     */
    private ArrayList<Q_Points> points;

    public void setPoints(ArrayList<Q_Points> p) {
        this.points = p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only schedules closing; the rest of onCreate still runs, with type at -1.
        if (getIntent().getExtras() == null)
            finish();
        type = getIntent().getIntExtra("type", -1);
        setContentView(R.layout.act_assessment);

        toolbar = (Toolbar) findViewById(R.id.assessment_toolbar);
        img_close = (ImageView) findViewById(R.id.assessment_img_close);
        txt_title = (TextView) findViewById(R.id.assessment_txt_question_number);
        container = (FrameLayout) findViewById(R.id.assessment_container);

        if (getIntent().getExtras() != null) {
            openAssessmentHistory = getIntent().getBooleanExtra("open_assessment_history", false);
            fromTraining = getIntent().getBooleanExtra("fromTraining", false);
        }

        // Use this to control when we move back and change the title of the screen
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int count = getSupportFragmentManager().getBackStackEntryCount();
                if (count == 0) {
                    String name = getString(R.string.question) + " " +
                            Integer.toString(1) + " " +
                            getString(R.string.of) + " " +
                            Integer.toString(getMaxQuestions());
                    C_F_VERTICAL.setActivityTitle(Act_assessment.this, name);
                    txt_title.setText(name);
                    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                } else {
                    String name = getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
                    if (name != null) {
                        C_F_VERTICAL.setActivityTitle(Act_assessment.this, name);
                        txt_title.setText(name);
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReallyCancel();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String name = getString(R.string.question) + " " +
                Integer.toString(1) + " " +
                getString(R.string.of) + " " +
                Integer.toString(getMaxQuestions());
        // The first question is created only on a fresh start. After recreation the fragment
        // manager restores the fragments, and the title comes from the top back stack entry if
        // that entry has a name. Example: a loved-one assessment with an empty stack shows
        // question 1 of 20.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(),
                            Frag_assessment_questionary.newInstance(0, 0, null, type),
                            name)
                    .commit();
        } else {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0 && getSupportFragmentManager().getBackStackEntryAt(count - 1).getName() != null)
                name = getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
        }
        C_F_VERTICAL.setActivityTitle(this, name);
        // Set the custom typeface
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        txt_title.setText(name);
        // Restoring the saved start time keeps the measured duration covering the whole assessment
        // across recreation.
        startTime = savedInstanceState == null ? System.currentTimeMillis()
                : savedInstanceState.getLong("start_time", System.currentTimeMillis());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("start_time", startTime);
    }

    /**
     * tag is both the fragment tag and the back stack name that the listener shows as the title,
     * so callers pass the text to display.
     */
    public void addFragmentToStack(Fragment frag, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(container.getId(), frag, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void showReallyCancel() {
        C_F
                .getAlertDialogBuilder(this, getString(R.string.sure_cancel_assessment))
                .setPositiveButton(R.string.yes_im_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only confirming tracks the exit and closes the activity; the negative
                        // button just dismisses the dialog.
                        C_TrackingManager.trackExitAssessment(getApplicationContext(), points, type);
                        dialog.dismiss();
                        finish();
                    }
                }).setNegativeButton(R.string.no_not, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .create()
                .show();

    }

    /**
     * Will send a tracking event with the assessment time
     */
    public void sendAssessmentTime() {
        // Example: a start at 10,000 ms and an end at 105,500 ms give 95,500 ms, which toSeconds
        // truncates to 95. Any type other than loved one is reported as my_well_being.
        long endTime = System.currentTimeMillis();
        long timeToComplete = endTime - startTime;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeToComplete);
        String which = type == CONF.ASSESSMENT_TYPE_LOVED_ONE ? "loved_one" : "my_well_being";
        C_TrackingManager.trackAssessmentTime(Act_assessment.this, which, (int) seconds);
    }

    /**
     * Will get the max number of questions based on the type of assessment
     *
     * @return int with max questions of assessment
     */
    public int getMaxQuestions() {
        // Any type other than loved one, including -1, gets 14.
        return type == CONF.ASSESSMENT_TYPE_LOVED_ONE ? 20 : 14;
    }

}
