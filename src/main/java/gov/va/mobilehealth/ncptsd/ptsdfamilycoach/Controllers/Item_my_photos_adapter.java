/*
 * Shows a grid of slideshow photos, loading each with Glide from either a drawable resolved by
 * name or a URI string, and lets the user mark photos for deletion. A long click outside edit mode
 * switches the hosting Act_my_photos into edit mode with the pressed photo marked, then rebinds
 * every row. In edit mode a plain click toggles a photo's toDelete flag and updates its check
 * icon, shrink, white overlay and spoken description in place. After each toggle the adapter
 * counts the marked items and pushes that count to the activity's label and delete button. The
 * toDelete flags live on the SlideshowImg objects of the list the activity passed in.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_my_photos;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_my_photos_adapter extends RecyclerView.Adapter<Item_my_photos_adapter.ViewHolder> {

    private Act_my_photos activity;
    private ArrayList<SlideshowImg> items;
    /**
     * Set by a long click so that the next bind of position numFocus moves TalkBack focus to that
     * row; it is cleared once that bind has run, so focus moves only once per long click.
     */
    private boolean focusOnDrawing = false;
    /**
     * Adapter position that gets TalkBack focus on its next bind while focusOnDrawing is set; it
     * is read only after a long click has assigned it.
     */
    private int numFocus = 0;

    public Item_my_photos_adapter(Act_my_photos activity, ArrayList<SlideshowImg> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Item_my_photos_adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_slideshow_img, viewGroup, false);
        return new ViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(final Item_my_photos_adapter.ViewHolder holder, final int i) {
        final SlideshowImg item = items.get(i);

        // Internal resources store a drawable name that C_F turns into a resource id, and anything
        // else is parsed as a URI, so both paths end in the same centre-cropped Glide load into
        // the recycled ImageView.
        if(item.isInternalResource()) {
            Glide.with(activity).load(Integer.valueOf(C_F.getResourceDrawableFromName(activity, item.getResource()))).centerCrop().into(holder.img);
        }
        else{
            Uri uri = Uri.parse(item.getResource());
            Glide.with(activity).load(uri).centerCrop().into(holder.img);
        }

        // Both branches set every selection visual because holders are recycled and would
        // otherwise keep the previous item's check, 0.9 scale and overlay.
        if(item.isToDelete()){
            holder.layout.setContentDescription(item.getAltText() + " " + activity.getString(R.string.selected));
            holder.img_check.setImageResource(R.drawable.radio_checked);
            holder.img.setScaleX(0.9f);
            holder.img.setScaleY(0.9f);
            holder.white_alpha.setVisibility(View.VISIBLE);
        }
        else{
            holder.layout.setContentDescription(item.getAltText());
            holder.img_check.setImageResource(R.drawable.radio_unckecked);
            holder.img.setScaleX(1f);
            holder.img.setScaleY(1f);
            holder.white_alpha.setVisibility(View.GONE);
        }




        // Edit mode is read from the activity on each bind, so the check icons only appear or
        // disappear when rows are rebound, as the long click does with notifyDataSetChanged.
        if(activity.isOnEditMode()){
            holder.img_check.setVisibility(View.VISIBLE);
        }
        else{
            holder.img_check.setVisibility(View.GONE);
        }


        // Runs during the rebind after a long click: when the row at numFocus is bound, focus
        // moves there and the flag is cleared, so later binds of that position leave focus alone.
        if(focusOnDrawing){
            if(i == numFocus){
                C_F_VERTICAL.focusTalkbackOn(holder.layout);
                focusOnDrawing = false;
            }
        }


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks outside edit mode do nothing; inside it the views are changed directly
                // instead of through a notify call, matching the bind branches so a later rebind
                // draws the same state.
                if(activity.isOnEditMode()){
                    item.setToDelete(!item.isToDelete());

                    if(item.isToDelete()){
                        holder.img_check.setImageResource(R.drawable.radio_checked);
                        holder.img.setScaleX(0.9f);
                        holder.img.setScaleY(0.9f);
                        holder.white_alpha.setVisibility(View.VISIBLE);
                        holder.layout.setContentDescription(item.getAltText() + " " + activity.getString(R.string.selected));
                    }
                    else{
                        holder.layout.setContentDescription(item.getAltText());
                        holder.img_check.setImageResource(R.drawable.radio_unckecked);
                        holder.img.setScaleX(1f);
                        holder.img.setScaleY(1f);
                        holder.white_alpha.setVisibility(View.GONE);
                        // Only deselection gets an explicit announcement here.
                        holder.layout.announceForAccessibility(activity.getString(R.string.deselected));
                    }

                    // The whole list is recounted rather than adjusted by one, so the label stays
                    // right whatever the previous count was; with three marked, unmarking one
                    // gives 2, which updates the text and keeps the delete button active, while
                    // reaching 0 makes it inactive.
                    int numImages = countImagesToDelete();
                    activity.setSelectedImagesText(numImages);

                    if(numImages == 0){
                        activity.setBtnDeleteInactive(true);
                    }
                    else{
                        activity.setBtnDeleteInactive(false);
                    }


                }
            }
        });

        holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The count label is set to 1 directly here instead of calling
                // countImagesToDelete.
                if(!activity.isOnEditMode()){
                    item.setToDelete(true);
                    activity.setEditMode(true);

                    activity.setSelectedImagesText(1);
                    holder.layout.announceForAccessibility(activity.getString(R.string.entered_edit_mode));


                    // Binding happens on the following layout pass, so the focus flag and position
                    // set just after this call are already in place when position i is rebound.
                    notifyDataSetChanged();

                    focusOnDrawing = true;
                    numFocus = i;

                    return true;
                }

                // Returning false in edit mode leaves the long press unconsumed, so the view's
                // normal click handling can still run on release.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        protected RelativeLayout layout;
        protected AppCompatImageView img;
        protected ImageView img_check;
        protected View white_alpha;

        /**
         * The activity is used only to read the screen width and orientation for the row height.
         */
        public ViewHolder(Activity activity, View view) {
            super(view);

            layout = (RelativeLayout)view.findViewById(R.id.item_things_choose_layout);
            img = (AppCompatImageView) view.findViewById(R.id.item_slideshow_img_img);
            img_check = (ImageView) view.findViewById(R.id.item_slideshow_img_check);
            white_alpha = view.findViewById(R.id.item_slideshow_white_alpha);


            //Adjusting height to show three per row for portrait and five for landscape
            int img_per_row = 3;
            if(!C_F.isScreenPortrait(activity)){
                img_per_row = 5;
            }
            // Integer division gives the height, e.g. a 1080 px wide portrait screen gives 1080 /
            // 3 = 360 and a 1920 px landscape screen gives 1920 / 5 = 384.
            view.getLayoutParams().height = C_F.getScreenWidth(activity) / img_per_row;
        }
    }


    /**
     * Scans the full list on each call and returns 0 for an empty list.
     */
    public int countImagesToDelete(){
        int sum = 0;
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).isToDelete()){
                sum++;
            }
        }

        return sum;
    }

}
