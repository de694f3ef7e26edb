/*
 * Lists the packing-list items of a safety plan in a RecyclerView, deletes them after
 * confirmation, and moves on to the important-papers list on Next. The item list belongs to the
 * host Act_my_safety_plan_creation, not to this fragment. updateUI loads it from DbHelper only
 * while it is empty and hands it to Item_sp_packing_list_adapter. showReallyDeleteItem removes an
 * item from both the database and that shared list. Because the list is held by the activity,
 * returning to this screen shows what the activity holds rather than rereading storage.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_sp_packing_list_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_package_list extends Fragment_Tracking {
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;
    /**
     * Assigned in onCreateView. updateUI and the delete dialog both use it, so neither may run
     * before the view has been created.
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

        final View v = inflater.inflate(R.layout.frag_package_list, container, false);
        rView = (RecyclerView) v.findViewById(R.id.package_list_rview);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setHasFixedSize(true);

        updateUI();
        // Posts the section-name announcement to run 300 ms later, after onCreateView has returned
        // the view. The Handler is bound to the thread that created it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.basic_supplies));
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
                    // Next pushes Frag_paper_list, passing this screen's title as its parent name,
                    // under the packing_list title.
                    Frag_paper_list pl = new Frag_paper_list();
                    pl.setParent_name(getActTitle());
                    activity.addFragmentToStack(pl,getString(R.string.packing_list));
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
        // The database is read only when the activity's list is empty. On the first visit the
        // "packing_list" rows are loaded; later visits reuse the list as the activity holds it,
        // including any in-memory removals. If storage also returns no rows, every call queries
        // again.
        if (activity.getPack_list().isEmpty()) {
            DbHelper helper = new DbHelper(getActivity());
            activity.setPack_list(helper.getAllSPlanObj("packing_list"));
        }

        // A new adapter is built on each call, given this fragment and the activity's current
        // list, and replaces any adapter set before.
        Item_sp_packing_list_adapter adapter = new Item_sp_packing_list_adapter(this,
                                                activity.getPack_list());
        rView.setAdapter(adapter);
    }


    /**
     * Asks for confirmation. Yes deletes the item with this id from the database, then from the
     * activity's list, then announces the removal and refreshes the adapter. No only dismisses the
     * dialog.
     */
    public void showReallyDeleteItem(final String id){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.really_delete_item))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DbHelper helper = new DbHelper(getActivity());
                        helper.deleteSplanObj(id);

                        // Removes only the first entry whose id equals id, and the break stops the
                        // index loop right after the removal. Example: ids [a, b, c] with id b
                        // removes index 1, leaving [a, c].
                        for (int i = 0; i < activity.getPack_list().size(); i++) {
                            if (activity.getPack_list().get(i).getId().equals(id)) {
                                activity.getPack_list().remove(i);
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
