/*
 * Lists Feelings as rows, each with a name and one checkbox bound to the Feeling's selected flag.
 * A tap on the row or the checkbox flips the flag on the shared Feeling, logs the change through
 * NewTrackingManager.addAction, updates and announces the row's spoken description, and calls the
 * fragment's controlForClicked. Each bind detaches the previous listener before restoring the
 * checkbox, so recycling a row never counts as a user change.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_choose_parent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_feelings_parent_adapter extends RecyclerView.Adapter<Item_feelings_parent_adapter.ViewHolder> {

	/**
	 * Held by reference, so selection changes made here land on the caller's Feeling objects.
	 */
	private ArrayList<Feeling> items;
	private Frag_my_feelings_choose_parent frag;


	public Item_feelings_parent_adapter(Frag_my_feelings_choose_parent frag, ArrayList<Feeling> items) {
		this.frag = frag;
		this.items =  items;


	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element
		final Feeling item = items.get(position);
		holder.txt.setText(item.getName());

		// The holder may still carry the listener of the Feeling it showed before; setChecked
		// would fire it, changing that Feeling, logging a tracking action and calling
		// controlForClicked for a change the user never made.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(item.isSelected());
		// The new listener captures this item and holder, so later toggles affect only the Feeling
		// now shown.
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The model is updated before controlForClicked, so the fragment sees the new
				// state.
				item.setSelected(isChecked);

				if (isChecked)
				{
					NewTrackingManager.addAction(item.getName(), true, true);
					holder.layout.setContentDescription(item.getName() + " " + frag.getString(R.string.selected));
					holder.layout.announceForAccessibility(item.getName() + " " + frag.getString(R.string.selected));
				}
				else
				{
					NewTrackingManager.addAction(item.getName(), false, true);
					holder.layout.setContentDescription(item.getName() + " " + frag.getString(R.string.not_selected));
					holder.layout.announceForAccessibility(item.getName() + " " + frag.getString(R.string.not_selected));

				}

				frag.controlForClicked();
			}
		});

		// The listener only fires on changes, so the spoken description for the current state is
		// set here on every bind.
		if (item.isSelected()) {
			holder.layout.setContentDescription(item.getName()+" "+frag.getString(R.string.selected));
		} else {
			holder.layout.setContentDescription(item.getName()+" "+frag.getString(R.string.not_selected));
		}

		// Flipping the checkbox from the row goes through the listener above, so row taps and
		// checkbox taps share one path.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.checkBox.setChecked(!holder.checkBox.isChecked());
			}
		});

	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feeling_father, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}




	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public static class ViewHolder extends RecyclerView.ViewHolder {
		protected LinearLayout layout;
		protected TextView txt;
		protected AppCompatCheckBox checkBox;


		public ViewHolder(View v) {
			super(v);
			layout = (LinearLayout) v.findViewById(R.id.item_my_feelings_parent_layout);
			checkBox = (AppCompatCheckBox) v.findViewById(R.id.item_my_feelings_parent_checkbox);
			txt = (TextView) v.findViewById(R.id.item_my_feelings_parent_txt);
		}
	}


}
