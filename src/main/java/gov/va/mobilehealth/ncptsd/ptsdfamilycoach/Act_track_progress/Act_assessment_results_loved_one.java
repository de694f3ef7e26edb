/*
 * Shows the result of a loved-one assessment and, when the screen closes, stores that result and
 * opens the graphs screen. The score, per-question points and type arrive as intent extras.
 * onCreate fills the first container with score text. Only when an earlier assessment of the same
 * type exists does it fill the second container with score-change text and show a detail button
 * that passes detail text to another screen. It also records tracking events and saves the current
 * time so the next completion can report the gap. finish() is where this screen writes its result
 * to the database, and both menu items reach it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class Act_assessment_results_loved_one extends BaseActivityWithPinTracked {
    private LinearLayout layout_container_1, layout_container_2;
    private RelativeLayout container_points;
    private TextView txt_points;
    private Button btn_detail;

    /**
     * Score and assessment type from the intent; each falls back to -1 when its extra is absent.
     */
    private int points, type;
    private ArrayList<Q_Points> q_points;

    private Toolbar toolbar;
    /**
     * Text for the detail screen; set only when an earlier assessment exists, otherwise left null
     * while its button is hidden.
     */
    private String detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) finish();

        points = getIntent().getIntExtra("points", -1);
        q_points = (ArrayList<Q_Points>) getIntent().getSerializableExtra("q_points");
        type = getIntent().getIntExtra("type", -1);
        setContentView(R.layout.act_assessment_results_loved_one);
        toolbar = (Toolbar) findViewById(R.id.result_loved_one_toolbar);
        layout_container_1 = (LinearLayout) findViewById(R.id.result_loved_one_container_1);
        layout_container_2 = (LinearLayout) findViewById(R.id.result_loved_one_container_2);
        container_points = (RelativeLayout) findViewById(R.id.result_loved_one_score_container);
        txt_points = (TextView) findViewById(R.id.result_loved_one_score_txt);
        btn_detail = (Button) findViewById(R.id.result_loved_one_btn_detail);

        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden when no earlier assessment exists, so this only runs after
                // detail has been set.
                Intent intent = new Intent(getApplicationContext(), Act_assessment_loved_one_detail.class);
                intent.putExtra("content", detail);
                startActivity(intent);
            }
        });

        String content = C_F_Assessment.getLovedOneScoreString(getApplicationContext(), points);

        DbHelper helper = new DbHelper(getApplicationContext());
        // This runs before the screen stores its own result, which happens only in finish(), so
        // true points to an assessment saved before this one.
        boolean has_done_assessment = helper.hasDoneAssessment(type);

        if (has_done_assessment) {
            String content_previous_result = C_F_Assessment.getLovedOneScoreChangeString(getApplicationContext(), points);
            if (content_previous_result != null) {
                ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_container_2, content_previous_result, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            }

            detail = C_F_Assessment.getLovedOneDetailString(getApplicationContext(), points);
        } else {
            layout_container_2.setVisibility(View.GONE);
            btn_detail.setVisibility(View.GONE);
        }


        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_container_1, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        // The score circle is a square one sixth of the screen width, e.g. a width of 1080 gives a
        // 180 by 180 box.
        int size = C_F.getScreenWidth(this)/6;
        container_points.getLayoutParams().width = size;
        container_points.getLayoutParams().height = size;

        txt_points.setText(Integer.toString(points));

        // Screen readers announce the number followed by the points label rather than a bare
        // number.
        container_points.setContentDescription(Integer.toString(points) + " " + getString(R.string.points));

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        C_TrackingManager.trackEndAssessment(getApplicationContext(), points, q_points, "loved_one", 0);
        long last_update = C_F.getSharedPreferences(getApplicationContext()).getLong(CONF.LAST_UPDATE_MY_LOVED_ONE, 0);
        long now = System.currentTimeMillis();
        // A stored 0 means no earlier completion time, so the gap is tracked only from the second
        // completion on; e.g. 90,000 ms elapsed is passed on as 90 seconds.
        if (last_update != 0) {
            long elapsed_millis = now - last_update;
            String time_elapsed = C_F_App.calculateTime(TimeUnit.MILLISECONDS.toSeconds(elapsed_millis));
            C_TrackingManager.trackTimeBetweenAssessments(getApplicationContext(), time_elapsed, "loved_one");
        }

        // Saved after the gap is measured so the next completion is compared against this one.
        C_F.getSharedPreferencesEditor(getApplicationContext()).putLong(CONF.LAST_UPDATE_MY_LOVED_ONE, now).apply();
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
                // Done reports feedback with the score before finish() stores the result and opens
                // the graphs.
                C_TrackingManager.trackAssessmentFeedback(getApplicationContext(), "loved_one", points);
                NewTrackingManager.trackButtonPressed(this, "23124");
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void finish() {
        DbHelper helper = new DbHelper(getApplicationContext());
        // Timestamped with the current time; each call to finish() passes one new result to
        // addAssessment.
        AssessmentResult result = new AssessmentResult(System.currentTimeMillis(), points, type, q_points);
        helper.addAssessment(result);

        android.content.SharedPreferences.Editor editor = C_F.getSharedPreferencesEditor(getApplicationContext());
        editor.putBoolean("rr_6", true).apply();

        Intent intent = new Intent(getApplicationContext(), Act_assessment_graphs.class);
        // The graphs get one result per day for the loved-one type, read after the insert above,
        // whatever type came in the intent.
        intent.putExtra("results", helper.getAllAssessmentsOnePerDay(CONF.ASSESSMENT_TYPE_LOVED_ONE));
        intent.putExtra("type", CONF.ASSESSMENT_TYPE_LOVED_ONE);
        startActivity(intent);
        super.finish();
    }
}
