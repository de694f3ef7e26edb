/*
 * Lists treatment plans as cards showing a localized plan category and the talk text. Tapping a
 * card opens Act_new_t_plan with that plan for editing. getListTextFromPlan turns the stored
 * English category key into the displayed string, and both the visible label and the accessibility
 * description use it.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_make_treatment_plan.Act_new_t_plan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TreatmentPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_t_plans_adapter extends RecyclerView.Adapter<Item_t_plans_adapter.ViewHolder> {

    private ArrayList<TreatmentPlan> items;
    private Activity activity;

    public Item_t_plans_adapter(Activity activity,ArrayList<TreatmentPlan> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos)
    {

        final TreatmentPlan item = this.items.get(pos);
        // The stored category key is shown through its localized text, not as stored.
        holder.txt_plan.setText(getListTextFromPlan(item.getPlan()));
        holder.txt_talk.setText(item.getTalk());

        // The plan label and talk text are joined with no separator, then followed by two spaces
        // and the localized word for button.
        holder.layout.setContentDescription(getListTextFromPlan(item.getPlan()) + item.getTalk() + "  " + activity.getString(R.string.button));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Obrim l'edicio del plan
                Intent intent = new Intent(activity, Act_new_t_plan.class);
                // Passed as the extra "tplan", so TreatmentPlan must be Serializable or
                // Parcelable.
                intent.putExtra("tplan", item);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public Item_t_plans_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tplan, parent, false);

        // create ViewHolder
        return new Item_t_plans_adapter.ViewHolder(itemLayoutView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        protected LinearLayout layout;
        protected TextView txt_plan;
        protected TextView txt_talk;

        public ViewHolder(View v)
        {
            super(v);
            layout = (LinearLayout)v.findViewById(R.id.item_tplan_layout);
            txt_plan = (TextView)v.findViewById(R.id.item_tplan_txt_plan);
            txt_talk = (TextView)v.findViewById(R.id.item_tplan_txt_talk);
        }
    }

    public String getListTextFromPlan(String plan){
        if (plan.equals("Something to discuss with provider")) {
            return activity.getString(R.string.something_to_talk_about_provider);
        } else if (plan.equals("Something I can do")){
            return activity.getString(R.string.something_i_can_do);
        } else return activity.getString(R.string.something_my_love_could_do);
    }
}
