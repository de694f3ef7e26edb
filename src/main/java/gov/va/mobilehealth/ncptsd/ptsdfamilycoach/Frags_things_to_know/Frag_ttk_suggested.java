/*
 * Shows the suggested topics from Parser.getSuggestedTopics, sorted by their order values. The
 * list is rebuilt on every resume, so a change in the user's customization is picked up. The
 * customization ids from C_F_App decide which order value each topic is sorted by.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_topics_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttk_suggested extends Fragment_Tracking {

    private RecyclerView rView;

    public Frag_ttk_suggested() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView)view.findViewById(R.id.frag_all_content_rview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        updateUI();
    }



    public void updateUI(){

        // This is final so the anonymous comparator can read it, and it is fetched once per reload
        // rather than once per comparison.
        final ArrayList<String> ids = C_F_App.getCustomization(getActivity());
        ArrayList<Topic> topics = Parser.getSuggestedTopics(getActivity());

        // with the "professionalHelp" customization, topics that define a second order are sorted by it
        Collections.sort(topics, new Comparator<Topic>() {
            @Override
            public int compare(Topic topic1, Topic topic2) {
                int topic_order1 = topic1.getOrder();
                int topic_order2 = topic2.getOrder();

                if (ids.contains("professionalHelp")){
                    topic_order1 = topic1.getOrder2() != -1 ? topic1.getOrder2() : topic_order1;
                    topic_order2 = topic2.getOrder2() != -1 ? topic2.getOrder2() : topic_order2;
                }

                // Collections.sort is stable, so topics with equal keys keep the order the parser
                // returned them in.
                return (Integer.valueOf(topic_order1)).compareTo(topic_order2);

            }
        });

        // A new adapter is set on each resume, replacing the previous list.
        Item_topics_adapter suggested_topics_adapter = new Item_topics_adapter(getActivity(), topics, getString(R.string.suggested));
        rView.setAdapter(suggested_topics_adapter);

    }

}
