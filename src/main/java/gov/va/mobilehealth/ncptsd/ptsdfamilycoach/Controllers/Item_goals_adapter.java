/*
 * Lists goals, each with its content and a status line worked out from the newest GoalSuccess
 * percentage and the goal's last edit time. A finished goal (100) or one edited today shows green
 * text with the update icon; any other shows grey text with the icon hidden. Tapping a row opens
 * Act_assess_goal with the Goal in the intent under "goal".
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.GoalSuccess;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_assess_goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_goals;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Item_goals_adapter extends RecyclerView.Adapter<Item_goals_adapter.ViewHolder> {

	private ArrayList<Goal> items;
	private Act_goals act;
	/**
	 * Short date style in the default locale, taken once when the adapter is built.
	 */
	private DateFormat format;

	public Item_goals_adapter(Act_goals act, ArrayList<Goal> items) {
		this.act = act;
		this.items =  items;
		format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element
		final Goal item = items.get(position);
		holder.txt_name.setText(item.getContent());

		// The last element is taken as the newest; the list must hold at least one entry,
		// otherwise get(-1) throws.
		GoalSuccess lastSuccess = item.getSuccesses().get(item.getSuccesses().size()-1);
		// Example: last percentage 60 and last edit yesterday gives grey "last_updated: <short
		// date>" with no icon; percentage 100 gives "completed_on" whatever the edit date.
		if(lastSuccess.getPerc() == 100){
			holder.img_last_update.setVisibility(View.VISIBLE);
			holder.txt_last_update.setTextColor(ContextCompat.getColor(act, R.color.green));
			// The completion date shown is the goal's last edit time, not a separate completion
			// stamp.
			holder.txt_last_update.setText(act.getString(R.string.completed_on)+": "+format.format(item.getLastEdit()));
		} else {

			// Only reached for unfinished goals; DateUtils.isToday compares the timestamp against
			// the device's current day.
			if (DateUtils.isToday(item.getLastEdit())) {
				holder.img_last_update.setVisibility(View.VISIBLE);
				holder.txt_last_update.setTextColor(ContextCompat.getColor(act, R.color.green));
				holder.txt_last_update.setText(act.getString(R.string.updated_today));
			} else {
				// Every branch sets the icon's visibility and the text color, so a recycled holder
				// never keeps the look of the goal it showed before.
				holder.img_last_update.setVisibility(View.GONE);
				holder.txt_last_update.setTextColor(ContextCompat.getColor(act, android.R.color.darker_gray));
				holder.txt_last_update.setText(act.getString(R.string.last_updated) + ": " + format.format(item.getLastEdit()));
			}
		}

		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(act, Act_assess_goal.class);
				// The Goal goes in the extras as an object, so it must be Serializable or
				// Parcelable for this putExtra call.
				i.putExtra("goal", item);
				act.startActivity(i);
			}
		});

	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}




	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public static class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Whole row; it takes the tap that opens the goal.
		 */
		protected LinearLayout layout;
		protected TextView txt_name;
		protected TextView txt_last_update;
		protected ImageView img_last_update;

		public ViewHolder(View v) {
			super(v);
			layout = (LinearLayout) v.findViewById(R.id.item_goal_layout);
			txt_name = (TextView) v.findViewById(R.id.item_goal_txt);
			txt_last_update = (TextView) v.findViewById(R.id.item_goal_txt_last_update);
			img_last_update = (ImageView) v.findViewById(R.id.item_goal_img_last_updated);
		}
	}

}
