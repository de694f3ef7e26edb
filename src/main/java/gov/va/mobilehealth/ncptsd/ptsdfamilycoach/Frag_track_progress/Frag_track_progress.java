/*
 * Menu screen with three tracking entries: family goals, the loved one's symptoms and the user's
 * own well-being. onCreateView finds the three row layouts and registers this fragment as their
 * click listener. onClick compares the clicked view's id with each row's id and starts the
 * matching activity. Both symptom and well-being rows open Act_assessment_start and differ only in
 * the "assessment_type" extra they pass.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_goals;

import valrodor.Components.Fragment_Tracking;

/**
 *
 * Here user can select what he wants to track
 * Goals/Assessments
 * Tapping on an item opens the goals activity or the assessment activity
 *
 */
public class Frag_track_progress extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Set in onCreateView and read in onClick, so clicks are handled only after the view exists.
     */
    private LinearLayout layout_family_goals, layout_track_loved_one_symptoms, layout_track_my_well_being;

    public Frag_track_progress() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_track_progress, container, false);

        layout_family_goals                 = (LinearLayout) view.findViewById(R.id.track_layout_family_goals);
        layout_track_loved_one_symptoms     = (LinearLayout) view.findViewById(R.id.track_layout_track_loved_one_symptoms);
        layout_track_my_well_being          = (LinearLayout) view.findViewById(R.id.track_layout_track_well_being);

        layout_family_goals.setOnClickListener(this);
        layout_track_loved_one_symptoms.setOnClickListener(this);
        layout_track_my_well_being.setOnClickListener(this);
        return view;
    }

    /**
     * onResume and onPause add nothing beyond the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        // Each check compares ids independently; the goals row opens Act_goals with no extras.
        if(v.getId() == layout_family_goals.getId()) {
            startActivity(new Intent(getActivity(), Act_goals.class));
        }
        if(v.getId() == layout_track_loved_one_symptoms.getId()) {
            Intent intent = new Intent(getActivity(), Act_assessment_start.class);
            // The same activity serves both assessments; only this CONF constant differs from the
            // well-being branch below.
            intent.putExtra("assessment_type", CONF.ASSESSMENT_TYPE_LOVED_ONE);
            startActivity(intent);
        }
        if(v.getId() == layout_track_my_well_being.getId()) {
            Intent intent = new Intent(getActivity(), Act_assessment_start.class);
            intent.putExtra("assessment_type", CONF.ASSESSMENT_TYPE_WELL_BEING);
            startActivity(intent);
        }
    }
}
