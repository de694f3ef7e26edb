/*
 * Lists the important-papers items of a safety plan, deletes them after confirmation, and moves on
 * to the children list on Next. The items live in the host activity's paper list, which updateUI
 * fills from DbHelper only while it is empty and then binds through Item_sp_paper_list_adapter.
 * showReallyDeleteItem removes an item from the database and from that same activity-held list
 * before refreshing the view. The CONF.ACTION_NEXT receiver exists only between onResume and
 * onPause, so this screen advances the flow only while it is resumed.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_creation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_sp_paper_list_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_paper_list extends Fragment_Tracking {
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;
    /**
     * Assigned in onCreateView and used by updateUI and the delete dialog, which therefore need
     * the view to exist first.
     */
    private RecyclerView rView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the same frag_package_list layout and package_list_rview id as the packing list
        // screen; only the data, adapter and announcement differ.
        final View v = inflater.inflate(R.layout.frag_package_list, container, false);
        rView = (RecyclerView) v.findViewById(R.id.package_list_rview);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setHasFixedSize(true);

        updateUI();
        // Announces the important-papers heading 300 ms after the view is built, once onCreateView
        // has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.important_papers));
            }
        }, 300);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter_intents = new IntentFilter(CONF.ACTION_NEXT);
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(CONF.ACTION_NEXT)) {
                    // Next pushes Frag_children_list with this screen's title as its parent name.
                    // The title passed is the packing_list string, the same one the two earlier
                    // packing screens use.
                    Frag_children_list cl = new Frag_children_list();
                    cl.setParent_name(getActTitle());
                    activity.addFragmentToStack(cl,getString(R.string.packing_list));
                }
            }
        };
        try {
            getActivity().registerReceiver(bRec, filter_intents);
        } catch (IllegalArgumentException e) {

        }
    }


    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }


    public void updateUI() {
        // Reads the "papers" rows only while the activity's paper list is empty. Otherwise the
        // list already held by the activity is shown as is, so removals made earlier in the
        // session remain visible.
        if (activity.getPaper_list().isEmpty()) {
            DbHelper helper = new DbHelper(getActivity());
            activity.setPaper_list(helper.getAllSPlanObj("papers"));
        }

        // Each call sets a fresh adapter built from this fragment and the activity's current paper
        // list.
        Item_sp_paper_list_adapter adapter = new Item_sp_paper_list_adapter(this, activity.getPaper_list());
        rView.setAdapter(adapter);
    }


    /**
     * On Yes, deletes the row with this id through DbHelper, drops the matching entry from the
     * activity's paper list, announces the removal and refreshes the adapter. On No, the dialog is
     * only dismissed.
     */
    public void showReallyDeleteItem(final String id){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.really_delete_item))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DbHelper helper = new DbHelper(getActivity());
                        helper.deleteSplanObj(id);

                        // Stops at the first entry whose id equals id, so at most one item leaves
                        // the in-memory list. Example: ids [p1, p2] with id p2 removes index 1,
                        // leaving [p1]. An id with no match leaves the list unchanged.
                        for (int i = 0; i < activity.getPaper_list().size(); i++) {
                            if (activity.getPaper_list().get(i).getId().equals(id)) {
                                activity.getPaper_list().remove(i);
                                break;
                            }
                        }
                        rView.announceForAccessibility(getString(R.string.item_removed));
                        rView.getAdapter().notifyDataSetChanged();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

}
