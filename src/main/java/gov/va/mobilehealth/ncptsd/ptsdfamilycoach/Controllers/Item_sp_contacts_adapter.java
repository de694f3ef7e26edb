/*
 * Shows a list of support contacts under one fixed header row for a Frag_contacts_choose screen,
 * reading the ArrayList it is given without changing it. Adapter position 0 is always the header
 * and each later position p shows items.get(p - 1), so getItemCount, getItemViewType and
 * onBindViewHolder must all keep the same one-row offset. A tap on a contact row opens that
 * contact through an ACTION_VIEW intent. A long press hands the contact id back to the fragment's
 * showReallyDeleteContact.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_contacts_choose;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_sp_contacts_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied, so its size at each call decides the row count.
     */
    private ArrayList<SupportContact> items;
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_HEADER = 0;
    private Frag_contacts_choose frag;

    public Item_sp_contacts_adapter( Frag_contacts_choose frag,ArrayList<SupportContact> items){
        this.frag = frag;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: with 3 contacts this returns 4, covering positions 0 to 3.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row needs no binding, so only contact rows are filled; position 3 reads
        // items.get(2) because of the header offset.
        if(holder instanceof HolderItem) {
            HolderItem contactHolder = (HolderItem )holder;
            final SupportContact item = items.get(position-1);
            contactHolder.txt_name.setText(item.getName());
            // The spoken label is the contact name followed by the long_press_to_delete string,
            // set on the whole row layout.
            C_F.setTalkbackAddingButton(frag.getActivity(), contactHolder.layout, item.getName() + " " + frag.getActivity().getString(R.string.long_press_to_delete));
            contactHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent (Intent.ACTION_VIEW);
                    // The stored id is appended to the Contacts content URI (id 42 gives
                    // CONTENT_URI/42), and viewing that URI opens the contact in whichever app
                    // handles it.
                    Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(item.getId()));
                    sendIntent.setData (contactUri);
                    frag.getActivity().startActivity(sendIntent);
                }
            });
            // A stored photo URI string is loaded when present; otherwise the bundled placeholder
            // is loaded, which also replaces any photo left in a recycled holder. Using the
            // application context ties the Glide request to the application rather than to the
            // fragment.
            if(item.getUri() != null){
                Glide.with(frag.getActivity().getApplicationContext()).load(Uri.parse(item.getUri())).into(contactHolder.img);
            } else {
                Glide.with(frag.getActivity().getApplicationContext()).load(R.drawable.img_placeholder).into(contactHolder.img);
            }
            contactHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    frag.showReallyDeleteContact(item.getId());

                    // Returning true consumes the long press, so the tap listener does not also
                    // open the contact.
                    return true;
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_w_img, parent, false);
            return new HolderItem(frag.getActivity(), itemView);
        } else if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_header_sp, parent, false);
            return new HolderHeader(itemView);
        }
        return null;

    }
    @Override
    public int getItemViewType(int position) {
        // the first row is the header
        if (position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    public static class HolderItem extends RecyclerView.ViewHolder {
        protected TextView txt_name;
        protected LinearLayout layout;
        protected CircleImageView img;

        public HolderItem(Activity activity, View itemView){
            super (itemView);
            this.layout = itemView.findViewById(R.id.item_contact_layout);
            this.txt_name = itemView.findViewById(R.id.item_contact_txt_name);
            this.img = itemView.findViewById(R.id.item_contact_img);
            // The photo is made square at one eighth of the screen width from C_F.getScreenWidth:
            // a width of 1080 gives 135 by 135.
            img.getLayoutParams().width = C_F.getScreenWidth(activity)/8;
            img.getLayoutParams().height = C_F.getScreenWidth(activity)/8;
        }
    }


    /**
     * Wraps the inflated header layout; it has no views to bind.
     */
    public static class HolderHeader extends RecyclerView.ViewHolder {
        public HolderHeader(View itemView){
            super (itemView);

        }
    }
}
