/*
 * Shows the introduction to the packing-list part of the safety plan and moves on to the packing
 * list when Next is broadcast. Content is parsed into a container of the inflated layout. A
 * receiver, registered in onResume and removed in onPause, pushes a Frag_package_list onto the
 * host activity's stack. Because of that pairing, only a resumed instance of this screen answers
 * CONF.ACTION_NEXT.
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

public class Frag_pack_list_intro extends Fragment_Tracking {
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept for the receiver, which uses the activity's fragment stack. The cast throws
        // ClassCastException unless the host is Act_my_safety_plan_creation.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates frag_contacts_intro and fills its contact_intro_container, so this screen
        // depends on that layout's ids.
        View v = inflater.inflate(R.layout.frag_contacts_intro, container, false);
        LinearLayout layout_container = v.findViewById(R.id.contact_intro_container);

        // A failure while reading or parsing the CONF.INTRO_SP_PACK_LIST text is printed, and the
        // screen is returned without that content.
        try {
            String intro_text = C_F.getStringFromAssets(getActivity(), CONF.INTRO_SP_PACK_LIST);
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
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(CONF.ACTION_NEXT)) {
                    // The next screen is given this screen's title as its parent name before it is
                    // pushed under the packing_list title string.
                    Frag_package_list pl = new Frag_package_list();
                    pl.setParent_name(getActTitle());
                    activity.addFragmentToStack(pl,getString(R.string.packing_list));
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
