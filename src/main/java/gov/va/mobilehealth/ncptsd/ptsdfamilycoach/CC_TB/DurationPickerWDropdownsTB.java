/*
 * Shows a dialog in which the user picks a duration as separate hours and minutes from two
 * drop-down menus, and reports it back as one count of minutes. initialize must be called once
 * after construction: it inflates the layout, fills in any preset duration and wires the click
 * handlers. The hours and minutes fields are shared state. The menu handlers overwrite them on
 * each pick, and the confirm handler combines them. Cancel only dismisses, so the listener hears
 * nothing in that case.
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

public class DurationPickerWDropdownsTB extends Dialog {

    /**
     * Callback for the confirmed choice, where totalMin is hours times 60 plus minutes.
     */
    public interface OnChosenDurationListener{
        void onChosen(int totalMin);
    }

    private OnChosenDurationListener mOnDurationListener;

    /**
     * Current selection, starting at zero. The preset in initialize and each menu pick update it,
     * and confirm reads both fields.
     */
    private int hours = 0, minutes = 0;

    public DurationPickerWDropdownsTB(@NonNull Context context) {
        super(context);
    }

    public DurationPickerWDropdownsTB(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DurationPickerWDropdownsTB(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * A duration of -1 means no preset, which leaves hours and minutes at zero and the labels as
     * the layout shows them. requestWindowFeature has to run before setContentView, so the window
     * calls come first.
     */
    public void initialize(String title, int duration, final OnChosenDurationListener listener){

        mOnDurationListener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duration_picker_layout_w_dropdowns);
        getWindow().setLayout(C_F.getSWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_txt = findViewById(R.id.duration_picker_title);

        final LinearLayout layout_hours = findViewById(R.id.duration_picker_hours_layout);
        final LinearLayout layout_minutes = findViewById(R.id.duration_picker_minutes_layout);
        final TextView txt_hours = findViewById(R.id.duration_picker_hours_txt);
        final TextView txt_minutes = findViewById(R.id.duration_picker_minutes_txt);

        title_txt.setText(title);

        if(duration != -1){

            // Splits the preset into whole hours and leftover minutes; for example, 135 gives
            // hours 2 and minutes 15.
            hours = duration / 60;
            minutes = duration % 60;

            // One hour uses the singular string, while zero and larger counts use the plural. The
            // visible label and the spoken description get the same value, so screen-reader users
            // hear what is shown.
            if(hours == 1){
                txt_hours.setText(
                        Integer.toString(hours) + " " + getContext().getString(R.string.hour));
                C_F.setTalkbackAddingButton(getContext(),
                        layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hour));
            }else{
                if(hours == 0){
                    // For zero this gives the same text the general branch below would give.
                    txt_hours.setText("0 " + getContext().getString(R.string.hours));
                }else{
                    txt_hours.setText(
                            Integer.toString(hours) + " " + getContext().getString(R.string.hours));
                }
                C_F.setTalkbackAddingButton(getContext(),
                        layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hours));
            }

            // Minutes always use the plural string, even for 1.
            txt_minutes.setText(Integer.toString(minutes) + " " + getContext().getString(R.string.minutes));
            C_F.setTalkbackAddingButton(getContext(),
                    layout_minutes, Integer.toString(minutes) + " " + getContext().getString(R.string.minutes));

        }

        layout_hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is built on each tap, anchored to the hours row.
                PopupMenu popup = new PopupMenu(getContext(), layout_hours);
                // Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_hours_duration, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // The menu item titles must be plain integers, because a non-numeric title
                        // would make parseInt throw.
                        hours = Integer.parseInt(item.getTitle().toString());

                        if(hours == 1){
                            txt_hours.setText(
                                    Integer.toString(hours) + " " + getContext().getString(R.string.hour));
                            C_F.setTalkbackAddingButton(getContext(),
                                    layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hour));
                        }else{
                            txt_hours.setText(
                                    Integer.toString(hours) + " " + getContext().getString(R.string.hours));
                            C_F.setTalkbackAddingButton(getContext(),
                                    layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hours));
                        }

                        // Asks C_F_VERTICAL to move screen-reader focus back onto the hours row,
                        // so the new value can be announced there.
                        C_F_VERTICAL.focusTalkbackOn(layout_hours);

                        // Returning true marks the menu click as handled.
                        return true;
                    }
                });

                popup.show();
            }
        });


        layout_minutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(getContext(), layout_minutes);
                // Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_minutes_duration, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // Same parsing rule as for hours: the minutes menu titles must be
                        // integers.
                        minutes = Integer.parseInt(item.getTitle().toString());

                        txt_minutes.setText(
                                Integer.toString(minutes) + " " + getContext().getString(R.string.minutes));
                        C_F.setTalkbackAddingButton(getContext(),
                                layout_minutes, Integer.toString(minutes) + " " + getContext().getString(R.string.minutes));

                        C_F_VERTICAL.focusTalkbackOn(layout_minutes);

                        return true;
                    }
                });

                popup.show();
            }
        });


        final TextView txt_confirm = findViewById(R.id.duration_picker_txt_confirm);

        TextView txt_cancel = findViewById(R.id.duration_picker_txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Combines the current fields; for example, 2 hours and 15 minutes give 135. The
                // listener stored by initialize is called before the dialog closes, so initialize
                // must have run with a non-null listener.
                int totMin = minutes + hours * 60;
                mOnDurationListener.onChosen(totMin);
                dismiss();
            }
        });
    }
}
