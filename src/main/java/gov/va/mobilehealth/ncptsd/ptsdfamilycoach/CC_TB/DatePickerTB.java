/*
 * Dialog for picking a month and day with no year, optionally held at or after a minimum date.
 * initialize must be called once, before show: it inflates the layout, fills the month and day
 * labels, and wires the listeners. Tapping the month row opens a popup menu of months, with those
 * before the minimum hidden by removeMonthsFromMinDate. Tapping the day row opens a popup built
 * from maxDays and the minimum. The fields month, day, maxDays, minMonth and minDay are shared by
 * every listener, and confirm passes month and day to the caller.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerTB extends Dialog {

    /**
     * Receives the month 0-based, as in Calendar.MONTH (0 is January), and the day of month from
     * 1.
     */
    public interface OnDateSelectedListener{
        void onDateChosen(int month, int day);
    }

    private OnDateSelectedListener mOnDateSelected;

    /**
     * 0-based month; it indexes CONF.labels_months and the mnt0 to mnt11 menu items.
     */
    private int month;
    private int day;
    /**
     * Number of days in the chosen month for the current year, so February gives 29 in a leap year
     * and 28 otherwise; it sizes the day popup.
     */
    private int maxDays;
    private long    minDate = -1;
    /**
     * minMonth and minDay stay -1 when there is no minimum; the month and day checks below test
     * minMonth alone for that.
     */
    private int minMonth    = -1;
    private int minDay      = -1;

    public DatePickerTB(Context context) {
        super(context);
    }

    public DatePickerTB(Context context, int theme) {
        super(context, theme);
    }

    protected DatePickerTB(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }




    /**
     *
     * @param title the dialog title.
     * @param initialMonth chosen month.
     * @param initialDay chosen day.
     * @param minDate may be -1.
     * @param listener to return selected info.
     */
    public void initialize(String title, int initialMonth, int initialDay, long minDate, final OnDateSelectedListener listener){
        mOnDateSelected = listener;

        // The no-title feature has to be requested before setContentView adds content, so this
        // order is needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_picker_layout);
        getWindow().setLayout( C_F.getSWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView txt_title         = (TextView) findViewById(R.id.date_picker_title);
        final LinearLayout layout_month = (LinearLayout) findViewById(R.id.date_picker_month_layout);
        final LinearLayout layout_days  = (LinearLayout) findViewById(R.id.date_picker_day_layout);
        final TextView txt_month       = (TextView) findViewById(R.id.date_picker_month_txt);
        final TextView  txt_days       = (TextView) findViewById(R.id.date_picker_day_txt);

        txt_title.setText(title);
        this.month = initialMonth;
        this.day   = initialDay;

        // initialMonth must be 0 to 11 or this array lookup fails.
        txt_month.setText(CONF.labels_months[this.month]);
        // Shows the first day with two digits, so 5 reads as "05".
        txt_days.setText(String.format(Locale.getDefault(), "%02d", this.day));

        // Only the month and day of the minimum are kept, read in the default time zone; its year
        // is dropped.
        if (minDate!=-1){
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(minDate);
            this.minMonth = cal.get(Calendar.MONTH);
            this.minDay = cal.get(Calendar.DAY_OF_MONTH);
        }

        Calendar mycal = Calendar.getInstance();
        // Day 1 is set before the month so a date like the 31st cannot roll over; with the 31st
        // kept, choosing February would normalise to early March and give March's length.
        mycal.set(Calendar.DAY_OF_MONTH, 1);
        mycal.set(Calendar.MONTH, this.month);
        maxDays = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);


        // The month and day rows get spoken labels such as the month word followed by the month
        // name.
        C_F.setTalkbackAddingButton(getContext(), layout_month, getContext().getString(R.string.month)+" "+CONF.labels_months[this.month]);
        C_F.setTalkbackAddingButton(getContext(), layout_days, getContext().getString(R.string.day)+" "+Integer.toString(this.day));

        layout_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(getContext(), layout_month);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_months, popup.getMenu());

                // Months before minMonth are hidden before the popup shows.
                removeMonthsFromMinDate(popup);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Maps each menu item to its 0-based month; an unknown id leaves month
                        // unchanged.
                        switch (item.getItemId()) {
                            case R.id.mnt0:
                                month = 0;
                               break;
                            case R.id.mnt1:
                                month = 1;
                               break;
                            case R.id.mnt2:
                                month = 2;
                                break;
                            case R.id.mnt3:
                                month = 3;
                                break;
                            case R.id.mnt4:
                                month = 4;
                                break;
                            case R.id.mnt5:
                                month = 5;
                                break;
                            case R.id.mnt6:
                                month = 6;
                                break;
                            case R.id.mnt7:
                                month = 7;
                                break;
                            case R.id.mnt8:
                                month = 8;
                                break;
                            case R.id.mnt9:
                                month = 9;
                                break;
                            case R.id.mnt10:
                                month = 10;
                                break;
                            case R.id.mnt11:
                                month = 11;
                                break;
                        }

                        txt_month.setText(CONF.labels_months[month]);
                        layout_month.announceForAccessibility(getContext().getString(R.string.selected)+" "+CONF.labels_months[month]);
                        C_F.setTalkbackAddingButton(getContext(), layout_month, getContext().getString(R.string.month)+" "+CONF.labels_months[month]);
                        // Moves TalkBack focus back to the month row after the popup closes.
                        C_F_VERTICAL.focusTalkbackOn(layout_month);

                        // os dias podem ter de mudar tambem!!!
                        Calendar monthTestCal = Calendar.getInstance();
                        monthTestCal.set(Calendar.DAY_OF_MONTH, 1);
                        monthTestCal.set(Calendar.MONTH, month);
                        // The new month may be shorter than the old one, so maxDays is recomputed
                        // from day 1 as above.
                        maxDays = monthTestCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Clamp the day to the new month: with day 31 and April chosen, maxDays is
                        // 30 and day becomes 30.
                        if (day > maxDays) {
                            day = maxDays;
                            txt_days.setText(Integer.toString(day));
                            C_F.setTalkbackAddingButton(getContext(), layout_days, getContext().getString(R.string.day)+" "+Integer.toString(day));
                        }

                        // In the minimum month the day is raised to the minimum: with minimum
                        // March 15, day 10 and March chosen, day becomes 15.
                        if (minMonth!=-1 && month==minMonth && minDay > day) {
                            day = minDay;
                            txt_days.setText(Integer.toString(day));
                            C_F.setTalkbackAddingButton(getContext(), layout_days, getContext().getString(R.string.day) + " " + Integer.toString(day));
                        }

                        return true;
                    }
                });
                popup.show();

            }
        });

        layout_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels run from "1" to maxDays, e.g. "1" to "30" for April.
                String opDays [] = new String[maxDays];
                for (int i = 0; i < maxDays; i++) {
                    opDays[i] = Integer.toString(i+1);
                }

                PopupMenu popup = new PopupMenu(getContext(), layout_days);

                // Each item's id and order are its index, so day d has index d-1; in the minimum
                // month, days before minDay are left out, and in any other month every day is
                // added.
                for (int i = 0; i < maxDays; i++) {
                    if (minMonth!=-1) {
                        if (minMonth==month && Integer.parseInt(opDays[i]) >= minDay) {
                            popup.getMenu().add(-1, i, i, opDays[i]);
                        } else if (minMonth!=month) {
                            popup.getMenu().add(-1, i, i, opDays[i]);
                        }
                    } else {
                        popup.getMenu().add(-1, i, i, opDays[i]);
                    }
                }

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The day is read back from the item title, which is always the decimal
                        // text built above.
                        day = Integer.parseInt(item.getTitle().toString());
                        txt_days.setText(item.getTitle());
                        layout_days.announceForAccessibility(getContext().getString(R.string.selected)+" "+item.getTitle());
                        C_F.setTalkbackAddingButton(getContext(), layout_days, getContext().getString(R.string.day)+" "+item.getTitle());
                        C_F_VERTICAL.focusTalkbackOn(layout_days);
                        return true;
                    }
                });
                popup.show();
            }
        });

        TextView txt_confirm = (TextView) findViewById(R.id.date_picker_txt_confirm);
        TextView txt_cancel = (TextView) findViewById(R.id.date_picker_txt_cancel);

        // Cancel closes without calling the listener, so the caller's date is unchanged.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.set(Calendar.MONTH, month);
                chosen.set(Calendar.DAY_OF_MONTH, day);

                // Reports the current month, 0-based, and day through the listener given to
                // initialize, then closes.
                listener.onDateChosen(month, day);
                dismiss();
            }
        });
    }



    /**
     * Hides the month items before minMonth in a popup inflated from menu_months, so only the
     * minimum month and later ones stay; it does nothing while minMonth is -1.
     */
    public void removeMonthsFromMinDate(PopupMenu popup){
        if (minMonth==-1) return;

        switch (minMonth){
            // minMonth 0 (January) lands here and hides nothing; for minMonth 3 (April) items mnt0
            // to mnt2 are hidden.
            default:
                break;
            case 1:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);
                break;
            case 2:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                break;
            case 3:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);
                break;
            case 4:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                break;
            case 5:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);
                break;
            case 6:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                break;
            case 7:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                popup.getMenu().findItem(R.id.mnt6).setVisible(false);
                break;
            case 8:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                popup.getMenu().findItem(R.id.mnt6).setVisible(false);popup.getMenu().findItem(R.id.mnt7).setVisible(false);
                break;
            case 9:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                popup.getMenu().findItem(R.id.mnt6).setVisible(false);popup.getMenu().findItem(R.id.mnt7).setVisible(false);
                popup.getMenu().findItem(R.id.mnt8).setVisible(false);
                break;
            case 10:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                popup.getMenu().findItem(R.id.mnt6).setVisible(false);popup.getMenu().findItem(R.id.mnt7).setVisible(false);
                popup.getMenu().findItem(R.id.mnt8).setVisible(false);popup.getMenu().findItem(R.id.mnt9).setVisible(false);
                break;
            case 11:
                popup.getMenu().findItem(R.id.mnt0).setVisible(false);popup.getMenu().findItem(R.id.mnt1).setVisible(false);
                popup.getMenu().findItem(R.id.mnt2).setVisible(false);popup.getMenu().findItem(R.id.mnt3).setVisible(false);
                popup.getMenu().findItem(R.id.mnt4).setVisible(false);popup.getMenu().findItem(R.id.mnt5).setVisible(false);
                popup.getMenu().findItem(R.id.mnt6).setVisible(false);popup.getMenu().findItem(R.id.mnt7).setVisible(false);
                popup.getMenu().findItem(R.id.mnt8).setVisible(false);popup.getMenu().findItem(R.id.mnt9).setVisible(false);
                popup.getMenu().findItem(R.id.mnt10).setVisible(false);
                break;
        }

    }
}
