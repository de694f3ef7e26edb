/*
 * Binds each Strenght to a tappable card that shows its text, its image, or both. Tapping a card
 * opens Act_new_strenght with that object for editing. Binding hides the text or image view when
 * the item lacks it, and builds the accessibility description from whatever content exists.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seeing_my_strenghts.Act_new_strenght;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Strenght;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.LinearLayoutTracking;

public class Item_strenghts_adapter extends RecyclerView.Adapter<Item_strenghts_adapter.ViewHolder> {

    private ArrayList<Strenght> items;
    private Activity activity;

    public Item_strenghts_adapter(Activity activity, ArrayList<Strenght> items){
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
        final Strenght item = this.items.get(pos);

        // Cleared first because holders are recycled. Without this, an item with no text and no
        // image would keep the previous row's description.
        holder.layout.setContentDescription(null);
        // Empty text hides the view with GONE so it takes no space.
        if (!item.getStrenght().isEmpty()) {
            holder.txt.setVisibility(View.VISIBLE);
            holder.txt.setText(item.getStrenght());
            holder.layout.setContentDescription(item.getStrenght() + " "+ activity.getString(R.string.button));
        } else {
            holder.txt.setVisibility(View.GONE);
        }

        // The image string is parsed as a Uri and loaded by Glide. thumbnail(0.7f) first shows a
        // version at 70 percent of full size while the full image loads.
        if (item.getImage() != null){
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext())
                    .load(Uri.parse(item.getImage()))
                    .thumbnail(0.7f)
                    .into(holder.img);
            // Image-only items get a generic spoken label, since there is no text to read.
            if (item.getStrenght().isEmpty()) {
                holder.layout.setContentDescription(activity.getString(R.string.strenght_image) + " " + activity.getString(R.string.button));
            }

        } else {
            holder.img.setVisibility(View.GONE);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Obrim l'edicio de l'strenght
                Intent intent = new Intent(activity, Act_new_strenght.class);
                // The whole item goes as the extra "strenght", so Strenght must be Serializable or
                // Parcelable for this putExtra call.
                intent.putExtra("strenght", item);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public Item_strenghts_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strenght, parent, false);

        // create ViewHolder
        return new Item_strenghts_adapter.ViewHolder(itemLayoutView);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        protected LinearLayoutTracking layout;
        protected TextView txt;
        protected ImageView img;

        public ViewHolder(View v)
        {
            super(v);
            layout = (LinearLayoutTracking) v.findViewById(R.id.item_strenght_layout);
            txt = (TextView) v.findViewById(R.id.item_strenght_txt);
            img = (ImageView) v.findViewById(R.id.item_strenght_img);
          }
    }
}
