/*
 * Last step of a new feelings entry and also a view of a saved one: it shows today's date, the
 * stress level with its label, and the chosen feelings with their subfeelings. Under
 * Act_new_my_feeling it hides Delete and labels the host's Next as Done. On CONF.ACTION_NEXT it
 * tracks the entry, saves it through DbHelper and closes the activity. Under any other host the
 * activity field stays null, and Delete removes the record with the given id after confirmation.
 * Arguments come from newInstance and are read in onCreate before onCreateView renders them.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_new_my_feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Fragment_Tracking;

public class Frag_my_feelings_recap extends Fragment_Tracking{
	
	/*Views*/
	private TextView txt_date;
	private TextView txt_stress;
	
	private LinearLayout layout_feelings;
	
	private Button btn_delete;
	
	
	/*Data*/
	private Act_new_my_feeling activity;
	private BroadcastReceiver bRec;
	
	/**
	 * Database id of the entry, used only by Delete.
	 */
	private int id;
	private ArrayList<Feeling> feelings;
	/**
	 * Stress percentage; stays -1 when no arguments were given.
	 */
	private int stress = -1;
	
	/**
	 * True when hosted by Act_new_my_feeling; hides the Delete button.
	 */
	private boolean removeDelete = false;
	
	public static Frag_my_feelings_recap newInstance(int id, ArrayList<Feeling> feelings, int stress){
		Frag_my_feelings_recap frag = new Frag_my_feelings_recap();
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		bundle.putSerializable("feelings", feelings);
		bundle.putInt("stress", stress);
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An exact class match, so a subclass of the new-entry activity counts as another host;
		// otherwise activity stays null, which is why later code checks it before use.
		if(getActivity().getClass().equals(Act_new_my_feeling.class)){
			activity = (Act_new_my_feeling)getActivity();
			removeDelete = true;
		}
		// Without arguments, id stays 0, feelings null and stress -1.
		if(getArguments()!=null){
			id = getArguments().getInt("id");
			feelings = (ArrayList<Feeling>)getArguments().getSerializable("feelings");
			stress = getArguments().getInt("stress");
		}
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_my_feelings_recap, container, false);
		txt_date = (TextView)view.findViewById(R.id.my_feelings_recap_date);
		txt_stress = (TextView)view.findViewById(R.id.my_feelings_recap_stress);
		layout_feelings = (LinearLayout)view.findViewById(R.id.my_feelings_recap_layout_feelings);
		btn_delete=(Button)view.findViewById(R.id.my_feelings_recap_btn_delete);
		if(removeDelete){
			btn_delete.setVisibility(View.GONE);
		}
		
		btn_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Delete asks first; on yes the record with this id is removed and the host
				// closes, on no the dialog just closes.
				C_F.getAlertDialogBuilder(getActivity(), getString(R.string.really_delete_feeling))
				.setPositiveButton(R.string.yes_im_sure, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new DbHelper(getActivity()).deleteFeeling(id);
						getActivity().finish();
					}
				})
				.setNegativeButton(R.string.no_cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create()
				.show();
			}
		});
		// Only the new-entry host has a Next button to relabel.
		if(activity!=null){
			activity.getTxt_next().setText(R.string.done);
		}
		updateUI();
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
					// This receiver exists only while resumed, and save() uses activity, which is
					// set only for Act_new_my_feeling.
					save();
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
	
	public void updateUI(){
		// Full weekday name, short month, day and four-digit year in the default locale, taken
		// from the current time rather than from the entry.
		SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM d, yyyy");
		// The cast selects format(Object), which DateFormat accepts as a Number of milliseconds.
		txt_date.setText(C_F.capitalize(format.format((Object)System.currentTimeMillis())));
		// For stress 45 this shows "45% " followed by the label for band 4.
		txt_stress.setText(Integer.toString(stress)+"% "+getString(getStressString()));
		try{
			// Each feeling becomes a text part with its name, followed by a list part of its
			// subfeeling names only if it has any; e.g. a feeling with two subfeelings adds two
			// parts, one with none adds one.
			JSONArray array = new JSONArray();
			for(int i = 0; i < feelings.size(); i++){
				Feeling f = feelings.get(i);
				JSONObject objParent = new JSONObject();
				objParent.put("type", "text");
				objParent.put("content", f.getName());
				array.put(objParent);

				JSONArray array2 = new JSONArray();
				for(int j = 0; j < f.getSubfeelings().size(); j++){
					Subfeeling s = f.getSubfeelings().get(j);
					array2.put(s.getName());
				}
				if(array2.length()!=0){
					JSONObject objChildren = new JSONObject();
					objChildren.put("type", "list");
					objChildren.put("content", array2);
					array.put(objChildren);
				}
			}
			// The parser reads screens as dividers holding "white" and "parts".
			JSONObject divider = new JSONObject();
			divider.put("white", false);
			divider.put("parts", array);
			// The single divider is wrapped in an array, passed as a JSON string and drawn into
			// layout_feelings with the given dimension and color resources.
			ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), layout_feelings, new JSONArray().put(divider).toString(), R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	
	private void save(){
		// The same feelings and stress go both to tracking, with the current time, and to the
		// database, then the new-entry activity closes.
		MyFeelings myFeeling = new MyFeelings(feelings, stress,System.currentTimeMillis());
		C_TrackingManager.trackMyFeelings(getActivity(), myFeeling);
		new DbHelper(getActivity()).addMyFeeling(feelings, stress);
		activity.finish();
	}
	
	/**
	 * Maps stress to a label in steps of ten by integer division: 0 to 9 give band 0, 45 gives
	 * band 4, 100 gives band 10. Java division truncates toward zero, so the default -1 also lands
	 * in band 0; values of 110 or more, or -10 or less, fall through to R.string.none.
	 */
	public int getStressString(){
		switch(stress/10){
			case 0: return R.string.peace_serenity;
			case 1: return R.string.relaxed_no_stressed;
			case 2: return R.string.bit_upset;
			case 3: return R.string.slightly_upset;
			case 4: return R.string.mild_stress;
			case 5: return R.string.mild_to_moderate;
			case 6: return R.string.moderate_stress;
			case 7: return R.string.moderate_high;
			case 8: return R.string.high_stress;
			case 9: return R.string.high_to_extreme;
			case 10:return R.string.extreme_stress;
		}
		return R.string.none;
	}
}
