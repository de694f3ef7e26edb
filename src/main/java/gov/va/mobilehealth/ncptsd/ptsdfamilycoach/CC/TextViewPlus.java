/*
 * Text view that takes its typeface from an asset font path given in XML, loaded through the
 * shared Typefaces cache. The XML constructors also drop font padding and add top gravity before
 * loading the font. setCustomFont(Context, AttributeSet) reads the path and hands it to the public
 * setCustomFont(Context, String), which can also be called later to swap fonts. onDraw uses the
 * normal drawing unless the top flag is set.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.TextViewTracking;

public class TextViewPlus extends TextViewTracking {
    private static final String TAG = "TextView";
    private boolean top = false;

    /**
     * Used when the view is built in code, so no padding, gravity or font changes are made here.
     */
    public TextViewPlus(Context context) {
        super(context);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
        setGravity(getGravity() | Gravity.TOP);
        setCustomFont(context, attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIncludeFontPadding(false);
        setGravity(getGravity() | Gravity.TOP);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        // Index 0 is the first attribute of the TextViewPlus styleable; a view without that
        // attribute gets null.
        String customFont = ta.getString(0);
        setCustomFont(ctx, customFont);
        ta.recycle();
    }

    public boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        // A null path makes Hashtable throw and a missing asset makes the font load throw; either
        // way the error is logged, false is returned and the current typeface stays.
        try {
            tf = Typefaces.get(ctx, asset);
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        setTypeface(tf);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With top set, the text layout is drawn by hand 3 dp higher (9 px at density 3), after
        // copying the current text colour and drawable state into the paint; save and restore keep
        // the shift from leaking into later drawing.
        if (!top) {
            super.onDraw(canvas);
            return;
        }

        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int offsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        canvas.translate(0, -offsetY);

        if (getLayout() != null) getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
