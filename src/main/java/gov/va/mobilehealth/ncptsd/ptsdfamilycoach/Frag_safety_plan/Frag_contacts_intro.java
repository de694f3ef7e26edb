/*
 * Intro screen for the contacts step of the safety plan. It fills its container with content
 * parsed from an asset text file. While resumed, it answers the activity's next broadcast by
 * pushing the contact chooser under the "who to contact" title.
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

public class Frag_contacts_intro extends Fragment_Tracking{

    private Act_my_safety_plan_creation activity;
    private BroadcastReceiver bRec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate. The cast requires Act_my_safety_plan_creation as host.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_contacts_intro, container, false);
        LinearLayout container1 = (LinearLayout) v.findViewById(R.id.contact_intro_container);


        try {
            // Reads the intro text from the asset named by CONF.INTRO_SP_CONTACTS and lays it out
            // with the given text size, padding and black text. Any failure while reading or
            // parsing is only printed, and the screen shows without the parts that were not built.
            String intro = C_F.getStringFromAssets(getActivity(), CONF.INTRO_SP_CONTACTS);
            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), container1, intro, R.dimen.txt_xnormal, R.dimen.padding_large,android.R.color.black);
        } catch (Exception e){
            e.printStackTrace();
        }


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so only the visible step responds. A
        // registration IllegalArgumentException is ignored.
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(CONF.ACTION_NEXT)){
                    // The chooser is given this screen's title as its parent name.
                    Frag_contacts_choose contacts = new Frag_contacts_choose();
                    contacts.setParent_name(getActTitle());
                    activity.addFragmentToStack(contacts,getString(R.string.who_to_contact));
                }
            }
        };
        try {
            getActivity().registerReceiver(bRec, filter);
        } catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }

}
