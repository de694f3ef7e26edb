/*
 * Shows topics as tappable cards with a title and icon, and opens Act_topic with the topic id on
 * tap. The view string given at construction picks one tracking id for every row and is also
 * forced as the tracking view name, so one adapter instance serves one screen. Icon names are
 * given an "i" prefix when they lack one, then resolved as drawable resources.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.LinearLayoutTracking;

public class Item_topics_adapter extends RecyclerView.Adapter<Item_topics_adapter.ViewHolder> {

    private ArrayList<Topic> items;
    private Activity activity;
    /**
     * Screen name used to choose the tracking id and set as the tracking view.
     */
    private String view;

    public Item_topics_adapter(Activity a, ArrayList<Topic> items, String view){
        this.activity = a;
        this.items = items;
        this.view = view;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos)
    {
        final Topic item = this.items.get(pos);

        // Compared with localized strings, so the caller must pass the same localized text. Any
        // other value takes the last branch.
        if (view.equals(activity.getString(R.string.suggested))){
            holder.layout.setTrackingId("17138");
            holder.layout.setForceView(this.view);
        } else if (view.equals(activity.getString(R.string.favorites))){
            holder.layout.setTrackingId("17237");
            holder.layout.setForceView(this.view);
        } else {
            holder.layout.setTrackingId("17289");
            holder.layout.setForceView(this.view);
        }

        // Each row is also tagged with the topic title for tracking.
        holder.layout.setForceName(item.getTitle());
        holder.layout.setContentDescription(item.getTitle() + " "+ activity.getString(R.string.button));
        holder.txt_title.setText(item.getTitle());

        // Names already starting with lowercase "i" are used as they are; others get the prefix,
        // so "abc" becomes "iabc". The check is case-sensitive.
        if (item.getImage().startsWith("i")) {
            Glide.with(activity)
                    .load(C_F.getResourceDrawableFromName(activity, item.getImage()))
                    .into(holder.img);
        } else {
            Glide.with(activity)
                    .load(C_F.getResourceDrawableFromName(activity, "i"+item.getImage()))
                    .into(holder.img);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Obrim el topic
                Intent intent = new Intent(activity, Act_topic.class);
                // Only the id travels in the extra "topic_id", not the Topic object.
                intent.putExtra("topic_id", item.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);

        // Receives the activity so the holder can size its icon from the screen width.
        return new ViewHolder(activity, itemLayoutView);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        protected LinearLayoutTracking layout;
        protected TextView txt_title;
        protected ImageView img;

        public ViewHolder(Activity a, View v)
        {
            super(v);
            layout = (LinearLayoutTracking) v.findViewById(R.id.item_topic_layout);
            txt_title = (TextView) v.findViewById(R.id.item_topic_txt_title);
            img = (ImageView) v.findViewById(R.id.item_topic_img);

            // Square icon at the screen width divided by 6.5, truncated to an int: a 1080 px
            // screen gives 166 px. It is sized once per holder.
            int screenWith = C_F.getScreenWidth(a);
            int size = (int)(screenWith / 6.5);

            img.getLayoutParams().width = size;
            img.getLayoutParams().height = size;
        }
    }
}
