package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping.Act_new_encouragement_overhelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Encouragment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ItemEncouragmentBinding;

import java.util.ArrayList;

/**
 * Lists saved encouragements with their stress level. A tap opens the editor with that
 * encouragement.
 */
public class Item_encouragment_adapter extends RecyclerView.Adapter<Item_encouragment_adapter.ViewHolder> {

	private ArrayList<Encouragment> items;
	private Activity activity;

	public Item_encouragment_adapter(Activity activity, ArrayList<Encouragment> items) {
		this.activity = activity;
		this.items =  items;

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final Encouragment item = items.get(position);
		ItemEncouragmentBinding b = holder.binding;

		String perc = Integer.toString(item.getPerc()) + "%";
		String stress = activity.getString(Item_overhelps_adapter.getStressString(item.getPerc()));

		// One spoken label for the row, e.g. "X\n40% <mild_stress> <button>".
		b.itemEncouragmentLayout.setContentDescription(item.getContent() + "\n" + perc + " " + stress + " " + activity.getString(R.string.button));
		b.itemEncouragmentTxtText.setText(item.getContent());
		b.itemEncouragmentTxtStressPerc.setText(perc);
		b.itemEncouragmentTxtStress.setText(stress);

		b.itemEncouragmentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Act_new_encouragement_overhelp.class);
				// Without "overhelping" the editor stays in encouragement mode and edits the item
				// given under "encouragement".
				i.putExtra("encouragement", item);
				activity.startActivity(i);
			}
		});
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		ItemEncouragmentBinding binding = ItemEncouragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ViewHolder vh = new ViewHolder(binding);
		return vh;
	}



	// Provide a reference to the views for each data item
	// through the row's view binding
	public static class ViewHolder extends RecyclerView.ViewHolder {
		protected ItemEncouragmentBinding binding;

		public ViewHolder(ItemEncouragmentBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


}
