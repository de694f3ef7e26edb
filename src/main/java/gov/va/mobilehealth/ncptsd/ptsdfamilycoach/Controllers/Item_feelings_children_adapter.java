/*
 * Shows each Feeling as a row with its name and, below it, one checkbox row per Subfeeling, built
 * by hand inside the holder's LinearLayout. onBindViewHolder sets the heading and calls
 * setChildren, which rebuilds every child row on each bind. Toggling a child writes the choice
 * straight into the shared Subfeeling object, updates and announces the row's spoken description,
 * and then calls the fragment's controlForClicked so it can react to the new selection.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_choose_children;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_feelings_children_adapter extends RecyclerView.Adapter<Item_feelings_children_adapter.ViewHolder> {

	/**
	 * Held by reference, so the selection changes written to its Subfeelings are seen by whoever
	 * passed the list in.
	 */
	private ArrayList<Feeling> items;
	/**
	 * Supplies the layout inflater and the selected/not-selected strings, and receives
	 * controlForClicked after every toggle.
	 */
	private Frag_my_feelings_choose_children frag;


	public Item_feelings_children_adapter(Frag_my_feelings_choose_children frag, ArrayList<Feeling> items) {
		this.frag = frag;
		this.items =  items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element
		final Feeling feeling = items.get(position);
		holder.txt.setText(feeling.getName());
		setChildren(feeling, holder);
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feeling_children, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}


	/**
	 * The container is emptied first because holders are recycled; without removeAllViews the
	 * child rows of the Feeling shown earlier would stay and the new ones would stack under them.
	 * The fragment must be attached, since getActivity() is used directly.
	 */
	public void setChildren(final Feeling feeling, final ViewHolder hold){
		LayoutInflater inflater =  frag.getActivity().getLayoutInflater();
		hold.layout.removeAllViews();

		for(int i = 0; i < feeling.getSubfeelings().size(); i++){
			// Each child gets a freshly inflated view, so its listeners never carry over from an
			// earlier bind.
			View layout = inflater.inflate(R.layout.item_feeling_child, null);
			final Subfeeling subfeeling = feeling.getSubfeelings().get(i);
			final LinearLayout l =  (LinearLayout) layout.findViewById(R.id.item_feeling_child_layout);
			TextView txt = (TextView) layout.findViewById(R.id.item_feeling_child_txt);
			final AppCompatCheckBox checkbox = (AppCompatCheckBox)layout.findViewById(R.id.item_feeling_child_checkbox);

			// A tap anywhere on the row flips the checkbox, which fires the change listener below,
			// so row taps and checkbox taps share one path.
			l.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkbox.setChecked(!checkbox.isChecked());
				}
			});

			// Sets the starting spoken text; after this only the change listener keeps it in step.
			if (subfeeling.isSelected()) {
				l.setContentDescription(subfeeling.getName()+" "+frag.getString(R.string.selected));
			} else {
				l.setContentDescription(subfeeling.getName()+" "+frag.getString(R.string.not_selected));
			}

			txt.setText(subfeeling.getName());
			// The checkbox is checked before its listener is attached, so restoring a saved
			// selection does not log a tracking action or call controlForClicked. Only the
			// selected case is set; the other relies on the new checkbox's initial state.
			if (subfeeling.isSelected()) {
				checkbox.setChecked(true);
			}
			checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The model is updated before controlForClicked runs, so the fragment sees the
					// new state.
					subfeeling.setSelected(isChecked);

					if (isChecked)
					{
						// For a Subfeeling named X being checked, this passes X, true, true, and
						// the row then reads and announces "X" followed by the selected string.
						NewTrackingManager.addAction(subfeeling.getName(), true, true);
						l.setContentDescription(subfeeling.getName() + " " + frag.getString(R.string.selected));
						l.announceForAccessibility(subfeeling.getName() + " " + frag.getString(R.string.selected));
					}
					else
					{
						NewTrackingManager.addAction(subfeeling.getName(), false, true);
						l.setContentDescription(subfeeling.getName() + " " + frag.getString(R.string.not_selected));
						l.announceForAccessibility(subfeeling.getName() + " " + frag.getString(R.string.not_selected));
					}

					// Runs after every toggle in either direction.
					frag.controlForClicked();
				}
			});

			hold.layout.addView(layout);
		}
	}






	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public static class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Container that setChildren fills with the child rows.
		 */
		protected LinearLayout layout;
		protected TextView txt;


		public ViewHolder(View v) {
			super(v);
			layout = (LinearLayout) v.findViewById(R.id.item_my_feelings_children_layout);
			txt = (TextView) v.findViewById(R.id.item_my_feelings_children_parent_txt);
		}
	}


}
