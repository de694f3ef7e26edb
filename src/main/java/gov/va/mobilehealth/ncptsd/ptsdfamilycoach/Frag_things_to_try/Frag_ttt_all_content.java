/*
 * Shows every tool in one vertical list grouped by category. updateUI is called once from
 * onCreateView. It reads the categories from Parser and flattens them into a single list in which
 * each category's name comes as its own Tool, ahead of that category's tools. It then hands the
 * list to Item_tools_adapter together with the all-tools title.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_things_to_try;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_tools_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolCat;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttt_all_content extends Fragment_Tracking {

    private Act_things_to_try activity;
    private RecyclerView rView;


    public Frag_ttt_all_content() {
    }

    /**
     * *************************************************************************************
     * *************************************** INIT *****************************************
     * *************************************************************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate. The adapter is built with this activity reference, and the
        // cast requires the host to be an Act_things_to_try.
        activity = (Act_things_to_try) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView) view.findViewById(R.id.frag_all_content_rview);
        LinearLayoutManager llmanag = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(llmanag);

        // The list is loaded only here, so it is rebuilt each time the view is created, not on
        // every resume.
        updateUI();

        return view;
    }


    /**
     * *************************************************************************************
     * *********************************** USER FUNCTIONS **********************************
     * *************************************************************************************
     */
    public void updateUI() {
        ArrayList<ToolCat> categories = Parser.getToolCategories(getActivity());
        ArrayList<Tool> finalList = new ArrayList<>();
        // Example: category A with tools a1 and a2, and category B with b1, give the rows A, a1,
        // a2, B, b1, five in all. With no categories the list is empty.
        for (int i = 0; i < categories.size(); i++) {
            ToolCat cat = categories.get(i);

            // add a tool with cat name
            finalList.add(new Tool(cat.getCat_name()));

            // add all the tools inside
            for (int j = 0; j < cat.getTools().size(); j++) {
                Tool tool = cat.getTools().get(j);
                finalList.add(tool);
            }
        }
        Item_tools_adapter adapter = new Item_tools_adapter(activity, finalList, getString(R.string.all_tools));
        rView.setAdapter(adapter);
    }
}
