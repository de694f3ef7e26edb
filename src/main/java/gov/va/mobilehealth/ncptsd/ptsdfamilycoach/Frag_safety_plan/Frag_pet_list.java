/*
 * Lists the pet-related packing items of a safety plan, deletes them after confirmation, and moves
 * on to the where-to-go section on Next. The items are held by the host activity's pet list, which
 * updateUI fills from DbHelper only while it is empty and binds through Item_sp_pet_list_adapter.
 * showReallyDeleteItem removes an item from storage and from that activity-held list, then
 * refreshes the view. A receiver registered in onResume and removed in onPause drives the move to
 * Frag_where_intro.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_sp_pet_list_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_pet_list extends Fragment_Tracking {
    private BroadcastReceiver bRec;
    private Act_my_safety_plan_creation activity;
    /**
     * Assigned in onCreateView. updateUI and the delete dialog both use it, so they need the view
     * to have been created.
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
        // Shares the frag_package_list layout and package_list_rview id with the packing and
        // papers screens.
        final View v = inflater.inflate(R.layout.frag_package_list, container, false);
        rView = (RecyclerView) v.findViewById(R.id.package_list_rview);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setHasFixedSize(true);
        updateUI();
        // Announces the pet section heading 300 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.for_your_pet));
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
                    // Next leaves the packing lists and pushes Frag_where_intro under the
                    // where_to_go title, passing this screen's title as its parent name.
                    Frag_where_intro we = new Frag_where_intro();
                    we.setParent_name(getActTitle());
                    activity.addFragmentToStack(we,getString(R.string.where_to_go));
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
        // Loads the "packing_pet" rows only while the activity's pet list is empty. A non-empty
        // list is reused as the activity holds it. If storage has no pet rows, each call queries
        // again.
        if (activity.getPet_list().isEmpty()) {
            DbHelper helper = new DbHelper(getActivity());
            activity.setPet_list(helper.getAllSPlanObj("packing_pet"));
        }

        // A new adapter over this fragment and the activity's current pet list replaces any
        // adapter set before.
        Item_sp_pet_list_adapter adapter = new Item_sp_pet_list_adapter(this,
                activity.getPet_list());
        rView.setAdapter(adapter);
    }


    /**
     * Yes deletes the row with this id through DbHelper, removes the first matching entry from the
     * activity's pet list, announces the removal and refreshes the adapter. No only dismisses the
     * dialog.
     */
    public void showReallyDeleteItem(final String id){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.really_delete_item))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DbHelper helper = new DbHelper(getActivity());
                        helper.deleteSplanObj(id);

                        // The break ends the loop right after the removal, so duplicate ids would
                        // leave later matches in place. Example: ids [x, y, x] with id x removes
                        // index 0, leaving [y, x].
                        for (int i = 0; i < activity.getPet_list().size(); i++) {
                            if (activity.getPet_list().get(i).getId().equals(id)) {
                                activity.getPet_list().remove(i);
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
