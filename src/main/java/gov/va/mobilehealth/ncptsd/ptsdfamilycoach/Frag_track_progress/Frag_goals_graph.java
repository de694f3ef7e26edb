/*
 * Shows one graph page per goal in a swipeable pager, with an "n/total" counter and left and right
 * arrow hints. The goal list and timing value are put into the fragment's arguments by newInstance
 * and read back in onCreate. onCreateView hands both to a PagerGoals adapter. A page-change
 * listener keeps the counter, its spoken description and the arrows in step with the selected
 * page. Before the adapter is attached, onCreateView sets all three for the first page.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.PagerGoals;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

/**
 *
 * This screen pages through the graphs of the goals
 *
 */
public class Frag_goals_graph extends Fragment_Tracking {

    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same key.
     */
    private static final String ARG_GOALS = "goals";
    private static final String ARG_TIMING = "timing";

    /**
     * Timing values callers may pass to newInstance; this class only forwards timing to
     * PagerGoals.initialize, so their effect is applied there.
     */
    public static final int timing_week = 1;
    public static final int timing_2_months = 2;

    /**
     * Filled from the arguments in onCreate and read in onCreateView; goals.size() sets the
     * counter total and the arrow rules.
     */
    private ArrayList<Goal> goals;
    private int timing;

    private TextView txt_n_goals;
    private ImageView arr_left, arr_right;

    private ViewPager pager;

    /**
     * Create through this factory so goals and timing travel in the arguments bundle; the list is
     * stored as a Serializable.
     */
    public static Frag_goals_graph newInstance(ArrayList<Goal> goals, int timing) {
        Frag_goals_graph fragment = new Frag_goals_graph();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GOALS, goals);
        args.putInt(ARG_TIMING, timing);
        fragment.setArguments(args);
        return fragment;
    }

    public Frag_goals_graph() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast matches the ArrayList that newInstance put under ARG_GOALS.
            goals = (ArrayList<Goal>) getArguments().getSerializable(ARG_GOALS);
            timing = getArguments().getInt(ARG_TIMING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_goals_graph, container, false);

        txt_n_goals             = (TextView)  view.findViewById(R.id.goals_graph_txt_n_goal);
        arr_left                = (ImageView) view.findViewById(R.id.goals_graph_img_arr_left);
        arr_right               = (ImageView) view.findViewById(R.id.goals_graph_img_arr_right);
        pager                   = (ViewPager) view.findViewById(R.id.goals_graph_pager);

        // The adapter's pages live inside this fragment, so it gets the child fragment manager
        // rather than the activity's.
        PagerGoals adapter = new PagerGoals(getChildFragmentManager());
        adapter.initialize(getActivity(), goals, timing);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and the counter is 1-based: with 5 goals, position 2 shows
                // "3/5". The content description spells the same out with the page and of strings
                // for screen readers.
                txt_n_goals.setText(Integer.toString(position + 1) + "/" + Integer.toString(goals.size()));
                txt_n_goals.setContentDescription(getString(R.string.page) + " " + Integer.toString(position + 1) + getString(R.string.of) + " " + Integer.toString(goals.size()));
                // The first page hides the left arrow, the last hides the right, and middle pages
                // show both; with 4 goals, position 3 hides only the right arrow.
                if(position == 0) {
                    arr_left.setVisibility(View.INVISIBLE);
                    arr_right.setVisibility(View.VISIBLE);
                }else if(position == goals.size() - 1){
                    arr_left.setVisibility(View.VISIBLE);
                    arr_right.setVisibility(View.INVISIBLE);
                }else {
                    arr_left.setVisibility(View.VISIBLE);
                    arr_right.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the arrows for the first page before any page is selected; a single goal hides both
        // because there is nowhere to swipe.
        if(goals.size() == 1){
            arr_left.setVisibility(View.INVISIBLE);
            arr_right.setVisibility(View.INVISIBLE);
        }else{
            arr_left.setVisibility(View.INVISIBLE);
            arr_right.setVisibility(View.VISIBLE);
        }

        // The counter starts at page one to match the pager's starting position.
        txt_n_goals.setText("1/" + Integer.toString(goals.size()));
        txt_n_goals.setContentDescription(getString(R.string.page) + " " + Integer.toString(1) + getString(R.string.of) + " " + Integer.toString(goals.size()));
        // The adapter is attached only after the listener and the first-page state are in place.
        pager.setAdapter(adapter);

        return view;
    }

}
