/*
 * Lists limits, each shown as a trigger and an action in one tappable row. The row gets a single
 * spoken description pairing the two with their labels and ending with the button string. Tapping
 * a row opens Act_new_limit with the limit in the intent under "limit".
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits.Act_new_limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_limits_adapter extends RecyclerView.Adapter<Item_limits_adapter.ViewHolder> {

	/**
	 * Read only by index; the adapter never changes the list.
	 */
	private ArrayList<Limit> items;
	private Activity activity;

	public Item_limits_adapter(Activity activity, ArrayList<Limit> items) {
		this.activity = activity;
		this.items =  items;

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final Limit item = items.get(position);
		// For trigger T and action A this yields "<if_my_loved_one> T" and "<i_will> A <button>"
		// on two lines, so a screen reader reads the row as one button.
		String contentDescription = activity.getString(R.string.if_my_loved_one) + " " +item.getTrigger() + "\n" +
				activity.getString(R.string.i_will)+" "+ item.getAction() + " "+activity.getString(R.string.button);
		holder.layout.setContentDescription(contentDescription);
		holder.txt_trigger.setText(item.getTrigger());
		holder.txt_action.setText(item.getAction());

		// The listener captures this position's item, so a recycled holder always opens the limit
		// it currently shows.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Act_new_limit.class);
				i.putExtra("limit", item);
				activity.startActivity(i);
			}
		});
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}




	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public static class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Row container that carries the spoken description and the tap.
		 */
		protected LinearLayout layout;
		protected TextView txt_trigger;
		protected TextView txt_action;

		public ViewHolder(View v) {
			super(v);
			layout = (LinearLayout) v.findViewById(R.id.item_limit_layout);
			txt_trigger = (TextView) v.findViewById(R.id.item_limit_txt_trigger);
			txt_action = (TextView) v.findViewById(R.id.item_limit_txt_action);
		}
	}


}
