/*
 * First step of building a feelings entry: it lists all feelings for the user to pick from and
 * passes the picked ones on to Frag_my_feelings_choose_children. The full list is parsed once
 * through Parser.getAllFeelings and kept on the host activity, so coming back to this step reuses
 * the same objects with their selection state. Each onResume refreshes the Next button from that
 * state and registers a receiver for CONF.ACTION_NEXT, which onPause removes again.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_new_my_feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_feelings_parent_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_my_feelings_choose_parent extends Fragment_Tracking{

	/*Views*/
	private RecyclerView rView;

	/*Data*/
	private Act_new_my_feeling activity;
	private BroadcastReceiver bRec;
	private ArrayList<Feeling> allFeelings;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = (Act_new_my_feeling)getActivity();
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_my_feelings_choose_parent, container, false);
		rView = (RecyclerView)view.findViewById(R.id.my_feelings_choose_parent_rview);
		rView.setLayoutManager(new LinearLayoutManager(getActivity()));
		rView.setHasFixedSize(true);
		// Only the first visit parses; later visits take the activity's list, so earlier picks are
		// still there.
		if(activity.getAllFeelings()==null){
			allFeelings = Parser.getAllFeelings(getActivity());
			activity.setAllFeelings(allFeelings);
		}else{
			allFeelings = activity.getAllFeelings();
		}
		Item_feelings_parent_adapter adapter = new Item_feelings_parent_adapter(this, allFeelings);
		rView.setAdapter(adapter);
		activity.getTxt_next().setText(R.string.next);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only when the view is built, so Next matches the selections
		// after returning from the next step.
		controlForClicked();
		
		IntentFilter intentFilter = new IntentFilter(CONF.ACTION_NEXT);
		bRec = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(intent.getAction().equals(CONF.ACTION_NEXT)){
					// getSelectedFeelings runs when Next arrives, not when the receiver is made,
					// so it sees the latest picks.
					activity.addFragmentToStack(Frag_my_feelings_choose_children.newInstance(getSelectedFeelings()), "");
				}
			}
		};
		try {
			getActivity().registerReceiver(bRec, intentFilter);
		} catch (IllegalArgumentException e) {
		}
	}
	
	@Override
	public void onPause() {
		getActivity().unregisterReceiver(bRec);
		super.onPause();
	}
	
	/**
	 * Next is enabled with white text once any feeling is selected, and disabled in dark gray
	 * otherwise; an empty list counts as nothing selected.
	 */
	public void controlForClicked(){
		boolean isAnyClicked = false;
		for(int i = 0; i < allFeelings.size(); i++){
			if(allFeelings.get(i).isSelected()){
				isAnyClicked = true;
				break;
			}
		}
		if(isAnyClicked){
			activity.getTxt_next().setEnabled(true);
			activity.getTxt_next().setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
		}else{
			activity.getTxt_next().setEnabled(false);
			activity.getTxt_next().setTextColor(ContextCompat.getColor(getActivity(), android.R.color.darker_gray));
		}
	}
	
	/**
	 * Returns the selected feelings in list order as the same objects held by allFeelings,
	 * subfeelings untouched; e.g. with three feelings where only the second and third are
	 * selected, the result is those two in that order.
	 */
	public ArrayList<Feeling> getSelectedFeelings(){
		ArrayList<Feeling> result = new ArrayList<>();
		for(int i = 0; i < allFeelings.size(); i++){
			if(allFeelings.get(i).isSelected()){
				result.add(allFeelings.get(i));
			}
		}
		return result;
	}
	
}
