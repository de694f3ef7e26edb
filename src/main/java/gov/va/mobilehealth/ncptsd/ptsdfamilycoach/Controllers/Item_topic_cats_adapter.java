/*
 * Lists topic categories as cards with a name and description. Tapping a card builds a
 * Frag_ttk_category from that category's topics and pushes it onto the Act_things_to_know fragment
 * stack. The adapter holds that concrete activity type because it calls addFragmentToStack on it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know.Act_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TopicCat;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know.Frag_ttk_category;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.LinearLayoutTracking;

public class Item_topic_cats_adapter extends RecyclerView.Adapter<Item_topic_cats_adapter.ViewHolder> {

    private ArrayList<TopicCat> items;
    private Act_things_to_know activity;
    private int TYPE_LIST = 12;
    private int TYPE_BUTTONS = 13;

    public Item_topic_cats_adapter(Act_things_to_know activity, ArrayList<TopicCat> items){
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
        final TopicCat cat = this.items.get(pos);

        // The tracking layout and title use cat_name, while the opened fragment and its stack
        // title use cat_display_name.
        holder.layout.setForceName(cat.getCat_name());
        holder.txt_title.setText(cat.getCat_name());
        holder.txt_description.setText(cat.getDescription());

        // The name, the description and the localized "button" word are separated by newlines, so
        // they are read as separate parts.
        holder.layout.setContentDescription(cat.getCat_name() + "\n" + cat.getDescription() + "\n" + activity.getString(R.string.button));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new fragment is built on every tap from the category's current topics list.
                Frag_ttk_category f = Frag_ttk_category.newInstance(cat.getTopics(), cat.getCat_display_name());
                activity.addFragmentToStack(f, cat.getCat_display_name());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_category, parent, false);

        // create ViewHolder
        return new ViewHolder(itemLayoutView);
    }


    /**
     * Holder for category cards: the tracking container, title and description.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        protected LinearLayoutTracking layout;
        protected TextView txt_title;
        protected TextView txt_description;

        public ViewHolder(View v)
        {
            super(v);
            layout = (LinearLayoutTracking) v.findViewById(R.id.item_topic_category_layout);
            txt_title = (TextView) v.findViewById(R.id.item_topic_category_txt_title);
            txt_description = (TextView) v.findViewById(R.id.item_topic_category_txt_desc);
        }
    }
}
