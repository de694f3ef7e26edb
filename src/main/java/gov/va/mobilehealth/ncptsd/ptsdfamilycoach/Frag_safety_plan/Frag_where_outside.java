/*
 * Collects the user's safe places outside the home and moves on to the end of the safety plan.
 * onCreateView parses intro text from assets into a container and fills the EditText with the
 * answer stored in the host activity. It also ties the activity's next control to the field: the
 * control is enabled only while the field has text. While resumed, a receiver for CONF.ACTION_NEXT
 * copies the field's text back to the activity and pushes Frag_end_sp onto the stack. The activity
 * holds the answer between screens, and this fragment writes it back only when advancing.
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

public class Frag_where_outside extends Fragment_Tracking {

    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;
    private EditText edt;
    private LinearLayout layout_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast assumes the host is Act_my_safety_plan_creation; any other host throws
        // ClassCastException.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_where_outside, container, false);
        layout_container = (LinearLayout) v.findViewById(R.id.where_outside_container);

        edt = (EditText) v.findViewById(R.id.where_outside_edt);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting the last character gives length 0, so the next control is disabled and
                // greyed. Typing one character gives length 1, so it is re-enabled in white.
                if (s.length() == 0) {
                    activity.getTxt_next().setEnabled(false);
                    activity.getTxt_next().setTextColor(Color.DKGRAY);
                } else {
                    activity.getTxt_next().setEnabled(true);
                    activity.getTxt_next().setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Asset or parse failures are printed and swallowed; the field and its watcher still work.
        try {
            String text = C_F.getStringFromAssets(getActivity(), CONF.INTRO_SP_WHERE_OUTSIDE);

            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), layout_container,
                    text, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the watcher is attached, so restoring the stored answer also goes through
        // onTextChanged and sets the next control to match it.
        edt.setText(activity.getWhere_outside());

        /*Announce the screen topic for accessibility services*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.safe_places_outside));
            }
        }, 300);


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*Setup broadcast receiver*/
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        bRec = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(CONF.ACTION_NEXT)) {
                    // The answer is read from the field at broadcast time and stored only on this
                    // path, just before moving to the final screen.
                    activity.setWhere_outside(edt.getText().toString());
                    Frag_end_sp frag_end_sp = new Frag_end_sp();
                    frag_end_sp.setParent_name(getActTitle());
                    activity.addFragmentToStack(frag_end_sp, getString(R.string.finished_planning));
                }
            }
        };

        try {
            getActivity().registerReceiver(bRec, filter);
        }catch (IllegalArgumentException e){}

    }

    @Override
    public void onPause() {

        // Pairs with the registration in onResume, so a hidden instance does not save text or push
        // screens on ACTION_NEXT.
        getActivity().unregisterReceiver(bRec);

        super.onPause();
    }
}
