/*
 * Shows the suggested tools as a vertical list. onCreateView only sets up the RecyclerView.
 * updateUI runs on every onResume, asks Parser for the suggested tools and attaches a new
 * Item_tools_adapter labeled with the suggested title, so the list is rebuilt each time the screen
 * is shown.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_things_to_try;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_tools_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttt_suggested extends Fragment_Tracking {

    private RecyclerView rView;

    public Frag_ttt_suggested() {
    }

    /**
     * *************************************************************************************
     * *************************************** INIT *****************************************
     * *************************************************************************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView) view.findViewById(R.id.frag_all_content_rview);
        LinearLayoutManager llmanag = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(llmanag);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView lets the list reflect any change to the
        // suggestions while the screen was away. The RecyclerView already exists because
        // onCreateView runs before onResume.
        updateUI();
    }


    /**
     * *************************************************************************************
     * *********************************** USER FUNCTIONS **********************************
     * *************************************************************************************
     */
    public void updateUI() {
        ArrayList<Tool> finalList = Parser.getSuggestedTools(getActivity());
        // A new adapter replaces the old one on each resume.
        Item_tools_adapter adapter = new Item_tools_adapter(getActivity(), finalList, getString(R.string.suggested));
        rView.setAdapter(adapter);
    }
}
