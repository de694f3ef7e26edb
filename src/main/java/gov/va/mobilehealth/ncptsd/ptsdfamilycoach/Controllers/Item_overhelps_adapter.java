package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping.Act_new_encouragement_overhelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OverHelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ItemOverhelpBinding;

import java.util.ArrayList;

/**
 * Lists saved overhelping (enabling) items with the stress they cause. A tap opens the editor
 * with that item.
 */
public class Item_overhelps_adapter extends RecyclerView.Adapter<Item_overhelps_adapter.ViewHolder> {

	private ArrayList<OverHelp> items;
	private Activity activity;

	public Item_overhelps_adapter(Activity activity, ArrayList<OverHelp> items) {
		this.activity = activity;
		this.items =  items;

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final OverHelp item = items.get(position);
		ItemOverhelpBinding b = holder.binding;

		String perc = Integer.toString(item.getPerc()) + "%";
		String stress = activity.getString(getStressString(item.getPerc()));

		// One spoken label for the row, e.g. "X\n75% <moderate_high> <button>".
		b.itemOverhelpLayout.setContentDescription(item.getContent() + "\n" + perc + " " + stress + " " + activity.getString(R.string.button));
		b.itemOverhelpTxtText.setText(item.getContent());
		b.itemOverhelpTxtStressPerc.setText(perc);
		b.itemOverhelpTxtStress.setText(stress);
		b.itemOverhelpColorLine.setBackgroundColor(getStressColor(item.getPerc()));

		b.itemOverhelpLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Act_new_encouragement_overhelp.class);
				// The editor needs the overhelping mode as well as the item itself, under the key
				// "overhelp".
				i.putExtra("overhelping", true);
				i.putExtra("overhelp", item);
				activity.startActivity(i);
			}
		});
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		ItemOverhelpBinding binding = ItemOverhelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ViewHolder vh = new ViewHolder(binding);
		return vh;
	}

	/**
	 * Level text by tens bucket, as in the editor (shared by the feelings and encouragement rows): 0-9 is bucket 0, 100 is bucket 10. Anything
	 * else gives none.
	 */
	static int getStressString(int perc) {
		switch (perc / 10) {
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
			case 10: return R.string.extreme_stress;
		}
		return R.string.none;
	}

	/**
	 * Colour by tens bucket, the same colours the editor's stress circle uses.
	 */
	static int getStressColor(int perc) {
		switch (perc / 10) {
			case 1: return Color.rgb(68, 160, 162);
			case 2: return Color.rgb(68, 176, 130);
			case 3: return Color.rgb(68, 202, 82);
			case 4: return Color.rgb(132, 224, 42);
			case 5: return Color.rgb(132, 202, 98);
			case 6: return Color.rgb(226, 220, 110);
			case 7: return Color.rgb(255, 151, 103);
			case 8: return Color.rgb(255, 103, 103);
			case 9: return Color.rgb(212, 82, 82);
			case 10: return Color.rgb(151, 19, 19);
			default: return Color.rgb(50, 124, 166);
		}
	}


	// Provide a reference to the views for each data item
	// through the row's view binding
	public static class ViewHolder extends RecyclerView.ViewHolder {
		protected ItemOverhelpBinding binding;

		public ViewHolder(ItemOverhelpBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


}
