/*
 * Screen with two tappable texts, send feedback and rate this app. onCreateView registers this
 * fragment as their click listener, and onClick starts Act_feedback or Act_rate_app by comparing
 * the clicked view's id.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_rate_app;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_feedback;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

/**
 *
 * In this screen the user can send feedback or rate this app
 *
 */
public class Frag_send_us_feedback extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Set in onCreateView and read in onClick to tell which text was tapped.
     */
    private TextView txt_feedback, txt_rate_this_app;

    public Frag_send_us_feedback() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_send_us_feedback, container, false);

        txt_feedback        = (TextView) view.findViewById(R.id.send_feedback_txt_send_feedback);
        txt_rate_this_app   = (TextView) view.findViewById(R.id.send_feedback_txt_rate_app);

        txt_feedback.setOnClickListener(this);
        txt_rate_this_app.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Both branches start their activity with a plain intent and no extras.
        if(v.getId() == txt_feedback.getId()) {
            startActivity(new Intent(getActivity(), Act_feedback.class));
        }
        if(v.getId() == txt_rate_this_app.getId()) {
            startActivity(new Intent(getActivity(), Act_rate_app.class));
        }
    }
}
