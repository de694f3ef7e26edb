/*
 * Shows the closing screen of the safety-plan creation flow and ends the flow when a Next
 * broadcast arrives. onCreateView fills a container with parsed content. The receiver registered
 * in onResume calls the host activity's saveAndExit. That receiver exists only between onResume
 * and onPause, so this screen reacts to CONF.ACTION_NEXT only while it is resumed.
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

public class Frag_end_sp extends Fragment_Tracking {
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate for use by the receiver. The cast throws ClassCastException
        // unless the host is Act_my_safety_plan_creation.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_end_sp, container, false);
        LinearLayout layout_container = v.findViewById(R.id.end_sp_container);

        // The string returned for CONF.END_SP is laid out into end_sp_container by ScreensParser.
        // Any exception is only printed, and the inflated view is returned without that content.
        try {
            String intro_text = C_F.getStringFromAssets(getActivity(), CONF.END_SP);
            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(),layout_container,intro_text, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter_intents = new IntentFilter(CONF.ACTION_NEXT);
        // A new receiver is built on every resume and kept in bRec so onPause can unregister the
        // same instance.
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(CONF.ACTION_NEXT)) {
                    // Hands control to the activity to save and leave, so no further screen is
                    // pushed from here.
                    activity.saveAndExit();
                }
            }
        };
        try {
            getActivity().registerReceiver(bRec, filter_intents);
        } catch (IllegalArgumentException e) {

        }
    }


    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }
}
