/*
 * A dialog that wraps the platform NumberPicker widget with confirm and cancel buttons and reports
 * the chosen value through OnChosenNumberListener. After constructing it, the caller runs one
 * initialize overload and then shows the dialog. initialize sets the window, loads the layout,
 * sets the range and starting value, and wires the buttons. The three overloads differ in range: 1
 * to max, min to max, or 0 to max with text labels in place of numbers. Confirm passes the
 * picker's current value to the listener and dismisses; cancel only dismisses.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class NumberPicker extends Dialog {

    /**
     * Set by initialize and called only from the confirm button, so it must be non-null by the
     * time confirm is tapped.
     */
    private OnChosenNumberListener mOnNumberListener;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, int theme) {
        super(context, theme);
    }

    protected NumberPicker(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The range starts at 1. Call this once per dialog: requestWindowFeature must run before
     * setContentView adds content, and Android rejects it after that.
     */
    public void initialize(int initialVal, int maxValue, OnChosenNumberListener onNumberListener) {
        this.mOnNumberListener = onNumberListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.number_picker_layout);
        // Dialog width is the screen width from C_F.getSWidth divided by 1.2, so 1080 px gives 900
        // px; height wraps the content.
        getWindow().setLayout((int) (C_F.getSWidth(getContext()) / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);

        final android.widget.NumberPicker picker = (android.widget.NumberPicker) findViewById(R.id.number_picker_picker);
        picker.setMinValue(1);
        picker.setMaxValue(maxValue);
        // A value of -1 stands for no previous choice and asks for 0.
        if(initialVal == -1){
            picker.setValue(0);
        }else{
            picker.setValue(initialVal);
        }

        TextView confirm = (TextView) findViewById(R.id.number_picker_txt_confirm);
        TextView cancel = (TextView) findViewById(R.id.number_picker_txt_cancel);

        // Scrolling stops at the ends instead of cycling from the maximum back to the minimum.
        picker.setWrapSelectorWheel(false);
        // Each change updates the content description and announces the new number, such as
        // R.string.selected_number followed by "4", so screen readers report it.
        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                picker.setContentDescription(getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
                picker.announceForAccessibility(getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the value at the moment of the tap; the listener runs before the
                // dialog is dismissed.
                mOnNumberListener.onChosen(picker.getValue());
                dismiss();
            }
        });
    }

    /**
     * Same steps as the two-argument form, except the lower bound is minValue instead of 1.
     */
    public void initialize(int initialVal, int minValue, int maxValue, OnChosenNumberListener onNumberListener) {
        this.mOnNumberListener = onNumberListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.number_picker_layout);
        getWindow().setLayout((int) (C_F.getSWidth(getContext()) / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);

        final android.widget.NumberPicker picker = (android.widget.NumberPicker) findViewById(R.id.number_picker_picker);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        if(initialVal == -1){
            picker.setValue(0);
        }else{
            picker.setValue(initialVal);
        }

        TextView confirm = (TextView) findViewById(R.id.number_picker_txt_confirm);
        TextView cancel = (TextView) findViewById(R.id.number_picker_txt_cancel);

        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                picker.setContentDescription(getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
                picker.announceForAccessibility(getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnNumberListener.onChosen(picker.getValue());
                dismiss();
            }
        });
    }

    /**
     * Shows labels instead of numbers: the range is 0 to maxValue and labels[i] is displayed for
     * value i. labels therefore needs at least maxValue + 1 entries. The listener still receives
     * the index, not the label text.
     */
    public void initialize(int initialVal, int maxValue, final String[] labels, OnChosenNumberListener onNumberListener) {
        this.mOnNumberListener = onNumberListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.number_picker_layout);
        getWindow().setLayout((int) (C_F.getSWidth(getContext()) / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);

        final android.widget.NumberPicker picker = (android.widget.NumberPicker) findViewById(R.id.number_picker_picker);
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        // Blocks focus for the inner edit field, so the labels can only be scrolled, not typed
        // into.
        picker.setDescendantFocusability(android.widget.NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if(initialVal == -1){
            picker.setValue(0);
        }else{
            picker.setValue(initialVal);
        }
        picker.setWrapSelectorWheel(false);
        picker.setDisplayedValues(labels);

        TextView confirm = (TextView) findViewById(R.id.number_picker_txt_confirm);
        TextView cancel = (TextView) findViewById(R.id.number_picker_txt_cancel);

        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // Announces the label text. For example, with labels {"Low", "High"}, moving to 1
                // reads out R.string.selected followed by "High".
                picker.setContentDescription(getContext().getString(R.string.selected) + " " + labels[newVal]);
                picker.announceForAccessibility(getContext().getString(R.string.selected) + " " + labels[newVal]);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnNumberListener.onChosen(picker.getValue());
                dismiss();
            }
        });
    }

    /**
     * Receives the picker value when confirm is tapped. It is not called on cancel or when the
     * dialog is dismissed in any other way.
     */
    public interface OnChosenNumberListener {
        void onChosen(int number);
    }

}
