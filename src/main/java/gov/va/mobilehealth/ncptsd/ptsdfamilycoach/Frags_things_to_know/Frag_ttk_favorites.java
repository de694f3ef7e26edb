/*
 * Shows the topics marked as favorites, read from the local database through
 * DbHelper.getAllFavTopics. The view only sets up the list; the data is loaded in onResume, so
 * favorites changed on another screen appear when the user comes back. An empty-state text is
 * shown when there is nothing to list.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_topics_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttk_favorites extends Fragment_Tracking {

    private RecyclerView rView;
    private TextView txt_no_elements;

    public Frag_ttk_favorites() {}



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This layout is shared with the other tabs, and only this fragment uses its no-elements
        // text.
        View view = inflater.inflate(R.layout.frag_all_content, container, false);

        rView = (RecyclerView)view.findViewById(R.id.frag_all_content_rview);
        txt_no_elements = (TextView)view.findViewById(R.id.frag_all_content_txt_no_elements);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(layoutManager);

        return view;
    }



    @Override
    public void onResume() {

        super.onResume();

        // reload the favorites each time the fragment is resumed; if there are none
        // the empty text will be shown.
        updateUI();
    }

    public void updateUI(){

        // A new helper is created on every reload.
        DbHelper dbHelper = new DbHelper(getActivity());
        ArrayList<Topic> topics = dbHelper.getAllFavTopics(getActivity());

        // A null result shows the empty text but does not replace the adapter, so rows set by an
        // earlier reload stay visible. An empty list shows the text and sets an adapter with no
        // rows.
        if(topics != null) {

            // there's no topic loaded to be displayed as favorites
            if (topics.isEmpty()) {
                txt_no_elements.setVisibility(TextView.VISIBLE);
            }
            else {
                txt_no_elements.setVisibility(TextView.GONE);
            }

            // The favorites string is passed as the adapter's label.
            Item_topics_adapter fav_topics_adapter = new Item_topics_adapter(getActivity(), topics, getString(R.string.favorites));
            rView.setAdapter(fav_topics_adapter);
        }
        else{
            // there's no topic loaded to be displayed as favorites
            txt_no_elements.setVisibility(TextView.VISIBLE);
        }
    }
}
