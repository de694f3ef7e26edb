/*
 * Shows the introductory text for the "where to go" step of the safety plan and advances to the
 * next step when a next-action broadcast arrives. onCreate caches the hosting creation activity,
 * and onCreateView fills a container with text read from assets and parsed into views. onResume
 * registers a receiver for CONF.ACTION_NEXT and onPause unregisters it, so the fragment reacts
 * only while resumed. On that broadcast it pushes Frag_where_house onto the activity's stack,
 * passing this screen's title as the parent name.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_creation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_where_intro extends Fragment_Tracking {

    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast assumes the host is Act_my_safety_plan_creation; any other host throws
        // ClassCastException here.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_where_intro, container, false);
        LinearLayout layout_container = (LinearLayout) v.findViewById(R.id.where_intro_container);

        // Any failure loading or parsing the asset is printed and swallowed, so the inflated view
        // is still returned without the parsed text.
        try {
            String text = C_F.getStringFromAssets(getActivity(), CONF.INTRO_SP_WHERE_TO_GO);
            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), layout_container,
                    text, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*Setup broadcast receiver*/
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        // A fresh receiver is built on every resume; the one from the previous resume was already
        // unregistered in onPause.
        bRec = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(CONF.ACTION_NEXT)) {
                    Frag_where_house frag_where_house = new Frag_where_house();
                    frag_where_house.setParent_name(getActTitle());
                    activity.addFragmentToStack(frag_where_house, getString(R.string.where_to_go));
                }
            }
        };

        try {
            getActivity().registerReceiver(bRec, filter);
        }catch (IllegalArgumentException e){}
    }

    @Override
    public void onPause() {

        // Pairs with the registration in onResume, so ACTION_NEXT is ignored while the fragment is
        // not resumed.
        getActivity().unregisterReceiver(bRec);

        super.onPause();
    }
}
