/*
 * Builds the children packing list of a safety plan as one header row followed by one checkbox row
 * per SPlanObj, where adapter position p shows items[p-1]. The header loads intro content from an
 * asset through ScreensParser and holds a text field; confirming it saves a new personal object to
 * the database under packing_children and inserts it, already selected, at the top of the list.
 * Item rows mirror each object's selected flag in their checkbox, log every tap through
 * NewTrackingManager and refresh the spoken state. Rows for personal objects also open the
 * fragment's delete prompt on a long click. Selection state is written back onto the SPlanObj
 * objects of the list the fragment passed in.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_children_list;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_sp_children_list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 uses the header type and every other position the item type, as
     * getItemViewType decides.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;


    private Frag_children_list frag;
    private ArrayList<SPlanObj> items;


    public Item_sp_children_list_adapter(Frag_children_list frag, ArrayList<SPlanObj> items){
        this.frag = frag;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        if(type == TYPE_ITEM){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sp_children_item, viewGroup, false);

            return new HolderItem(view);
        }
        else if(type == TYPE_HEADER){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sp_children_header, viewGroup, false);
            return new HolderHeader(view);
        }
        else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int i) {

        // Dispatch goes by holder class, so any holder that is not a HolderItem is cast to
        // HolderHeader.
        if(holder1 instanceof HolderItem){

            final HolderItem holder = (HolderItem) holder1;

            // Position 0 is the header
            final SPlanObj item = items.get(i-1);

            holder.txt.setText(item.getTitle());

            //Talkback
            String state = frag.getString(R.string.selected);

            // Detached first because setChecked on a recycled holder would otherwise fire the
            // previous item's listener and overwrite that item's selected flag.
            holder.checkbox.setOnCheckedChangeListener(null);

            if(item.isSelected()){
                holder.checkbox.setChecked(true);
            }
            else {
                state = frag.getString(R.string.not_selected);
                holder.checkbox.setChecked(false);
            }
            C_F.setTalkbackAddingButton(frag.getActivity(), holder.layout, item.getTitle() + " " + state);

            // Row clicks reach the object only through this listener: toggling the checkbox calls
            // it, and it stores the new state on the item.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.setSelected(b);
                }
            });

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling first and then reading isChecked gives the new state, e.g. an
                    // unchecked row becomes checked, is tracked with true and is announced as
                    // selected.
                    holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()) {
                        NewTrackingManager.addAction(item.getTitle(), true, true);
                        holder.layout.announceForAccessibility(item.getTitle() + " " + frag.getString(R.string.selected));

                        C_F.setTalkbackAddingButton(frag.getActivity(), holder.layout, item.getTitle() + " " + frag.getString(R.string.selected));
                    } else {
                        NewTrackingManager.addAction(item.getTitle(), false, true);
                        holder.layout.announceForAccessibility(item.getTitle() + " " + frag.getString(R.string.not_selected));

                        C_F.setTalkbackAddingButton(frag.getActivity(), holder.layout, item.getTitle() + " " + frag.getString(R.string.not_selected));
                    }
                }
            });

            // The long-click listener is set or cleared on every bind so a recycled holder never
            // keeps the delete action of an earlier personal item.
            if (item.isPersonal()) {
                holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        frag.showReallyDeleteItem(item.getId());
                        return true;
                    }
                });
            } else {
                holder.layout.setOnLongClickListener(null);
            }
        }

        else{
            HolderHeader hHeader = (HolderHeader) holder1;

            // Cleared first so that rebinding the header does not keep content views from an
            // earlier bind.
            hHeader.layout_content.removeAllViews();

            // A failure to read or parse the asset only prints the stack trace, leaving the header
            // with its text field but no intro content.
            try {
                String content = C_F.getStringFromAssets(frag.getActivity(), CONF.INTRO_SP_CHILDREN);
                ScreensParser.parseContentInLayout(frag.getActivity(), frag.getActivity().getLayoutInflater(), hHeader.layout_content, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // Enter or IME "done" adds the typed text as a new personal item
            hHeader.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // Both a hardware Enter key and the keyboard's done action count as
                    // confirmation; the event can be null for keyboard actions, hence the null
                    // check.
                    if (  (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            || (actionId == EditorInfo.IME_ACTION_DONE)){

                        // Empty text is ignored, but whitespace-only text is not empty and is
                        // still saved.
                        if(!hHeader.edt.getText().toString().isEmpty()) {
                            String title = hHeader.edt.getText().toString();

                            DbHelper db = new DbHelper(frag.getActivity());

                            // The same id goes to the database and to the in-memory object, so the
                            // id later passed to showReallyDeleteItem matches the stored row.
                            String id = C_F_App.createIdForNewSPObject("packing_children");

                            db.addSplanObj(id, "packing_children", title, true);

                            SPlanObj obj = new SPlanObj(id, title, true);
                            // New objects start selected, so the row appears with its checkbox
                            // ticked.
                            obj.setSelected(true);


                            // Index 0 of items is adapter position 1, so the new entry appears
                            // right under the header; a full notifyDataSetChanged follows because
                            // every later position shifts by one.
                            items.add(0, obj);
                            C_F.closeKeyboard(frag.getActivity(), hHeader.edt);
                            hHeader.edt.setText("");
                            notifyDataSetChanged();
                        }

                    }
                    return false;
                }
            });
        }
    }



    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_HEADER;
        }
        else{
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the header, so an empty list still shows position 0 with its text
        // field.
        return items.size() + 1;
    }



    public static class HolderItem extends RecyclerView.ViewHolder{
        protected LinearLayout layout;
        protected TextView txt;
        protected AppCompatCheckBox checkbox;

        public HolderItem(View view) {
            super(view);

            layout = (LinearLayout)view.findViewById(R.id.item_sp_children_layout);
            txt = (TextView) view.findViewById(R.id.item_sp_children_txt);
            checkbox = (AppCompatCheckBox) view.findViewById(R.id.item_sp_children_checkbox);
        }
    }

    public static class HolderHeader extends RecyclerView.ViewHolder{

        protected LinearLayout layout_content;
        protected EditText edt;

        public HolderHeader(View view) {
            super(view);
            layout_content = (LinearLayout)view.findViewById(R.id.item_sp_children_content);
            edt = (EditText) view.findViewById(R.id.item_sp_children_edt);
        }
    }
}
