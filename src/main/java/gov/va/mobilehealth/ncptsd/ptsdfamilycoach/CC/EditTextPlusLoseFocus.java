/*
 * An EditText that applies the XML-named font as EditTextPlus does, and also gives up focus when
 * the user presses Back or the keyboard's Done action.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class EditTextPlusLoseFocus extends AppCompatEditText {

    private static final String TAG = "EditText";

    /**
     * Built without attributes, so no font is applied.
     */
    public EditTextPlusLoseFocus(Context context) {
        super(context);
    }

    public EditTextPlusLoseFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public EditTextPlusLoseFocus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Takes the font asset name from index 0 of the TextViewPlus styleable and recycles the
     * TypedArray after reading it.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        String customFont = ta.getString(0);
        setCustomFont(context, customFont);
        ta.recycle();
    }

    /**
     * Returns false, leaving the typeface unchanged, if Typefaces.get throws.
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
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            this.clearFocus();
        }
    }
}
