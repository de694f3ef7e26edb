/*
 * Shows the children's items of the safety plan's packing list and lets the user delete them.
 * updateUI fills the list held by the activity from the database only when that list is empty,
 * then binds it to the recycler through an adapter that is given this fragment.
 * showReallyDeleteItem asks for confirmation, then removes an item from both the database and that
 * list. While resumed, the activity's next broadcast moves on to the pet list step.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_sp_children_list_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_children_list extends Fragment_Tracking {

    /**
     * Host activity. It owns the children list, so the list outlives this fragment across steps.
     */
    private Act_my_safety_plan_creation activity;
    private RecyclerView rView;
    private BroadcastReceiver bRec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate. The cast means the host must be
        // Act_my_safety_plan_creation.
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the package list layout and its recycler view for this screen.
        final View v = inflater.inflate(R.layout.frag_package_list, container, false);
        rView = (RecyclerView) v.findViewById(R.id.package_list_rview);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setHasFixedSize(true);

        updateUI();
        // Waits 300 ms, then announces the screen title for accessibility users. v is final so the
        // Runnable can reach it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.announceForAccessibility(getString(R.string.for_your_children));
            }
        },300);


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so only this visible step reacts to
        // next. A registration IllegalArgumentException is swallowed.
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(CONF.ACTION_NEXT)){
                    // The next step is the pet list, given this screen's title as its parent name
                    // and the packing list title.
                    Frag_pet_list pets = new Frag_pet_list();
                    pets.setParent_name(getActTitle());
                    activity.addFragmentToStack(pets,getString(R.string.packing_list));
                }
            }
        };

        try {
            getActivity().registerReceiver(bRec, filter);
        } catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }

    public void updateUI(){
        // The activity's list must be non-null. It is loaded from the database only when empty, so
        // items already held in memory are kept; if the table is empty, the query runs again on
        // every call.
        if(activity.getChildren_list().isEmpty()){
            DbHelper dbHelper = new DbHelper(getActivity());
            activity.setChildren_list(dbHelper.getAllSPlanObj("packing_children"));
        }
        // A new adapter is built on each call instead of refreshing the old one.
        Item_sp_children_list_adapter adapter = new Item_sp_children_list_adapter(this,activity.getChildren_list());
        rView.setAdapter(adapter);
    }



    /**
     * Asks first. On yes, deletes the stored row with this id, drops the matching in-memory item
     * and redraws the whole list.
     */
    public void showReallyDeleteItem(final String id){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.really_delete_item))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DbHelper dbHelper = new DbHelper(getActivity());
                        dbHelper.deleteSplanObj(id);

                        // Stops at the first item whose id matches, so any later duplicates stay
                        // in the list.
                        for(int stp =0;stp<activity.getChildren_list().size();stp++){
                            if(activity.getChildren_list().get(stp).getId().equals(id)){
                                activity.getChildren_list().remove(stp);
                                break;
                            }
                        }
                        rView.announceForAccessibility(getString(R.string.item_removed));
                        rView.getAdapter().notifyDataSetChanged();
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

}
