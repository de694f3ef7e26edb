/*
 * About screen with two tappable texts, project team and references. onCreateView wires both to
 * this fragment's onClick, which picks the activity to start by matching the clicked view's id.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_project_team;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_references;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

/**
 *
 * We allow the user to navigate to other screens
 *  Project Team
 *  References
 *
 */
public class Frag_about_family extends Fragment_Tracking implements View.OnClickListener {

    /**
     * Assigned in onCreateView; onClick reads their ids to decide which activity to open.
     */
    private TextView txt_project_team, txt_refernces;

    public Frag_about_family() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_about_family, container, false);

        txt_project_team    = (TextView) view.findViewById(R.id.about_family_txt_project_team);
        txt_refernces       = (TextView) view.findViewById(R.id.about_family_txt_references);

        txt_project_team.setOnClickListener(this);
        txt_refernces.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Each branch starts its activity with a plain intent carrying no extras.
        if(v.getId() == txt_project_team.getId()) {
            startActivity(new Intent(getActivity(), Act_project_team.class));
        }
        if(v.getId() == txt_refernces.getId()) {
            startActivity(new Intent(getActivity(), Act_references.class));
        }
    }
}
