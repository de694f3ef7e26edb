/*
 * Shows a mixed list of tools and section headers, choosing each row's layout from the Tool's
 * isHeader flag. Tool rows load a drawable by name and tag the tracking layout with the screen
 * name passed in and the tool title. Tapping a tool row starts the tool through C_F_Tools. Header
 * rows only show and announce their title.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.LinearLayoutTracking;

public class Item_tools_adapter extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    private ArrayList<Tool> items;
    private Activity activity;
    /**
     * Screen name given to each tool row's tracking layout through setForceView.
     */
    private String view;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder treats any value other than
     * TYPE_TOOL as a header.
     */
    private int TYPE_TOOL = 0;
    private int TYPE_HEADER = 1;


    public Item_tools_adapter(Activity activity, ArrayList<Tool> items, String view){
        this.activity = activity;
        this.items = items;
        this.view = view;
    }

    @Override
    public int getItemCount()
    {
        // Headers live in the same list as tools, so the count and positions include them.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isHeader()){
            return TYPE_HEADER;
        } else {
            return TYPE_TOOL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int pos)
    {
        final Tool item = this.items.get(pos);
        if (h instanceof ViewHolderTool){
            final ViewHolderTool holder = (ViewHolderTool)h;
            holder.layout.setForceView(view);
            holder.layout.setForceName(item.getTitle());

            holder.layout.setContentDescription(item.getTitle() + " " + activity.getString(R.string.button));
            holder.txt_title.setText(item.getTitle());

            // C_F resolves the image name to a drawable resource before Glide loads it.
            Glide.with(activity)
                    .load(C_F.getResourceDrawableFromName(activity, item.getImg()))
                    .into(holder.img);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting the tool is left to C_F_Tools, which receives the whole Tool.
                    C_F_Tools.startToolCheckingIntro(activity, item);
                }
            });
        } else {
            ViewHolderHeader holder = (ViewHolderHeader)h;
            holder.txt.setText(item.getTitle());
            // Appends the localized "header" word so screen readers announce the row as a section
            // title.
            holder.txt.setContentDescription(item.getTitle() + " " + activity.getString(R.string.header));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_TOOL) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false);
            // Receives the activity so the holder can size its icon from the screen width.
            return new ViewHolderTool(activity, itemLayoutView);
        } else {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_header, parent, false);
            return new ViewHolderHeader(itemLayoutView);
        }
    }

    public static class ViewHolderTool extends RecyclerView.ViewHolder
    {
        protected LinearLayoutTracking layout;
        protected TextView txt_title;
        protected ImageView img;

        public ViewHolderTool(Activity a, View v)
        {
            super(v);
            layout = (LinearLayoutTracking) v.findViewById(R.id.item_tool_layout);
            txt_title = (TextView) v.findViewById(R.id.item_tool_txt_title);
            img = (ImageView) v.findViewById(R.id.item_tool_img);

            // Square icon at one seventh of the screen width: a 1080 px screen gives 154 px. It is
            // sized once when the holder is created, not on each bind.
            int width = C_F.getScreenWidth(a) / 7;
            img.getLayoutParams().width = width;
            img.getLayoutParams().height = width;
        }
    }

    /**
     * Holder for section header rows, which hold only a title.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder
    {
        protected TextView txt;

        public ViewHolderHeader(View v)
        {
            super(v);
            txt = (TextView) v.findViewById(R.id.item_tool_header_txt);
        }
    }
}
