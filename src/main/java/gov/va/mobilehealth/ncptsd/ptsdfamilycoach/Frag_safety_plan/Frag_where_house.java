/*
 * Collects the safe places inside the home as free text, and keeps the activity's Next control
 * enabled only while the field is non-empty. Intro content is parsed above the EditText, and the
 * field is preloaded from the activity's stored where_home value. On a Next broadcast the text is
 * written back to the activity before Frag_where_outside is pushed. The receiver is registered in
 * onResume and removed in onPause, so only the resumed screen saves and advances.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_creation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_where_house extends Fragment_Tracking {
    private LinearLayout layout_container;
    private EditText edt;
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_where_house, container, false);
        layout_container = v.findViewById(R.id.where_house_container);
        edt = v.findViewById(R.id.where_house_edt);
        // Updates the activity's Next control on every change. Empty text disables it and colours
        // it DKGRAY; any other text enables it in WHITE. Example: typing "attic" (length 5)
        // enables Next, and deleting back to length 0 disables it.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    activity.getTxt_next().setEnabled(false);
                    activity.getTxt_next().setTextColor(Color.DKGRAY);
                } else {
                    activity.getTxt_next().setEnabled(true);
                    activity.getTxt_next().setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}
        });

        // The CONF.INTRO_SP_WHERE_HOME text is parsed into where_house_container. On failure the
        // exception is printed, and the field still works without the intro.
        try {
            String intro_text = C_F.getStringFromAssets(getActivity(), CONF.INTRO_SP_WHERE_HOME);
            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(),layout_container,intro_text, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the watcher is attached, so the restored text passes through onTextChanged and
        // the Next state matches it from the start.
        edt.setText(activity.getWhere_home());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.safe_places_in_your_home));
            }
        }, 300);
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
                    // Saves the field into the activity before pushing the next screen, so the
                    // text outlives this fragment and is reloaded if this view is rebuilt.
                    activity.setWhere_home(edt.getText().toString());

                    Frag_where_outside wh = new Frag_where_outside();
                    wh.setParent_name(getActTitle());
                    activity.addFragmentToStack(wh,getString(R.string.where_to_go));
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
