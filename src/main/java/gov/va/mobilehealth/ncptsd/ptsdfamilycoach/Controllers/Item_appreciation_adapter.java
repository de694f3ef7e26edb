/*
 * Lists Appreciation entries as rows showing an optional image and the entry's text, and opens
 * Act_new_appreciation for an entry when its row is tapped. Each bind shows or hides the image and
 * text views for that entry and builds one spoken description for the whole row from the parts
 * that are shown.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_showing_appreciation.Act_new_appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_appreciation_adapter extends RecyclerView.Adapter<Item_appreciation_adapter.ViewHolder> {

    private Activity activity;
    private ArrayList<Appreciation> items;

    public Item_appreciation_adapter(Activity activity, ArrayList<Appreciation> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Appreciation item = items.get(i);
        StringBuilder talkback = new StringBuilder();

        // Both branches set visibility because holders are reused; without the GONE branch an
        // entry with no image would keep the image view of an earlier row visible.
        if(item.getImage() != null){
            viewHolder.img.setVisibility(View.VISIBLE);
            // Glide loads the image URI with the application context and first draws a thumbnail
            // at 70% of full size.
            Glide.with(activity.getApplicationContext()).load(Uri.parse(item.getImage())).thumbnail(0.7f).into(viewHolder.img);
            talkback.append(activity.getString(R.string.image)).append("\n");
        } else {
            viewHolder.img.setVisibility(View.GONE);
        }

        // getContent() must not return null here; an empty string hides the text view.
        if(!item.getContent().isEmpty()){
            viewHolder.txt_content.setVisibility(View.VISIBLE);
            viewHolder.txt_content.setText(item.getContent());
            talkback.append(item.getContent()).append("\n");
        } else {
            viewHolder.txt_content.setVisibility(View.GONE);
        }
        // Parts are joined with newlines. For example, an entry with an image and the text
        // "Thanks" reads as the image string, "Thanks", then the button string, while an entry
        // with neither reads as the button string alone.
        talkback.append(activity.getString(R.string.button));
        viewHolder.layout.setContentDescription(talkback);

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Act_new_appreciation.class);
                // The listener is replaced on each bind, so a tap opens the entry bound last to
                // this row; passing it as an extra needs Appreciation to be Serializable or
                // Parcelable.
                intent.putExtra("appreciation", item);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public Item_appreciation_adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_appreciation, viewGroup, false);
        return new Item_appreciation_adapter.ViewHolder(activity, view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected TextView txt_content;
        protected ImageView img;

        public ViewHolder(Activity activity, View v) {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.item_appreciation_layout);
            txt_content = (TextView) v.findViewById(R.id.item_appreciation_txt);
            img = (ImageView) v.findViewById(R.id.item_appreciation_img);
        }
    }
}
