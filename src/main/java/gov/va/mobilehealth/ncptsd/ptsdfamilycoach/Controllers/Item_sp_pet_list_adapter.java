/*
 * Shows a checklist of items under a text-entry header, backed by the fragment's SPlanObj list.
 * Adapter position 0 is always the header, and each later position maps to list index position
 * minus one. Tapping a row toggles its checkbox, and the checkbox listener writes the selection
 * into the item; long-pressing a personal row asks the fragment to confirm deletion. Submitting
 * text in the header saves a new row through DbHelper, inserts it at the front of the shared list
 * and redraws every row.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_pet_list;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_sp_pet_list_adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list reference, so rows added from the header also appear
     * in the fragment's list.
     */
    private ArrayList<SPlanObj> items;
    private Frag_pet_list frag;
    /**
     * View type codes. getItemViewType returns only these two, so onCreateViewHolder never reaches
     * its null fallback.
     */
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_HEADER = 0;

    public Item_sp_pet_list_adapter( Frag_pet_list frag, ArrayList<SPlanObj> items){
        this.frag = frag;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // One extra slot for the header, so an empty list still shows the text field with a count
        // of 1.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos)
    {
        if (holder instanceof HolderItem) {
            final HolderItem holderItem = (HolderItem) holder;
            // Shifts by one to skip the header: adapter position 1 reads items[0], and position 3
            // reads items[2].
            final SPlanObj item = items.get(pos - 1);
            holderItem.txt.setText(item.getTitle());
            String state = frag.getString(R.string.selected);
            // Detach the old listener first. The holder may be recycled from another row, and
            // setChecked below would otherwise fire that listener and overwrite the other item's
            // selection.
            holderItem.checkbox.setOnCheckedChangeListener(null);
            if (item.isSelected()){
                holderItem.checkbox.setChecked(true);
            } else {
                state = frag.getString(R.string.not_selected);
                holderItem.checkbox.setChecked(false);
            }
            // The spoken label combines the title and the current state, using either the
            // localized "selected" or "not selected" string.
            C_F.setTalkbackAddingButton(frag.getActivity(), holderItem.layout, item.getTitle() + " " + state);

            // Attached only after the checked state is set, so binding itself never changes the
            // item.
            holderItem.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                    item.setSelected(selected);
                }
            });

            holderItem.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling the box fires the listener above, which updates item before the
                    // branch below reads the new state.
                    holderItem.checkbox.setChecked(!holderItem.checkbox.isChecked());
                    if (holderItem.checkbox.isChecked()){
                        // Records the toggle with the tracking manager, passing true when the box
                        // is now checked and false when it is unchecked.
                        NewTrackingManager.addAction(item.getTitle(), true, true);
                        holderItem.layout.announceForAccessibility(item.getTitle() + " " + frag.getString(R.string.selected));
                        C_F.setTalkbackAddingButton(frag.getActivity(), holderItem.layout, item.getTitle() + " " + frag.getString(R.string.selected));
                    } else {
                        NewTrackingManager.addAction(item.getTitle(), false, true);
                        holderItem.layout.announceForAccessibility(item.getTitle() + " " + frag.getString(R.string.not_selected));
                        C_F.setTalkbackAddingButton(frag.getActivity(), holderItem.layout, item.getTitle() + " " + frag.getString(R.string.not_selected));

                    }
                }
            });

            // Only personal rows get a delete handler. Other rows clear it, so a recycled holder
            // does not keep a handler bound to an earlier personal item.
            if (item.isPersonal()){
                holderItem.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        frag.showReallyDeleteItem(item.getId());
                        return true;
                    }
                });
            } else {
                holderItem.layout.setOnLongClickListener(null);
            }
        } else {
            // Any holder that is not a HolderItem is the header at position 0.
            final HolderHeader holderHeader = (HolderHeader) holder;
            holderHeader.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // Accepts either a hardware Enter key event or the IME Done action. keyEvent
                    // is null for plain IME actions, hence the null check.
                    if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (id == EditorInfo.IME_ACTION_DONE)) {
                        // Empty text is ignored. Whitespace-only text is not empty, so it is
                        // saved.
                        if (!holderHeader.edt.getText().toString().isEmpty()) {
                            String item = holderHeader.edt.getText().toString();
                            DbHelper dbHelper = new DbHelper(frag.getActivity());
                            // The stored row and the in-memory object share this one generated id.
                            String id_item = C_F_App.createIdForNewSPObject("packing_pet");
                            dbHelper.addSplanObj(id_item, "packing_pet", item, true);
                            SPlanObj planObj = new SPlanObj(id_item, item, true);
                            // New rows start out selected.
                            planObj.setSelected(true);
                            // Inserting at index 0 puts the new row at adapter position 1,
                            // directly under the header.
                            items.add(0, planObj); //Ens aseguem que les personalitzades sempre estan les primeres

                            C_F.closeKeyboard(frag.getActivity(), holderHeader.edt);
                            holderHeader.edt.setText("");

                            // A full refresh covers the shift of every existing row by one
                            // position.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        if (viewType == TYPE_ITEM) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_pet_item, parent, false);
            return new HolderItem(itemLayoutView);
        } else if (viewType == TYPE_HEADER){
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sp_pet_header, parent, false);
            return new HolderHeader(itemLayoutView);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holder for checklist rows: a clickable container, a title and a checkbox.
     */
    public static class HolderItem extends RecyclerView.ViewHolder
    {
        protected LinearLayout layout;
        protected TextView txt;
        protected AppCompatCheckBox checkbox;

        public HolderItem(View v)
        {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.item_sp_pet_layout);
            txt = (TextView) v.findViewById(R.id.item_sp_pet_txt);
            checkbox = (AppCompatCheckBox)v.findViewById(R.id.item_sp_pet_checkbox);
        }
    }

    /**
     * Holder for the header row, which holds only the entry field.
     */
    public static class HolderHeader extends RecyclerView.ViewHolder
    {
        protected EditText edt;

        public HolderHeader(View v)
        {
            super(v);
            edt = (EditText)v.findViewById(R.id.item_sp_pet_edt);
        }
    }
}
