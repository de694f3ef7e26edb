/*
 * Tracked button that removes the press-state animator, adds padding_x_small to its top and bottom
 * padding and, when built from XML, applies the font named in the TextViewPlus styleable. Each
 * constructor repeats these steps, setting the font before the padding.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ButtonTracking;

public class ButtonPlus extends ButtonTracking {
	private static final String TAG = "Button";

	public ButtonPlus(Context context) {
		super(context);

		//disable any state list animation
		setStateListAnimator(null);

		//add extra vertical padding
		setPadding(getPaddingLeft(), (int) (getPaddingTop() + getContext().getResources().getDimension(R.dimen.padding_x_small)), getPaddingRight(), (int) (getPaddingBottom() + getContext().getResources().getDimension(R.dimen.padding_x_small)));
	}

	public ButtonPlus(Context context, AttributeSet attrs) {
		super(context, attrs);

		//disable any state list animation
		setStateListAnimator(null);

		setCustomFont(context, attrs);

		//add extra vertical padding
		setPadding(getPaddingLeft(), (int) (getPaddingTop() + getContext().getResources().getDimension(R.dimen.padding_x_small)), getPaddingRight(), (int) (getPaddingBottom() + getContext().getResources().getDimension(R.dimen.padding_x_small)));
	}

	public ButtonPlus(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		//disable any state list animation
		setStateListAnimator(null);

		setCustomFont(context, attrs);

		//add extra vertical padding
		setPadding(getPaddingLeft(), (int) (getPaddingTop() + getContext().getResources().getDimension(R.dimen.padding_x_small)), getPaddingRight(), (int) (getPaddingBottom() + getContext().getResources().getDimension(R.dimen.padding_x_small)));
	}

	private void setCustomFont(Context ctx, AttributeSet attrs) {
		// Reads index 0 of the TextViewPlus attributes; a missing attribute gives a null name,
		// which is passed on to Typefaces, and recycle runs only after the font is applied.
		TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
		String customFont = ta.getString(0);
		setCustomFont(ctx, customFont);
		ta.recycle();
	}

	public boolean setCustomFont(Context ctx, String asset) {
		Typeface tf;
		// Any exception from Typefaces.get is logged and reported as false, leaving the button's
		// current typeface in place.
		try {
			tf = Typefaces.get(ctx, asset);
		} catch (Exception e) {
			Log.e(TAG, "Could not get typeface: " + e.getMessage());
			return false;
		}

		setTypeface(tf);
		return true;
	}
}
