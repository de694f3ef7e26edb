/*
 * Shows the packing-list entries of a safety plan under a header row whose text field adds new
 * personal entries. Position 0 is the header and position p binds items.get(p - 1). Each entry row
 * shows and edits the entry's selected flag through a checkbox, with the whole row acting as the
 * toggle, and reports each change to NewTrackingManager.addAction and to screen-reader
 * announcements. Personal entries can be removed by long press through the fragment's
 * showReallyDeleteItem. Text typed in the header is handed to DbHelper, inserted at the top of the
 * shared list, and the list is redrawn.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_package_list;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_sp_packing_list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Shared by reference with the fragment, so entries typed in the header are inserted straight
     * into the caller's list.
     */
    private ArrayList<SPlanObj> items;
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_HEADER = 0;
    private Frag_package_list frag;

    public Item_sp_packing_list_adapter(Frag_package_list frag, ArrayList<SPlanObj> items){
        this.frag = frag;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Entries plus the header row; an empty list still yields 1, so the add field is always
        // shown.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HolderItem) {
            final HolderItem hitem = (HolderItem )holder;
            // Header offset: adapter position 1 is items.get(0), the top entry.
            final SPlanObj item = items.get(position-1);
            hitem.txt.setText(item.getTitle());
            String state = frag.getString(R.string.selected);
            // The old listener is cleared first because a recycled holder still carries the
            // previous row's listener. Without this, setChecked below would fire it and write this
            // row's state into that other entry.
            hitem.checkbox.setOnCheckedChangeListener(null);
            if(item.isSelected()) {
                hitem.checkbox.setChecked(true);
            }else {
                state = frag.getString(R.string.not_selected);
                hitem.checkbox.setChecked(false);
            }
            // The spoken label pairs the title with the selected or not_selected string chosen
            // above.
            C_F.setTalkbackAddingButton(frag.getActivity(), hitem.layout, item.getTitle() + " " +state);
            hitem.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This listener is the only path from the checkbox back to the entry's
                    // selected flag.
                    item.setSelected(isChecked);
                }
            });
            hitem.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling here fires the checkbox listener, so the entry is updated before
                    // the tracking call and the announcement read the new state.
                    hitem.checkbox.setChecked(!hitem.checkbox.isChecked());
                    if(hitem.checkbox.isChecked()){
                        NewTrackingManager.addAction(item.getTitle(), true, true);
                        hitem.layout.announceForAccessibility(item.getTitle()+" " + frag.getString(R.string.selected));
                        // The label is refreshed so that later focus reads the new state rather
                        // than the one set at bind time.
                        C_F.setTalkbackAddingButton(frag.getActivity(), hitem.layout, item.getTitle() + " "+frag.getString(R.string.selected));
                    }else{
                        NewTrackingManager.addAction(item.getTitle(), false, true);
                        hitem.layout.announceForAccessibility(item.getTitle() +" "+ frag.getString(R.string.not_selected));
                        C_F.setTalkbackAddingButton(frag.getActivity(), hitem.layout, item.getTitle() + " "+frag.getString(R.string.not_selected));
                    }
                }
            });
            // Only personal entries get the delete gesture. Other entries have the listener
            // cleared, so a holder recycled from a personal row cannot trigger deletion of a
            // built-in entry.
            if(item.isPersonal()) {
                hitem.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        frag.showReallyDeleteItem(item.getId());
                        // Consuming the long press keeps the row's tap toggle from also running.
                        return true;
                    }
                });
            }else{
                hitem.layout.setOnLongClickListener(null);
            }
        }else{
            // Any holder that is not an entry row is the header, because getItemViewType produces
            // only these two types.
            final HolderHeader hHeader= (HolderHeader )holder;
            hHeader.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Fires on a hardware Enter key event or on the keyboard's Done action. The
                    // key event's down or up action is not checked, but the field is cleared after
                    // the first pass, so a second event sees empty text and adds nothing.
                    if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId== EditorInfo.IME_ACTION_DONE)){
                        if(!hHeader.edt.getText().toString().isEmpty()) {
                            String txt = hHeader.edt.getText().toString();
                            DbHelper helper = new DbHelper(frag.getActivity());
                            // The id from C_F_App.createIdForNewSPObject for the packing_list
                            // category is passed, with the text and a personal flag of true, to
                            // DbHelper.addSplanObj before the in-memory object is built.
                            String id = C_F_App.createIdForNewSPObject("packing_list");
                            helper.addSplanObj(id, "packing_list",txt,true);
                            SPlanObj obj = new SPlanObj(id,txt,true);
                            obj.setSelected(true);
                            // New entries start selected and go to index 0, which the header
                            // offset places at adapter position 1, directly under the field.
                            items.add(0,obj);
                            C_F.closeKeyboard(frag.getActivity(), hHeader.edt);
                            hHeader.edt.setText("");
                            hHeader.edt.announceForAccessibility(frag.getString(R.string.added_new_element) +" " +txt);
                            // A full refresh is used because every row after the new entry shifts
                            // down by one.
                            notifyDataSetChanged();
                        }
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_packing_item, parent, false);
            return new HolderItem(itemView);
        } else if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_packing_header, parent, false);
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

    /**
     * Views of one entry row: the whole layout is the tap target and the checkbox mirrors the
     * selected flag.
     */
    public static class HolderItem extends RecyclerView.ViewHolder {
        protected TextView txt;
        protected LinearLayout layout;
        protected AppCompatCheckBox checkbox;

        public HolderItem(View itemView){
            super (itemView);
            this.layout = itemView.findViewById(R.id.item_sp_packing_layout);
            this.txt = itemView.findViewById(R.id.item_sp_packing_txt);
            this.checkbox = itemView.findViewById(R.id.item_sp_packing_checkbox);
        }
    }

    /**
     * Holds the text field through which new personal entries are typed.
     */
    public static class HolderHeader extends RecyclerView.ViewHolder {
        protected EditText edt;
        public HolderHeader(View itemView){
            super (itemView);
            this.edt = itemView.findViewById(R.id.item_sp_packing_edt);
        }
    }
}
