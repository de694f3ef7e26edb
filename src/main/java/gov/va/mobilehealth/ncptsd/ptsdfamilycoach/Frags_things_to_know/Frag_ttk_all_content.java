/*
 * Shows every topic category in a vertical list. The list is built once, when the view is created,
 * from Parser.getTopicCategories and handed to Item_topic_cats_adapter together with the host
 * activity. Unlike the suggested and favorites tabs, it does not reload on resume.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_topic_cats_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TopicCat;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttk_all_content extends Fragment_Tracking {

    private RecyclerView rView;
    // activity which hosts the fragment
    private Act_things_to_know activity;


    public Frag_ttk_all_content() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is captured before super.onCreate. The host must be an Act_things_to_know, since
        // this reference is given to the adapter, or the cast throws.
        activity = (Act_things_to_know) getActivity();

        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView)view.findViewById(R.id.frag_all_content_rview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(layoutManager);

        // This runs only here, after the layout manager is set, so the list reflects the
        // categories at view-creation time.
        updateUI();

        return view;
    }

    public void updateUI(){

        ArrayList<TopicCat> categories = Parser.getTopicCategories(getActivity());
        Item_topic_cats_adapter all_content_adapter = new Item_topic_cats_adapter(activity, categories);
        rView.setAdapter(all_content_adapter);
    }

}
