/*
 * Shows a dialog with a single drop-down row for choosing one value from a list, then reports the
 * chosen int to a listener on confirm. Of the two initialize overloads, one takes labels from the
 * caller along with an optional day-of-month mode, and the other builds numeric labels itself. In
 * both, one PopupMenu is built per call, and its item ids double as indices into the label array.
 * valSel is the state shared by the preset, the menu handler and the confirm button. Cancel
 * dismisses without calling the listener.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class NumberPickerTB extends Dialog {

    public interface OnChosenNumberListener{
        void onChosen(int val);
    }

    private OnChosenNumberListener mOnNumberListener;

    /**
     * Value handed to the listener on confirm. It is set from the preset and replaced on each
     * pick.
     */
    private int valSel = 0;

    public NumberPickerTB(@NonNull Context context) {
        super(context);
    }

    public NumberPickerTB(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NumberPickerTB(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * numberValues must hold at least max labels, since item i uses numberValues[i]. With
     * numberDays true the stored value is 1-based (pick id plus one), and any value above 28 is
     * displayed as the last-day string. Otherwise valSel is the 0-based item id.
     */
    public void initialize(String title, int val, final int max, final String[] numberValues, final OnChosenNumberListener listener, final boolean numberDays){

        mOnNumberListener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.number_picker_layout_tb);
        // Width is the screen width from C_F divided by 1.1, truncated to int.
        getWindow().setLayout((int)(C_F.getSWidth(getContext()) / 1.1), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_txt = findViewById(R.id.number_picker_title);

        final LinearLayout layout_picker = findViewById(R.id.number_picker_layout);
        final TextView txt_picker = findViewById(R.id.number_picker_txt);

        title_txt.setText(title);

        final PopupMenu popup = new PopupMenu(getContext(), layout_picker);

        // Item i gets id i and order i, so the menu keeps array order and the id maps straight
        // back to the label index.
        for(int i = 0; i < max; i++)
            popup.getMenu().add(-1, i, i, numberValues[i]);

        // Any negative preset is treated as 0.
        if(val <= -1)
            valSel = 0;
        else
            valSel = val;

        if(numberDays){

            // In day mode, values up to 28 are shown as the raw number rather than a label.
            if(valSel > 28)
                txt_picker.setText(R.string.last_day);
            else
                txt_picker.setText(Integer.toString(valSel));

            // Because day mode is 1-based, a day's label sits one index lower; for example, day 5
            // describes itself with numberValues[4]. A value of 0 reads numberValues[0] directly.
            if(valSel == 0)
                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                        + " " + numberValues[valSel] + " " + getContext().getString(R.string.button));
            else if(valSel > 28)
                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                        + " " + getContext().getString(R.string.last_day) + " " + getContext().getString(R.string.button));
            else
                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                    + " " + numberValues[valSel - 1] + " " + getContext().getString(R.string.button));
        }
        else {
            // In this branch index valSel is read, matching the item id stored on a pick.
            if (valSel > 28) {
                txt_picker.setText(R.string.last_day);
                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                        + " " + getContext().getString(R.string.last_day) + " " + getContext().getString(R.string.button));
            }
            else {
                txt_picker.setText(numberValues[valSel]);
                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                    + " " + numberValues[valSel] + " " + getContext().getString(R.string.button));
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // In day mode the id is shifted up, so id 4 is stored as 5, while the label and
                // description still use the unshifted id.
                valSel =  item.getItemId();
                if(numberDays)
                    valSel = valSel + 1;
                txt_picker.setText(numberValues[item.getItemId()]);

                layout_picker.setContentDescription(getContext().getString(R.string.selected)
                        + " " + numberValues[item.getItemId()] + " " + getContext().getString(R.string.button));

                C_F_VERTICAL.focusTalkbackOn(layout_picker);

                return true;
            }
        });


        layout_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.show();
            }
        });

        // valSel is set from val again here, and unlike the check above, only exactly -1 maps to
        // 0.
        if(val == -1)
            valSel = 0;
        else
            valSel = val;


        final TextView txt_confirm = findViewById(R.id.number_picker_txt_confirm);

        TextView txt_cancel = findViewById(R.id.number_picker_txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the current valSel: the preset if no item was picked, otherwise the last
                // pick.
                mOnNumberListener.onChosen(valSel);
                dismiss();
            }
        });
    }

    /**
     * Builds its own labels for items 1 to max-1, each with id, order and title equal to the
     * number, so a pick stores the number itself. For max 5 the menu offers 1, 2, 3 and 4. Index 0
     * of numberValues is never assigned.
     */
    public void initialize(String title, int val, final int max, final OnChosenNumberListener listener){

        mOnNumberListener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.number_picker_layout_tb);
        getWindow().setLayout((int)(C_F.getSWidth(getContext()) / 1.1), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_txt = findViewById(R.id.number_picker_title);

        final LinearLayout layout_picker = findViewById(R.id.number_picker_layout);
        final TextView txt_picker = findViewById(R.id.number_picker_txt);

        title_txt.setText(title);

        final String[] numberValues = new String[max];

        final PopupMenu popup = new PopupMenu(getContext(), layout_picker);

        for(int i = 1; i < max; i++) {

            numberValues[i] = Integer.toString(i);
            popup.getMenu().add(-1, i, i, numberValues[i]);
        }

        // -1 maps to 0, and any other preset is used as an index into numberValues, so it must be
        // below max.
        if(val == -1)
            valSel = 0;
        else
            valSel = val;

        txt_picker.setText(numberValues[valSel]);
        // Unlike the pick handler, this initial description leaves out the button string.
        layout_picker.setContentDescription(getContext().getString(R.string.selected) + " " + numberValues[valSel]);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                valSel =  item.getItemId();
                txt_picker.setText(numberValues[valSel]);

                layout_picker.setContentDescription(getContext().getString(R.string.selected) + " " + numberValues[valSel] + " " + getContext().getString(R.string.button));

                C_F_VERTICAL.focusTalkbackOn(layout_picker);

                return true;
            }
        });

        layout_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.show();
            }
        });

        if(val == -1)
            valSel = 0;
        else
            valSel = val;


        final TextView txt_confirm = findViewById(R.id.number_picker_txt_confirm);

        TextView txt_cancel = findViewById(R.id.number_picker_txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the chosen number as is, since ids equal values in this overload.
                mOnNumberListener.onChosen(valSel);
                dismiss();
            }
        });
    }
}
