/*
 * Lists negative communications, each row showing the communication text above its suggested
 * change. Each row's spoken description joins both texts with a newline and appends the localised
 * word for button, and a click opens Act_new_negative_change with that NegativeCommunication
 * passed in the intent under the key communication.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_negative_communications.Act_new_negative_change;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.NegativeCommunication;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_ncomm_adapter extends RecyclerView.Adapter<Item_ncomm_adapter.ViewHolder> {

    private Activity activity;
    private ArrayList<NegativeCommunication> items;

    public Item_ncomm_adapter(Activity activity, ArrayList<NegativeCommunication> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Item_ncomm_adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ncomm, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Item_ncomm_adapter.ViewHolder holder, int i) {
        final NegativeCommunication item = items.get(i);


        // TalkBack reads the row as one element: communication A with change B is read as A, a
        // newline, then B followed by the button string.
        String talkback = item.getCommunication();
        talkback += "\n";
        talkback += item.getChange() + " " + activity.getString(R.string.button);
        holder.layout.setContentDescription(talkback);

        holder.txt_comm.setText(item.getCommunication());
        holder.txt_change.setText(item.getChange());


        // A new listener is attached on each bind and captures this bind's item, so a recycled
        // holder opens the entry it currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, Act_new_negative_change.class);
                // The item itself is handed to the new screen as an intent extra under the key
                // communication.
                intent.putExtra("communication", item);
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry, so an empty list shows no rows at all.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        protected LinearLayout layout;
        protected TextView txt_comm, txt_change;

        public ViewHolder(View view) {
            super(view);

            layout = (LinearLayout)view.findViewById(R.id.item_ncomm_layout);
            txt_comm = (TextView) view.findViewById(R.id.item_ncomm_txt_communication);
            txt_change = (TextView) view.findViewById(R.id.item_ncomm_txt_change);
        }
    }
}
