/*
 * A dialog meant to report a single chosen day through OnChosenDayListener. initialize keeps the
 * listener, removes the window title and inflates the dropdown layout, and it must run before the
 * dialog is shown.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class DayPickerWDropdownsTB extends Dialog {
    public interface OnChosenDayListener {
        void onChosen(int day);
    }

    private OnChosenDayListener mOnDayChosen;

    private int day = 1;

    public DayPickerWDropdownsTB(Context context) {
        super(context);
    }

    public DayPickerWDropdownsTB(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DayPickerWDropdownsTB(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * @param title      the dialog title.
     * @param initialDay initially chosen day.
     * @param listener   to return selected info.
     */
    public void initialize(String title, int initialDay, final OnChosenDayListener listener) {
        mOnDayChosen = listener;

        // The title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.day_picker_layout_w_dropdowns);
    }
}
