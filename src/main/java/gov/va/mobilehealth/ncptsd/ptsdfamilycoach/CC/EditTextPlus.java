/*
 * An EditText that applies a font named in layout XML, looked up through Typefaces.get whenever
 * the view is inflated with attributes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class EditTextPlus extends AppCompatEditText {

    private static final String TAG = "EditText";

    /**
     * No attributes are given here, so no custom font is applied; callers can still use
     * setCustomFont(Context, String).
     */
    public EditTextPlus(Context context) {
        super(context);
    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public EditTextPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // Reads the first attribute of the TextViewPlus styleable as the font asset name.
        // recycle() returns the TypedArray for reuse and must come after the read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        String customFont = ta.getString(0);
        setCustomFont(context, customFont);
        ta.recycle();
    }

    /**
     * Returns false and keeps the current typeface when the lookup throws; returns true once the
     * typeface is set.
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
}
