/*
 * Builds the safety plan's list of support contacts from the device address book. The floating
 * button first secures contacts permission, then offers a dialog to pick an existing phone entry
 * or create a new contact. Either result is read in onActivityResult into a SupportContact, which
 * is added to the list held by the host activity before the recycler is rebound. Deleting asks for
 * confirmation and removes the contact only from that in-memory list. While resumed, the next
 * broadcast moves on to the packing list intro.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_creation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_sp_contacts_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

public class Frag_contacts_choose extends Fragment_Tracking{

    /**
     * Host activity. It owns the contacts list, which may be null until the first contact is
     * added.
     */
    private Act_my_safety_plan_creation activity;
    private BroadcastReceiver bRec;
    private FloatingActionButton fab_add;
    private RecyclerView rView;
    /**
     * Request codes for the pick activity, the create activity and the permission prompt. They
     * only need to differ so the callbacks can tell them apart.
     */
    private static final int PICK_CONTACT = 77, CREATE_CONTACT = 78, REQ_PERMISSION_CONTACTS =80;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = (Act_my_safety_plan_creation) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_contacts_choose, container, false);
        rView = (RecyclerView) v.findViewById(R.id.contacts_choose_rview);
        fab_add = (FloatingActionButton) v.findViewById(R.id.contacts_choose_fab);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setHasFixedSize(true);


        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only WRITE_CONTACTS is checked. When it is missing, read and write are requested
                // in one prompt, and the dialog then opens from onRequestPermissionsResult
                // instead.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, REQ_PERMISSION_CONTACTS);
                } else {
                    showContactsDialog();
                }
            }
        });

        // With no list yet, the recycler gets no adapter until the first contact is added.
        if(activity.getContacts()!=null){
            updateUI();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(CONF.ACTION_NEXT);
        // Registered on each resume and removed in onPause, so only the visible step responds to
        // next.
        bRec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(CONF.ACTION_NEXT)){
                    // The next step is the packing list intro, given this screen's title as its
                    // parent name.
                    Frag_pack_list_intro pack_list = new Frag_pack_list_intro();
                    pack_list.setParent_name(getActTitle());
                    activity.addFragmentToStack(pack_list,getString(R.string.packing_list));
                }
            }
        };
        try {
            getActivity().registerReceiver(bRec, filter);
        } catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(bRec);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking and creating both return a contact URI in the result data, so they share one
        // handler. Other request codes and non-OK results are ignored.
        switch (requestCode) {
            case PICK_CONTACT:
            case CREATE_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Queries the returned URI with all columns and reads only its first row.
                    Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        // The _ID column is required: getColumnIndexOrThrow throws
                        // IllegalArgumentException if it is absent. Name and photo use
                        // getColumnIndex.
                        String _id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String photo_uri = c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                        // When the returned URI has no phone number column, getColumnIndex gives
                        // -1 and the contact is stored with a null phone.
                        int phoneIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String phone = phoneIdx >= 0 ? c.getString(phoneIdx) : null;

                        SupportContact contact = new SupportContact(_id,name,photo_uri,phone);

                        // The list is created on the first add and kept on the activity, so later
                        // steps see the same contacts.
                        if(activity.getContacts()==null){
                            activity.setContacts(new ArrayList<SupportContact>());
                        }
                        activity.getContacts().add(contact);

                        rView.announceForAccessibility(getString(R.string.added_new_contact));
                        // Rebuilds the adapter so the grown list is shown.
                        updateUI();
                    }
                    c.close();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case REQ_PERMISSION_CONTACTS:
                // Opens the dialog only if the first requested permission, READ_CONTACTS, was
                // granted; a denial leaves the screen as it was.
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    showContactsDialog();
                }
                break;
        }
    }

    /**
     * Offers three buttons: positive picks an existing contact, neutral cancels and negative
     * creates a new one.
     */
    public void showContactsDialog(){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.add_a_contact))
                .setPositiveButton(R.string.pick_from_contact_list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Picks from phone-number entries, so the returned URI points at a phone
                        // data row.
                        Intent pick_contact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(pick_contact, PICK_CONTACT);
                        dialogInterface.dismiss();
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setNegativeButton(R.string.create_new_contact, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent createContact = new Intent(Intent.ACTION_INSERT);
                createContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                // Extra asking the contacts editor to finish once the new contact is saved, so
                // control comes back to this screen.
                createContact.putExtra("finishActivityOnSaveCompleted", true);
                startActivityForResult(createContact, CREATE_CONTACT);
                dialogInterface.dismiss();
            }
        }).create().show();
    }


    /**
     * Asks first. On yes, removes the first contact with this id from the in-memory list only;
     * this method writes nothing to storage.
     */
    public void showReallyDeleteContact(final String id){
        C_F.getAlertDialogBuilder(getActivity(),getString(R.string.really_delete_contact))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        for(int stp =0;stp<activity.getContacts().size();stp++){
                            if(activity.getContacts().get(stp).getId().equals(id)){
                                activity.getContacts().remove(stp);
                                break;
                            }
                        }
                        rView.announceForAccessibility(getString(R.string.contact_removed));
                        rView.getAdapter().notifyDataSetChanged();
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    /**
     * Callers only reach this with a non-null list: onCreateView checks for one and
     * onActivityResult creates one.
     */
    public void updateUI(){
        Item_sp_contacts_adapter adapter = new Item_sp_contacts_adapter(this, activity.getContacts());
        rView.setAdapter(adapter);
    }



}
