/*
 * Shows OnboardingData entries as checkbox rows and lets the user check at most three of them. The
 * checked flag stored in each OnboardingData is the state that counts. onBindViewHolder draws each
 * row from that flag. The checkbox listener counts the flags across the whole list, then toggles
 * this entry's flag, restyles the row, updates its spoken description and records the change with
 * NewTrackingManager. Tapping anywhere on the row flips the checkbox, which runs the same
 * listener.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OnboardingData;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_customization_things_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<OnboardingData> items;
    private Activity activity;
    private boolean customize = false;

    public Item_customization_things_adapter(Activity activity, ArrayList<OnboardingData> items, boolean customize){
        this.activity = activity;
        this.items = items;
        this.customize = customize;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final OnboardingData item = items.get(i);
        if(viewHolder instanceof Item_customization_things_adapter.ViewHolder){
            final ViewHolder hItem = (ViewHolder) viewHolder;
            hItem.txt_name.setText(item.getContent());
            // Holders are reused, so the old listener is cleared first; otherwise setChecked below
            // would run the listener left from the previous entry and toggle that entry's flag.
            hItem.check.setOnCheckedChangeListener(null);
            if(item.isChecked()){
                hItem.layout.setContentDescription(item.getContent() + " " + activity.getString(R.string.button) + " " + activity.getString(R.string.checked));
                hItem.txt_name.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                hItem.txt_name.setTypeface(Typefaces.get(activity, activity.getString(R.string.font_bold)));
                hItem.check.setChecked(true);
            } else {
                hItem.layout.setContentDescription(item.getContent() + " " + activity.getString(R.string.button));
                hItem.txt_name.setTextColor(ContextCompat.getColor(activity, android.R.color.black));
                hItem.txt_name.setTypeface(Typefaces.get(activity, activity.getString(R.string.font_regular)));
                hItem.check.setChecked(false);
            }

            hItem.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row click only flips the checkbox; all state changes happen in the
                    // checked-change listener this triggers.
                    hItem.check.setChecked(!hItem.check.isChecked());
                }
            });

            hItem.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Counts the checked flags over all items, not only the visible rows, before
                    // this item's flag changes.
                    int selected = 0;
                    for(int l = 0; l < items.size(); l++){
                        if(items.get(l).isChecked()){ selected = selected + 1; }
                    }

                    // The limit blocks only new checks. With three entries checked, tapping a
                    // fourth unchecked one shows the alert and sets its box back to false, while
                    // unchecking one of the three goes on to the toggle. Resetting the box fires
                    // this listener again with isChecked false; selected is still 3, so it lands
                    // here again, shows nothing and sets false, which changes nothing and ends the
                    // chain.
                    if(selected == 3 && !item.isChecked()){
                        if(isChecked){ C_F.showAlertDialogForError(activity, activity.getString(R.string.select_max_3_customize), ((ViewHolder) viewHolder).layout ); }
                        hItem.check.setChecked(false);
                    } else {
                        // The stored flag is flipped rather than copied from isChecked, so the
                        // flag and the box must agree before the tap. setChecked below then gives
                        // the box the value it already has, so the listener does not fire again.
                        item.setChecked(!item.isChecked());
                        if(item.isChecked()){
                            // Records the entry's content with the new checked state, true here
                            // and false in the other branch.
                            NewTrackingManager.addAction(item.getContent(), true, true);
                            hItem.txt_name.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                            hItem.check.setChecked(true);
                            hItem.txt_name.setTypeface(Typefaces.get(activity, activity.getString(R.string.font_bold)));
                            hItem.layout.setContentDescription(item.getContent() + " " + activity.getString(R.string.button) + " " + activity.getString(R.string.checked));
                            // announceForAccessibility speaks the new state at once, while the
                            // content description only changes what is read the next time the row
                            // gets focus.
                            hItem.layout.announceForAccessibility(item.getContent() + " " + activity.getString(R.string.button) + " " + activity.getString(R.string.checked));
                        } else {
                            NewTrackingManager.addAction(item.getContent(), false, true);
                            hItem.txt_name.setTextColor(ContextCompat.getColor(activity, android.R.color.black));
                            hItem.check.setChecked(false);
                            hItem.txt_name.setTypeface(Typefaces.get(activity, activity.getString(R.string.font_regular)));
                            hItem.layout.setContentDescription(item.getContent() + " " + activity.getString(R.string.button));
                            hItem.layout.announceForAccessibility(item.getContent() + " " + activity.getString(R.string.button));
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_things_choose, viewGroup, false);
        return new Item_customization_things_adapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected AppCompatCheckBox check;
        protected TextViewPlus txt_name;

        public ViewHolder(View v) {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.item_things_choose_layout);
            check = (AppCompatCheckBox) v.findViewById(R.id.item_things_choose_check);
            txt_name = (TextViewPlus) v.findViewById(R.id.item_things_choose_txt);
        }
    }
}
