/*
 * Shows a dialog for choosing a clock time in 12-hour form through three drop-down rows for hour,
 * minutes and AM/PM. The result goes to a listener as a 24-hour hour plus a minute. initialize
 * must be called after construction: it decodes an optional preset timestamp, sets labels and
 * spoken descriptions, and wires the menus. The hour, minute and am fields hold the 12-hour
 * selection, each menu handler updates one of them, and confirm converts the set to 24-hour form.
 * Cancel dismisses without a callback.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.Calendar;

public class TimePickerTB extends Dialog {

    public interface OnTimeSelectedListener{

        /**
         * hour24 runs from 0 to 23, and minute is whatever the minutes menu or the preset
         * supplied.
         */
        void onTimeChosen(int hour24, int minute);
    }

    private OnTimeSelectedListener mOnTimeSelected;

    /**
     * 12-hour state in which hour is 1 to 12 and am selects the half of the day. The defaults are
     * 12:00 AM, which is midnight.
     */
    private int hour = 12, minute = 0;
    private boolean am = true;

    public TimePickerTB(@NonNull Context context) {
        super(context);
    }

    public TimePickerTB(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected TimePickerTB(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * unixTime is epoch milliseconds, or -1 for no preset. With -1 the fields keep their defaults
     * and only the spoken descriptions are set.
     */
    public void initialize(String title, long unixTime, final OnTimeSelectedListener listener){

        mOnTimeSelected = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.time_picker_layout);
        getWindow().setLayout(C_F.getSWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_txt = findViewById(R.id.time_picker_title);

        final LinearLayout layout_hours = findViewById(R.id.time_picker_hour_layout);
        final LinearLayout layout_minutes = findViewById(R.id.time_picker_minutes_layout);
        final LinearLayout layout_ampm = findViewById(R.id.time_picker_ampm_layout);

        final TextView txt_hours = findViewById(R.id.time_picker_hour_txt);
        final TextView txt_minutes = findViewById(R.id.time_picker_minutes_txt);
        final TextView txt_ampm = findViewById(R.id.time_picker_amppm_txt);

        title_txt.setText(title);

        if(unixTime != -1) {

            // The calendar comes from C_F_VERTICAL, and hour and minute are read from it after the
            // timestamp is set, so both depend on that calendar's time zone.
            Calendar cal = C_F_VERTICAL.getCalendarJustForDate();
            cal.setTimeInMillis(unixTime);

            int hour24 = cal.get(Calendar.HOUR_OF_DAY);

            minute = cal.get(Calendar.MINUTE);

            // Maps 24-hour to 12-hour time: 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 lose 12
            // and become PM, so 15 becomes 3 PM. Hours 1 to 11 stay unchanged as AM.
            if(hour24 == 0) {
                hour = 12;
                am = true;
            }else if(hour24 == 12) {
                // hour is not assigned here, so this branch relies on hour still holding 12 from
                // its initializer.
                am = false;
            }else if(hour24 > 12){
                hour = hour24 - 12;
                am = false;
            }else {
                hour = hour24;
                am = true;
            }

            // Pads both values to two digits, so 3 becomes 03.
            txt_hours.setText(String.format("%02d",hour));
            txt_minutes.setText(String.format("%02d",minute));

            C_F.setTalkbackAddingButton(getContext(),
                    layout_hours, getContext().getString(R.string.hour)
                            + " " + Integer.toString(hour));

            C_F.setTalkbackAddingButton(getContext(),
                    layout_minutes, getContext().getString(R.string.minutes)
                            + " " + Integer.toString(minute));

            if(am) {
                txt_ampm.setText("AM");
                C_F.setTalkbackAddingButton(getContext(),
                        layout_ampm, "AM");
            }
            else {
                txt_ampm.setText("PM");
                C_F.setTalkbackAddingButton(getContext(),
                        layout_ampm, "PM");
            }
        }else{

            C_F.setTalkbackAddingButton(getContext(),
                    layout_hours, getContext().getString(R.string.hour)
                            + " " + Integer.toString(12));

            C_F.setTalkbackAddingButton(getContext(),
                    layout_minutes, getContext().getString(R.string.minutes)
                            + " " + Integer.toString(0));

            C_F.setTalkbackAddingButton(getContext(),
                    layout_ampm, "AM");
        }


        layout_hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(getContext(), layout_hours);
                // Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_hours, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // Menu titles must be numeric. The title text is shown unchanged, so its
                        // padding comes from the menu resource.
                        hour = Integer.parseInt(item.getTitle().toString());
                        txt_hours.setText(item.getTitle());

                        C_F.setTalkbackAddingButton(getContext(),
                                layout_hours, getContext().getString(R.string.hour)
                                        + " " + Integer.toString(hour));

                        C_F_VERTICAL.focusTalkbackOn(layout_hours);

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
                popup.getMenuInflater().inflate(R.menu.menu_minutes, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        minute = Integer.parseInt(item.getTitle().toString());
                        txt_minutes.setText(item.getTitle());

                        C_F.setTalkbackAddingButton(getContext(),
                                layout_minutes, getContext().getString(R.string.minutes)
                                        + " " + Integer.toString(minute));

                        C_F_VERTICAL.focusTalkbackOn(layout_minutes);

                        return true;
                    }
                });

                popup.show();
            }
        });


        layout_ampm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(getContext(), layout_ampm);
                // Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_ampm, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        int itemId = item.getItemId();
                        // Only the am and pm ids change state, and any other item just refocuses
                        // the row.
                        if(itemId == R.id.am){
                            am = true;
                            txt_ampm.setText("AM");
                            C_F.setTalkbackAddingButton(getContext(),
                                    layout_ampm, "AM");
                        }else if(itemId == R.id.pm){
                            am = false;
                            txt_ampm.setText("PM");
                            C_F.setTalkbackAddingButton(getContext(),
                                    layout_ampm, "PM");
                        }

                        C_F_VERTICAL.focusTalkbackOn(layout_ampm);

                        return true;
                    }
                });

                popup.show();
            }
        });


        TextView txt_confirm = findViewById(R.id.duration_picker_txt_confirm);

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

                int hour_24;

                // Converts back to 24-hour time: 12 AM gives 0, other AM hours stay the same, 12
                // PM stays 12, and other PM hours add 12, so 3 PM gives 15.
                if(am) {
                    if(hour == 12)
                        hour_24 = 0;
                    else
                        hour_24 = hour;
                }else{

                    hour_24 = hour;
                    if(hour != 12)
                        hour_24 += 12;
                }

                // Calls the listener parameter captured by this handler rather than the
                // mOnTimeSelected field, though both hold the same object.
                listener.onTimeChosen(hour_24, minute);
                dismiss();
            }
        });
    }
}
