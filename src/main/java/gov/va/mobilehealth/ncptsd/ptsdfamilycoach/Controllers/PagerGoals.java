/*
 * Supplies a pager with one goal graph fragment per goal. initialize must run before the pager
 * calls getCount or getItem, because both read the list it stores and a null list would throw.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress.Frag_goal_graph;

import java.util.ArrayList;

/**
 * Pager adapter to display the goals
 */

public class PagerGoals extends FragmentPagerAdapter {

    private Activity activity;
    private ArrayList<Goal> goals;
    private int timing;
    public PagerGoals(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets a fresh fragment for the goal at that position, and every page shares the
        // same timing value.
        return Frag_goal_graph.newInstance(goals.get(position),timing);
    }

    @Override
    public int getCount() {
        return goals.size();
    }

    public void initialize(Activity activity, ArrayList<Goal> goals,  int timing)
    {
        this.activity = activity;
        this.goals=goals;
        this.timing = timing;
    }


}
