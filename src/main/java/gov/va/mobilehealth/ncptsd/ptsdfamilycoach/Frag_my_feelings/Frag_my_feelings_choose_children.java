/*
 * Second step of building a feelings entry: it shows the feelings picked in the previous step so
 * the user can tick their subfeelings, then moves on to the stress step. The list arrives in the
 * arguments bundle from newInstance and is read in onCreate. onCreateView binds it to a
 * RecyclerView adapter and sets the host's Next label and state. While resumed, a receiver waits
 * for CONF.ACTION_NEXT and pushes Frag_my_feelings_stress with new Feeling objects that keep only
 * their selected subfeelings. controlForClicked enables Next only when some subfeeling is
 * selected.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_feelings_children_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_my_feelings_choose_children extends Fragment_Tracking{
	
	/*Views*/
	private RecyclerView rView;
	
	/*Data*/
	private Act_new_my_feeling activity;
	/**
	 * Made anew in each onResume and unregistered in onPause, so this step handles ACTION_NEXT
	 * only while it is in front.
	 */
	private BroadcastReceiver bRec;
	
	private ArrayList<Feeling> feelings;
	
	/**
	 * Stores the list under the "feelings" key that onCreate reads back; onCreate expects those
	 * arguments to exist.
	 */
	public static Frag_my_feelings_choose_children newInstance(ArrayList<Feeling> feelings){
		Frag_my_feelings_choose_children frag = new Frag_my_feelings_choose_children();
		Bundle bundle = new Bundle();
		bundle.putSerializable("feelings", feelings);
		frag.setArguments(bundle);
		return frag;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The host must be Act_new_my_feeling, which supplies the Next button and the fragment
		// stack; another host makes this cast throw.
		activity = (Act_new_my_feeling)getActivity();
		feelings = (ArrayList<Feeling>)getArguments().getSerializable("feelings");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_my_feelings_choose_parent, container, false);
		rView = (RecyclerView)view.findViewById(R.id.my_feelings_choose_parent_rview);
		rView.setLayoutManager(new LinearLayoutManager(getActivity()));
		rView.setHasFixedSize(true);
		
		Item_feelings_children_adapter adapter = new Item_feelings_children_adapter(this, feelings);
		rView.setAdapter(adapter);
		// Sets Next's state at once, so selections already present let the user go on without
		// touching the list.
		controlForClicked();
		activity.getTxt_next().setText(R.string.next);
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter(CONF.ACTION_NEXT);
		bRec = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(intent.getAction().equals(CONF.ACTION_NEXT)){
					activity.addFragmentToStack(Frag_my_feelings_stress.newInstance(getFeelingsAndSubfeelings()), "");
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
	 * One selected subfeeling in any feeling enables Next with white text; none, or an empty list,
	 * disables it in dark gray.
	 */
	public void controlForClicked(){
		boolean isAnyClicked = false;
		for(int i = 0; i < feelings.size(); i++){
			ArrayList<Subfeeling> subfeelings = feelings.get(i).getSubfeelings();
			for(int j = 0; j < subfeelings.size(); j++){
				if(subfeelings.get(j).isSelected()){
					isAnyClicked = true;
					break;
				}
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
	 * Every feeling is kept, even one with nothing selected, as a new Feeling holding only its
	 * selected subfeelings in their original order; e.g. subfeelings A (selected) and B (not) give
	 * a feeling of the same name with just A.
	 */
	public ArrayList<Feeling> getFeelingsAndSubfeelings(){
		ArrayList<Feeling> result = new ArrayList<>();
		for(int i = 0; i < feelings.size(); i++){
			Feeling f = feelings.get(i);
			ArrayList<Subfeeling> subfeelings = new ArrayList<>();
			for(int j = 0; j < f.getSubfeelings().size(); j++){
				Subfeeling s = f.getSubfeelings().get(j);
				if(s.isSelected()){
					subfeelings.add(s);
				}
			}
			result.add(new Feeling(f.getName(), subfeelings));
		}
		return result;
	}
	
	
	
}
