/*
 * Shows graphs of past assessment results passed in the intent, with two tabs that switch the
 * graph between the current week and the past two months. Each tab selection builds a new
 * Frag_assessments_graph from the same results and the maximum from getMax. It then replaces the
 * container's fragment without adding a back stack entry. The title and the maximum both depend on
 * whether the type is well-being.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress.Frag_assessments_graph;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

/**
 * Activity that will display the graphs from previous assessments the user had taken
 *
 */
public class Act_assessment_graphs extends BaseActivityWithPin {
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private FrameLayout container;
    private ArrayList<AssessmentResult> results;
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null)
            finish();
        // Unchecked cast of the serializable extra. It is null if the extra is absent and is
        // passed unchanged to every graph fragment.
        results = (ArrayList<AssessmentResult>) getIntent().getSerializableExtra("results");
        type = getIntent().getIntExtra("type", -1);
        setContentView(R.layout.act_assessment_graphs);

        toolbar = (Toolbar) findViewById(R.id.assessment_graphs_toolbar);
        tabLayout = (TabLayout) findViewById(R.id.assessment_graphs_tablayout);
        container = (FrameLayout) findViewById(R.id.assessment_graphs_container);
        setupTabs();
        // setupTabs has already committed a two-month graph through the tab listener. This commits
        // another, and the later transaction is the one left in the container.
        replaceFragment(Frag_assessments_graph.newInstance(results, Frag_assessments_graph.timing_2_months, getMax()), "");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Set the custom typeface
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        // Any type other than well-being gets the loved-one title.
        if (type == CONF.ASSESSMENT_TYPE_WELL_BEING) {
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.my_well_being_progress));
            getSupportActionBar().setTitle(R.string.my_well_being_progress);
        } else {
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.my_loved_one_progress));
            getSupportActionBar().setTitle(R.string.my_loved_one_progress);
        }
    }

    /**
     * Will add the tabs and setup the listeners for the tab layout
     */
    public void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.current_week).setContentDescription(R.string.current_week_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.past_2_months).setContentDescription(R.string.past_2_months_tab));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the current week and tab 1 the past two months; each sends its own
                // tracking id first.
                if (tab.getPosition() == 0) {
                    NewTrackingManager.trackButtonPressed(getApplicationContext(), "23255");
                    replaceFragment(Frag_assessments_graph.newInstance(results, Frag_assessments_graph.timing_week, getMax()), "");
                } else {
                    NewTrackingManager.trackButtonPressed(getApplicationContext(), "23302");
                    replaceFragment(Frag_assessments_graph.newInstance(results, Frag_assessments_graph.timing_2_months, getMax()), "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first added tab is already selected, so selecting tab 1 after the listener is
        // attached fires onTabSelected. That tracks the tab and shows the two-month graph at
        // startup.
        tabLayout.getTabAt(1).select();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Commits without addToBackStack, so back leaves the activity rather than stepping through tab
     * changes.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment, tag)
                .commit();
    }

    public int getMax() {
        // Maximum passed to each graph: 70 for well-being, 80 for any other type, including -1.
        return type == CONF.ASSESSMENT_TYPE_WELL_BEING ? 70 : 80;
    }

}
