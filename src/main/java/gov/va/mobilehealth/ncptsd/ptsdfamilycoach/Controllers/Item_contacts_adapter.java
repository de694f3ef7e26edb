/*
 * Shows a list whose first row is a fixed header of emergency call and text buttons and whose
 * later rows are the user's saved support contacts. getItemViewType makes position 0 the header
 * and every other position an item, onCreateViewHolder inflates a layout for that type, and
 * onBindViewHolder shifts item positions by one into the contact list. Tapping a contact opens it
 * in the system contacts app, and a long press hands its id to the owning
 * Act_emergency_information. Each header button dials or texts a fixed number, with a fallback
 * when no app handles the request.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_emergency_information;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Item_contacts_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder, so the two
     * must stay in step.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private ArrayList<SupportContact> items;
    /**
     * Typed as Act_emergency_information rather than a plain Activity because the long-press
     * handler calls its showReallyDeleteContact.
     */
    private Act_emergency_information activity;

    public Item_contacts_adapter(Act_emergency_information activity, ArrayList<SupportContact> items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty contact list still shows one row, and three
        // contacts give four rows.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class decides the branch, and that class follows from the view type
        // getItemViewType chose for the position.
        if(viewHolder instanceof  HolderItem) {
            final HolderItem item = (HolderItem) viewHolder;
            // Positions are shifted past the header: row 1 shows items.get(0), and row 3 shows
            // items.get(2).
            final SupportContact contact = items.get(i-1);
            item.txt_name.setText(contact.getName());
            // The text passed here joins the contact name and the long_press_to_delete string with
            // a space.
            C_F.setTalkbackAddingButton(activity, item.layout, contact.getName() + " " + activity.getString(R.string.long_press_to_delete));
            item.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The contact's id is appended to the Contacts content URI, so it must be a
                    // row id in the system contacts provider.
                    intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI,
                            String.valueOf(contact.getId())));
                    activity.startActivity(intent);
                }
            });
            item.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    activity.showReallyDeleteContact(contact.getId());
                    // Returning true consumes the long press, so the click listener does not also
                    // open the contact.
                    return true;
                }
            });

        } else if (viewHolder instanceof HolderHeader){
            final HolderHeader header = (HolderHeader) viewHolder;

            // Listeners are set again on every header bind, and each call replaces the earlier
            // listener.
            header.btn_911.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed. If no app can dial, the
                        // catch opens an insert-contact screen prefilled with the same number, and
                        // if that also fails, C_F receives the no_app_to_handle_content message.
                        // The next three call buttons repeat this pattern with their own numbers.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "911", null));
                        activity.startActivity(intent);
                    }catch(ActivityNotFoundException activityException){
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "911");
                            activity.startActivity(intent);
                        } catch(ActivityNotFoundException exception) {
                            C_F.showAlertDialogForError(activity, activity.getString(R.string.no_app_to_handle_content));
                        }
                    }
                }
            });
            header.btn_veterans_crisis_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "988", null));
                        activity.startActivity(intent);
                    }catch(ActivityNotFoundException activityException){
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "988");
                            activity.startActivity(intent);
                        } catch(ActivityNotFoundException exception) {
                            C_F.showAlertDialogForError(activity, activity.getString(R.string.no_app_to_handle_content));
                        }
                    }
                }
            });
            header.btn_veterans_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // This button opens an sms: URI with ACTION_VIEW instead of dialing, so a
                        // messaging app opens addressed to the number; its fallback is the same
                        // insert-contact path.
                        intent.setData(Uri.parse("sms:838255"));
                        activity.startActivity(intent);
                    }catch(ActivityNotFoundException activityException){
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "838255");
                            activity.startActivity(intent);
                        } catch(ActivityNotFoundException exception) {
                            C_F.showAlertDialogForError(activity, activity.getString(R.string.no_app_to_handle_content));
                        }
                    }
                }
            });
            header.btn_domestic_violence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1-800-799-7233", null));
                        activity.startActivity(intent);
                    }catch(ActivityNotFoundException activityException){
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "1-800-799-7233");
                            activity.startActivity(intent);
                        } catch(ActivityNotFoundException exception) {
                            C_F.showAlertDialogForError(activity, activity.getString(R.string.no_app_to_handle_content));
                        }
                    }
                }
            });
            header.btn_sexual_assault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1-800-656-4673", null));
                        activity.startActivity(intent);
                    }catch(ActivityNotFoundException activityException){
                        try {
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, "1-800-656-4673");
                            activity.startActivity(intent);
                        } catch(ActivityNotFoundException exception) {
                            C_F.showAlertDialogForError(activity, activity.getString(R.string.no_app_to_handle_content));
                        }
                    }
                }
            });

            // A null or empty list shows the add-contacts prompt instead of the personal contacts
            // heading, and any saved contact reverses that.
            if(items == null){
                header.txt_personal_contacts.setVisibility(View.GONE);
                header.txt_add_personal_contacts.setVisibility(View.VISIBLE);
            } else if (items.isEmpty()){
                header.txt_personal_contacts.setVisibility(View.GONE);
                header.txt_add_personal_contacts.setVisibility(View.VISIBLE);
            } else {
                header.txt_personal_contacts.setVisibility(View.VISIBLE);
                header.txt_add_personal_contacts.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Here i is the view type returned by getItemViewType, not a position.
        if(i == TYPE_ITEM) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
            return new HolderItem(itemView);
        } else if(i == TYPE_HEADER) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_get_support, viewGroup, false);
            return new HolderHeader(headerView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a contact.
        if(position == 0){
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Holds the row container, which carries the click, long-press and spoken label, and the name
     * text.
     */
    public static class HolderItem extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected TextView txt_name;

        public HolderItem(View v) {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.item_contact_layout);
            txt_name = (TextView) v.findViewById(R.id.item_contact_txt_name);
        }
    }

    /**
     * The header's views are looked up once per inflation, so onBindViewHolder only sets listeners
     * and visibility.
     */
    public static class HolderHeader extends RecyclerView.ViewHolder {

        protected TextView txt_personal_contacts;
        protected TextView txt_add_personal_contacts;
        protected Button btn_911;
        protected Button btn_veterans_crisis_line;
        protected Button btn_veterans_text;
        protected Button btn_domestic_violence;
        protected Button btn_sexual_assault;

        public HolderHeader(View v) {
            super(v);
            txt_personal_contacts = (TextView) v.findViewById(R.id.h_emergency_information_txt_personal_contacts);
            txt_add_personal_contacts = (TextView) v.findViewById(R.id.h_emergency_information_txt_add_contacts);
            btn_911 = (Button) v.findViewById(R.id.h_emergency_information_btn_call_911);
            btn_veterans_crisis_line = (Button) v.findViewById(R.id.h_emergency_information_btn_call_veteran_crisis_line);
            btn_veterans_text = (Button) v.findViewById(R.id.h_emergency_information_btn_text_veteran_crisis_line);
            btn_domestic_violence = (Button) v.findViewById(R.id.h_emergency_information_btn_call_national_domestic_violence);
            btn_sexual_assault = (Button) v.findViewById(R.id.h_emergency_information_btn_call_national_sexual_assault);
        }
    }
}
