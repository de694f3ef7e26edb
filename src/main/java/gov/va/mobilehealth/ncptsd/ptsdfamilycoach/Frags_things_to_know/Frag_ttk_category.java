/*
 * Lists the topics of one category. newInstance places the topics and the category name in the
 * fragment arguments, and they are handed unchanged to Item_topics_adapter. Because they live in
 * the arguments, they survive the framework recreating the fragment. The fragment reuses the
 * all-content layout and its RecyclerView.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_topics_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttk_category extends Fragment_Tracking {

    private RecyclerView rView;
    private ArrayList<Topic> topics;
    private String category_name;


    public Frag_ttk_category() {}

    public static Frag_ttk_category newInstance(ArrayList<Topic> cat_topics, String category_name) {

        Frag_ttk_category fragment = new Frag_ttk_category();

        Bundle args = new Bundle();
        // The list is stored as a Serializable, so every Topic in it must be serializable when the
        // bundle is saved.
        args.putSerializable("topics", cat_topics);
        args.putString("category_name", category_name);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, topics and category_name stay null and reach the adapter as null.
        if (getArguments() != null) {
            topics = (ArrayList<Topic>) getArguments().getSerializable("topics");
            category_name = getArguments().getString("category_name");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView)view.findViewById(R.id.frag_all_content_rview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(layoutManager);

        updateUI();

        return view;
    }

    public void updateUI(){

        // The category name fills the adapter's label slot, the same slot where the favorites and
        // suggested tabs pass their tab names.
        Item_topics_adapter all_cats_adapter = new Item_topics_adapter(getActivity(), topics, category_name);
        rView.setAdapter(all_cats_adapter);

    }

}
