/*
 * Lists I-messages, each shown as three text fields (affect, feel, because) inside one tappable
 * row. The row also gets a single spoken description joining the three parts with their labels, so
 * a screen reader reads the whole message as one button. Tapping a row opens Act_new_i_message
 * with the message in the intent under "imessage".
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages.Act_new_i_message;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.I_Message;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_imessages_adapter extends RecyclerView.Adapter<Item_imessages_adapter.ViewHolder> {

	/**
	 * Read only by index; the adapter never changes the list.
	 */
	private ArrayList<I_Message> items;
	private Activity activity;

	public Item_imessages_adapter(Activity activity, ArrayList<I_Message> items) {
		this.activity = activity;
		this.items =  items;

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final I_Message item = items.get(position);
		// For affect A, feel F and because B this yields "<when_my_loved_one> A", "<i_feel_np> F"
		// and "<because_np> B <button>" on three lines, one string for the whole row.
		String contentDescription = activity.getString(R.string.when_my_loved_one) +" "+item.getAffect() + "\n" +
				activity.getString(R.string.i_feel_np) +" "+ item.getFeel() + "\n" +
				activity.getString(R.string.because_np) +" "+item.getBecause()+" "+activity.getString(R.string.button);
		// Set on the row rather than the text fields, so the row is read as a unit.
		holder.layout.setContentDescription(contentDescription);
		holder.txt_affect.setText(item.getAffect());
		holder.txt_feel.setText(item.getFeel());
		holder.txt_because.setText(item.getBecause());

		// The listener captures this position's item, so rebinding a recycled holder replaces it
		// with the new message.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Act_new_i_message.class);
				i.putExtra("imessage", item);
				activity.startActivity(i);
			}
		});
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imessages, parent, false);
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
		protected TextView txt_affect;
		protected TextView txt_feel;
		protected TextView txt_because;


		public ViewHolder(View v) {
			super(v);
			layout = (LinearLayout) v.findViewById(R.id.item_imessage_layout);
			txt_affect = (TextView) v.findViewById(R.id.item_imessage_txt_affect);
			txt_feel = (TextView) v.findViewById(R.id.item_imessage_txt_feel);
			txt_because = (TextView) v.findViewById(R.id.item_imessage_txt_because);
		}
	}


}
