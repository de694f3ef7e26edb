/*
 * Hosts a three-tab screen (suggested, all content, favorites) and swaps the matching child
 * fragment into a container below the tabs. cur_fragment is the shared state: it starts from the
 * newInstance argument, is overwritten by the tab listener, and drives both setFragment and the
 * tab selection in onResume. Each selected position is also written through C_F_App and read back
 * when the tabs are built, so either source can decide the first tab shown. onCreate must run
 * before onCreateView, because setFragment calls the host activity captured there.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Frag_things_to_know extends Fragment {

    // frag constants
    private static final int FRAG_SUGGESTED = 0;
    private static final int FRAG_ALL = 1;
    private static final int FRAG_FAVORITES = 2;

    private TabLayout tablayout;
    private FrameLayout fr_container;
    private Act_things_to_know activity;

    // used to save the current selected fragment and show it if the tabs has changed
    private int cur_fragment = 0;


    /**
     * An empty public constructor lets the framework recreate the fragment; the starting tab
     * travels in the arguments instead.
     */
    public Frag_things_to_know() {}

    /**
     * Create instance of the things to know fragment
     * @param cur_fragment The fragment that will be selected (0: suggested, 1: all, 2: favorites)
     * @return Frag_things_to_know object with the fragment to show.
     */
    public static Frag_things_to_know newInstance(int cur_fragment) {

        Frag_things_to_know fragment = new Frag_things_to_know();

        Bundle args = new Bundle();
        // onCreate reads this back under the same key; if the key is missing, cur_fragment keeps
        // its default of 0.
        args.putInt("cur_fragment", cur_fragment);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is captured before super.onCreate. The host must be an Act_things_to_know or the
        // cast throws, and setFragment relies on this reference to set the title.
        activity = (Act_things_to_know) getActivity();

        if (getArguments() != null) {
            cur_fragment = getArguments().getInt("cur_fragment");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_things_to_know, container, false);

        tablayout = (TabLayout)view.findViewById(R.id.things_to_know_tablayout);
        fr_container = (FrameLayout)view.findViewById(R.id.things_to_know_container);

        // setupTabs runs first because its initial tab selection can change cur_fragment, which
        // setFragment then reads.
        setupTabs();
        setFragment();

        return view;
    }

    @Override
    public void onResume() {
        // Selecting the tab for cur_fragment keeps the tab bar in step with the content. If that
        // tab is already selected, TabLayout treats it as a reselect and the empty onTabReselected
        // does nothing; otherwise onTabSelected reloads the child. A value outside 0–2 matches no
        // case.
        switch (cur_fragment){
            case FRAG_FAVORITES:
                tablayout.getTabAt(FRAG_FAVORITES).select();
                break;
            case FRAG_ALL:
                tablayout.getTabAt(FRAG_ALL).select();
                break;
            case FRAG_SUGGESTED:
                tablayout.getTabAt(FRAG_SUGGESTED).select();
                break;
        }

        super.onResume();
    }


    /**
     * Sets all the tabs on the tab layout.
     */
    public void setupTabs(){
        // Tabs are added in position order 0, 1, 2. The first tab added becomes selected before
        // any listener exists, so that selection fires no callback.
        tablayout.addTab(tablayout.newTab().setText(R.string.suggested).setContentDescription(getString(R.string.suggested_tab)));
        tablayout.addTab(tablayout.newTab().setText(R.string.all_content).setContentDescription(getString(R.string.all_content_tab)));
        tablayout.addTab(tablayout.newTab().setText(R.string.favorites).setContentDescription(getString(R.string.favorites_tab)));

        // setup the listener for the tabs
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each case logs a press with its own tracking id, records the new position and
                // swaps in the matching child fragment.
                switch (tab.getPosition()){
                    case FRAG_SUGGESTED:
                        NewTrackingManager.trackButtonPressed(getActivity(), "17014");
                        cur_fragment = FRAG_SUGGESTED;
                        setFragment();
                        break;
                    case FRAG_ALL:
                        NewTrackingManager.trackButtonPressed(getActivity(), "17027");
                        cur_fragment = FRAG_ALL;
                        setFragment();
                        break;
                    case FRAG_FAVORITES:
                        NewTrackingManager.trackButtonPressed(getActivity(), "17084");
                        cur_fragment = FRAG_FAVORITES;
                        setFragment();
                        break;
                }
                // This persists the position so that setupTabs can restore it the next time the
                // tabs are built.
                C_F_App.setCurTabTTK(getActivity(), tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });


        // The listener is already registered, so selecting a stored position other than 0 fires
        // onTabSelected and updates cur_fragment. Selecting 0 is a reselect and leaves
        // cur_fragment as it came from the arguments.
        tablayout.getTabAt(C_F_App.getCurFragTTK(getActivity())).select();

    }

    /**
     * Sets the corresponding fragment with the content.
     */
    public void setFragment(){

        // A fresh instance of the chosen child is created on every call, so the shown list is
        // rebuilt each time.
        FragmentTransaction fragTrans = getChildFragmentManager().beginTransaction();

        switch (cur_fragment){
            case FRAG_SUGGESTED:
                Frag_ttk_suggested frag_suggested = new Frag_ttk_suggested();
                fragTrans.replace(fr_container.getId(), frag_suggested);
                activity.setActTitle(getString(R.string.suggested));
                break;
            case FRAG_ALL:
                Frag_ttk_all_content frag_all = new Frag_ttk_all_content();
                fragTrans.replace(fr_container.getId(), frag_all);
                activity.setActTitle(getString(R.string.all_content));
                break;
            case FRAG_FAVORITES:
                Frag_ttk_favorites frag_fav = new Frag_ttk_favorites();
                fragTrans.replace(fr_container.getId(), frag_fav);
                activity.setActTitle(getString(R.string.favorites));
                break;
        }
        // Allowing state loss lets the swap go through even after state was saved, though such a
        // change may not be restored. If cur_fragment is outside 0–2, an empty transaction is
        // committed and the title stays unchanged.
        fragTrans.commitAllowingStateLoss();
    }

}
