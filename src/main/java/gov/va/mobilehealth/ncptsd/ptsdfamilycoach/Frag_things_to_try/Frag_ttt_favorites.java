/*
 * Lists the tools stored as favorites in the database, with a message shown when there are none.
 * The view is set up once in onCreateView, and updateUI runs on every onResume so that tools added
 * or removed elsewhere appear on return. updateUI reads the list through DbHelper and shows the
 * message text set in onCreateView whenever the list is null or empty.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_things_to_try;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_tools_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_ttt_favorites extends Fragment_Tracking {

    private RecyclerView rView;
    private TextView txt_no_elements;

    public Frag_ttt_favorites() {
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
        txt_no_elements = (TextView) view.findViewById(R.id.frag_all_content_txt_no_elements);
        LinearLayoutManager llmanag = new LinearLayoutManager(getActivity());
        rView.setLayoutManager(llmanag);
        // The message text is fixed here; updateUI only toggles its visibility.
        txt_no_elements.setText(R.string.no_tools_add_one);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView keeps the list current each time the screen
        // comes back.
        updateUI();
    }


    /**
     * *************************************************************************************
     * *********************************** USER FUNCTIONS **********************************
     * *************************************************************************************
     */
    public void updateUI() {
        // A new DbHelper is made on each refresh.
        DbHelper dbHelper = new DbHelper(getActivity());
        ArrayList<Tool> finalList = dbHelper.getAllFavTools(getActivity());

        // Null and empty are handled apart. An empty list still gets a fresh, empty adapter along
        // with the message. A null list only shows the message and leaves whatever adapter the
        // RecyclerView already had.
        if (finalList != null) {
            if (finalList.isEmpty()) {
                txt_no_elements.setVisibility(View.VISIBLE);
            } else {
                txt_no_elements.setVisibility(View.GONE);
            }

            Item_tools_adapter adapter = new Item_tools_adapter(getActivity(), finalList, getString(R.string.favorites));
            rView.setAdapter(adapter);
        } else {
            txt_no_elements.setVisibility(View.VISIBLE);
        }
    }
}
