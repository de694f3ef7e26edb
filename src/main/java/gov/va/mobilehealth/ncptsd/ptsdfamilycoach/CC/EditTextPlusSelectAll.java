/*
 * An EditText that applies the XML-named font as EditTextPlus does, and keeps its whole text
 * selected whenever the selection moves.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class EditTextPlusSelectAll extends AppCompatEditText {

    private static final String TAG = "EditText";

    public EditTextPlusSelectAll(Context context) {
        super(context);
    }

    public EditTextPlusSelectAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public EditTextPlusSelectAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * The font asset name comes from index 0 of the TextViewPlus styleable, and the TypedArray is
     * recycled after reading.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        String customFont = ta.getString(0);
        setCustomFont(context, customFont);
        ta.recycle();
    }

    /**
     * A false result means Typefaces.get threw and the typeface was left as it was.
     */
    public boolean setCustomFont(Context context, String asset) {
        Typeface tf = null;
        try {
            tf = Typefaces.get(context, asset);
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        setTypeface(tf);
        return true;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null) {
            // Select all text
            setSelection(0, text.length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
