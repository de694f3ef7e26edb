package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_my_feelings_recap;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ItemMyFeelingsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Lists saved My Feelings entries: date, stress level with its colour, and the chosen feelings.
 * A tap opens the recap of that entry, where it can be deleted.
 */
public class Item_my_feelings_adapter extends RecyclerView.Adapter<Item_my_feelings_adapter.ViewHolder> {

	private ArrayList<MyFeelings> items;
	private Activity activity;
	// Same format as the recap screen, e.g. "Monday, Mar 4, 2024".
	private SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM d, yyyy");

	public Item_my_feelings_adapter(Activity activity, ArrayList<MyFeelings> items) {
		this.activity = activity;
		this.items =  items;

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final MyFeelings item = items.get(position);
		ItemMyFeelingsBinding b = holder.binding;

		String date = C_F.capitalize(format.format(item.getDate()));
		String perc = Integer.toString(item.getIntensity()) + "%";
		String stress = activity.getString(Item_overhelps_adapter.getStressString(item.getIntensity()));

		b.itemMyFeelingsTxtDate.setText(date);
		b.itemMyFeelingsTxtStressPerc.setText(perc);
		b.itemMyFeelingsTxtStress.setText(stress);
		b.itemMyFeelingsColorLine.setBackgroundColor(Item_overhelps_adapter.getStressColor(item.getIntensity()));

		// One line per feeling, "Name: sub1, sub2", styled like the date text. The container is
		// cleared first because holders are reused.
		StringBuilder talkback = new StringBuilder(date + "\n" + perc + " " + stress + "\n");
		LinearLayout layout_feelings = b.itemMyFeelingsLayoutFeelings;
		layout_feelings.removeAllViews();
		for (int i = 0; i < item.getFeelings().size(); i++) {
			Feeling f = item.getFeelings().get(i);
			StringBuilder line = new StringBuilder(f.getName());
			for (int j = 0; j < f.getSubfeelings().size(); j++) {
				line.append(j == 0 ? ": " : ", ").append(f.getSubfeelings().get(j).getName());
			}
			TextViewPlus txt = new TextViewPlus(activity);
			txt.setTextColor(b.itemMyFeelingsTxtDate.getCurrentTextColor());
			txt.setTypeface(b.itemMyFeelingsTxtDate.getTypeface());
			txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.itemMyFeelingsTxtDate.getTextSize());
			txt.setText(line.toString());
			layout_feelings.addView(txt);
			talkback.append(line).append("\n");
		}
		// The spacer before the feelings is only needed when there are feelings to show.
		b.itemMyFeelingsSpaceFeelings.setVisibility(item.getFeelings().isEmpty() ? View.GONE : View.VISIBLE);

		talkback.append(activity.getString(R.string.button));
		b.itemMyFeelingsLayout.setContentDescription(talkback.toString());

		b.itemMyFeelingsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, Act_my_feelings_recap.class);
				// The whole entry travels under the key "my_feelings", so MyFeelings must stay
				// Serializable.
				i.putExtra("my_feelings", item);
				activity.startActivity(i);
			}
		});
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		ItemMyFeelingsBinding binding = ItemMyFeelingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ViewHolder vh = new ViewHolder(binding);
		return vh;
	}




	// Provide a reference to the views for each data item
	// through the row's view binding
	public static class ViewHolder extends RecyclerView.ViewHolder {
		protected ItemMyFeelingsBinding binding;

		public ViewHolder(ItemMyFeelingsBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


}
