/*
 * Shows the well-being result for a score passed in the intent, stores that result once, and sends
 * the user to the graphs screen on close. onCreate renders the result text, then saves the result
 * and the tracking data only on a fresh start, when savedInstanceState is null. Recreating the
 * screen after a configuration change therefore neither adds a second result nor reports a second
 * completion. finish() stores nothing; it only opens the graphs for the same type, and both menu
 * items lead there.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

public class Act_assessment_results_well_being extends BaseActivityWithPinTracked {
    private LinearLayout layout_container;
    /**
     * Shared by onCreate and finish(); the graph data is read from it at close time.
     */
    private DbHelper helper;

    /**
     * Score and assessment type from the intent; each falls back to -1 when its extra is absent.
     */
    private int points, type;
    private ArrayList<Q_Points> q_points;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the extras check because finish(), which that check may call, reads from
        // it.
        helper = new DbHelper(getApplicationContext());
        if (getIntent().getExtras() == null) finish();
        points = getIntent().getIntExtra("points", -1);
        q_points = (ArrayList<Q_Points>) getIntent().getSerializableExtra("q_points");
        type = getIntent().getIntExtra("type", -1);
        setContentView(R.layout.act_assessment_results_well_being);

        toolbar = (Toolbar) findViewById(R.id.result_well_being_toolbar);
        layout_container = (LinearLayout) findViewById(R.id.result_well_being_container);

        String content = C_F_Assessment.getWellBeingResultContent(getApplicationContext(), points);
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
        // The result is stored only when the screen is first created, not when it is recreated.
        if (savedInstanceState == null) helper.addAssessment(new AssessmentResult(System.currentTimeMillis(), points, type, q_points));

        android.content.SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(getApplicationContext());
        // Set on every creation, including recreation; setting it again leaves it true.
        editor.putBoolean("rr_0", true).apply();
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        // Everything below reports the completion and the time since the previous one, so like the
        // insert above it runs only on first creation.
        if (savedInstanceState != null) return;
        C_TrackingManager.trackEndAssessment(getApplicationContext(), points, q_points, "my_well_being", 1);

        long last_update = C_F.getSharedPreferences(getApplicationContext()).getLong(CONF.LAST_UPDATE_WELL_BEING, 0);

        long now = System.currentTimeMillis();
        // 0 means no earlier well-being completion was recorded, so no gap is reported; e.g. a
        // 3,600,000 ms gap is passed on as 3600 seconds.
        if (last_update != 0) {
            long elapsed_millis = now - last_update;
            String time_elapsed = C_F_App.calculateTime(TimeUnit.MILLISECONDS.toSeconds(elapsed_millis));
            C_TrackingManager.trackTimeBetweenAssessments(getApplicationContext(), time_elapsed, "my_well_being");
        }

        // Saved after measuring so the next completion measures from this one.
        C_F.getSharedPreferencesEditor(getApplicationContext()).putLong(CONF.LAST_UPDATE_WELL_BEING, now).apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_assessment_result, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_assessment_result_done:
                // Done reports feedback with the score, then finish() opens the graphs.
                C_TrackingManager.trackAssessmentFeedback(getApplicationContext(), "well_being", points);
                NewTrackingManager.trackButtonPressed(this, "23127");
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent(getApplicationContext(), Act_assessment_graphs.class);
        // Results are read at close time, after the insert made in onCreate, using the type that
        // came in the intent.
        intent.putExtra("results", helper.getAllAssessmentsOnePerDay(type));
        intent.putExtra("type", type);
        startActivity(intent);
        super.finish();
    }
}
