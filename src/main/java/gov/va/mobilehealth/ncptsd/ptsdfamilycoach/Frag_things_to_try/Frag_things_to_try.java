/*
 * Hosts a tab bar with three tabs and a frame that shows one child fragment at a time: suggested
 * tools, all tools grouped by category, or favorite tools. The field cur_fragment holds the index
 * shown and matches the tab position. It starts from the creation argument, can be overwritten by
 * the tab restored from C_F_App in setupTabs, and is updated by the tab listener. setFragment
 * swaps the child for cur_fragment and sets the activity title, and onResume reselects the tab for
 * cur_fragment. The host must be an Act_things_to_try, since onCreate casts to it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_things_to_try;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Frag_things_to_try extends Fragment {

    /**
     * Indexes of the child screens. They equal the tab positions set by the order of the addTab
     * calls in setupTabs, so reordering the tabs means renumbering these.
     */
    private static final int FRAG_SUGGESTED = 0;
    private static final int FRAG_ALL = 1;
    private static final int FRAG_FAVORITES = 2;

    private Act_things_to_try activity;
    private TabLayout tablayout;
    private FrameLayout fr_container;
    /**
     * Index of the child shown, 0 to 2. A value outside that range makes setFragment replace
     * nothing and makes onResume select no tab.
     */
    private int cur_fragment = 0;


    public Frag_things_to_try() {
    }

    /**
     * *************************************************************************************
     * ******************************** NEW INSTANCE ************************************
     * *************************************************************************************
     */
    public static Frag_things_to_try newInstance(int fragment) {
        // The chosen index travels in the arguments under "cur_fragment", the key onCreate reads,
        // so it survives the framework recreating the fragment.
        Frag_things_to_try fragment1 = new Frag_things_to_try();
        Bundle args = new Bundle();
        args.putInt("cur_fragment", fragment);
        fragment1.setArguments(args);
        return fragment1;
    }

    /**
     * *************************************************************************************
     * *************************************** INIT *****************************************
     * *************************************************************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host is Act_things_to_try. setFragment
        // needs this reference for setActTitle.
        activity = (Act_things_to_try) getActivity();
        if (getArguments() != null) {
            // Without arguments, cur_fragment keeps its default 0, the suggested screen.
            cur_fragment = getArguments().getInt("cur_fragment");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_things_to_try, container, false);

        tablayout = (TabLayout) view.findViewById(R.id.things_to_try_tablayout);
        fr_container = (FrameLayout) view.findViewById(R.id.things_to_try_container);
        // setupTabs runs before setFragment so that a tab restored from C_F_App can change
        // cur_fragment first. setFragment then shows the matching child even when that restore
        // fired no selection event.
        setupTabs();

        setFragment();

        return view;
    }

    @Override
    public void onResume() {
        // Selecting the tab that is already selected goes to onTabReselected, which is empty, so
        // this only switches the child when the selected tab and cur_fragment differ.
        switch (cur_fragment) {
            case FRAG_SUGGESTED:
                tablayout.getTabAt(FRAG_SUGGESTED).select();
                break;
            case FRAG_ALL:
                tablayout.getTabAt(FRAG_ALL).select();
                break;
            case FRAG_FAVORITES:
                tablayout.getTabAt(FRAG_FAVORITES).select();
                break;
        }
        super.onResume();
    }

    /**
     * *************************************************************************************
     * *********************************** USER FUNCTIONS **********************************
     * *************************************************************************************
     */
    public void setupTabs() {
        // Tabs
        tablayout.addTab(tablayout.newTab().setText(R.string.suggested).setContentDescription(getString(R.string.suggested_tab)));
        // Tab order fixes the positions that the FRAG_ constants rely on. TabLayout selects the
        // first tab added before the listener is attached, so when the stored position restored at
        // the end of this method is 0, only onTabReselected runs and cur_fragment is left as it
        // was. Any other stored position runs onTabSelected and overwrites cur_fragment; for
        // example, a stored 2 with argument 0 ends up showing favorites.
        tablayout.addTab(tablayout.newTab().setText(R.string.all_tools).setContentDescription(getString(R.string.all_tools_tab)));
        tablayout.addTab(tablayout.newTab().setText(R.string.favorites).setContentDescription(getString(R.string.favorites_tab)));

        // TAB LISTENER
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case logs the press with its own tracking id, records the index and swaps
                // the child. A position beyond 2 does none of that but is still passed to C_F_App
                // below.
                switch (tab.getPosition()) {
                    case FRAG_SUGGESTED:
                        NewTrackingManager.trackButtonPressed(getActivity(), "25431");
                        cur_fragment = FRAG_SUGGESTED;
                        setFragment();
                        break;
                    case FRAG_ALL:
                        NewTrackingManager.trackButtonPressed(getActivity(), "25697");
                        cur_fragment = FRAG_ALL;
                        setFragment();
                        break;
                    case FRAG_FAVORITES:
                        NewTrackingManager.trackButtonPressed(getActivity(), "25811");
                        cur_fragment = FRAG_FAVORITES;
                        setFragment();
                        break;
                }
                // Hands the selected position to C_F_App, so the tab choice is kept outside this
                // instance.
                C_F_App.setCurTabTTT(getActivity(), tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //GET CURRENT TAB
        tablayout.getTabAt(C_F_App.getCurFragTTT(getActivity())).select();
    }

    public void setFragment() {
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();

        switch (cur_fragment) {
            case FRAG_SUGGESTED:
                // Each swap builds a new child, so switching tabs reloads the list rather than
                // reusing the previous instance.
                trans.replace(fr_container.getId(), new Frag_ttt_suggested());
                activity.setActTitle(getString(R.string.suggested));
                break;
            case FRAG_ALL:
                trans.replace(fr_container.getId(), new Frag_ttt_all_content());
                activity.setActTitle(getString(R.string.all_tools));
                break;
            case FRAG_FAVORITES:
                trans.replace(fr_container.getId(), new Frag_ttt_favorites());
                activity.setActTitle(getString(R.string.favorites));
                break;
        }

        // commitAllowingStateLoss lets the swap go through even when it runs after the state was
        // saved, where commit would throw. Such a change may then be lost when the state is
        // restored.
        trans.commitAllowingStateLoss();
    }

}
