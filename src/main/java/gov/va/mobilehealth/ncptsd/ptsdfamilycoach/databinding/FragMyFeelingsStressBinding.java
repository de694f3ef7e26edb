/*
 * Wraps the views of the frag_my_feelings_stress layout: a CircleView and its RelativeLayout
 * holder, a percentage row, an AppCompatSeekBar and two text views, all under a LinearLayout root.
 * The inflate overloads create the tree and hand it to bind. bind finds the six children by id in
 * a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first one missing. getRoot returns the LinearLayout that bind
 * was given.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pavlospt.CircleView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragMyFeelingsStressBinding
implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each public view field is assigned once and is non-null in any instance, since bind will not
     * construct one with a missing child.
     */
    public final CircleView myFeelingsStressCview;
    public final RelativeLayout myFeelingsStressCviewLayout;
    public final LinearLayout myFeelingsStressLayoutPerc;
    public final AppCompatSeekBar myFeelingsStressSeekbar;
    public final TextViewPlus myFeelingsStressTxtPerc;
    public final TextViewPlus myFeelingsStressTxtResult;

    /**
     * Private, so instances come only from bind with all six views present.
     */
    private FragMyFeelingsStressBinding(LinearLayout rootView, CircleView myFeelingsStressCview, RelativeLayout myFeelingsStressCviewLayout, LinearLayout myFeelingsStressLayoutPerc, AppCompatSeekBar myFeelingsStressSeekbar, TextViewPlus myFeelingsStressTxtPerc, TextViewPlus myFeelingsStressTxtResult) {
        this.rootView = rootView;
        this.myFeelingsStressCview = myFeelingsStressCview;
        this.myFeelingsStressCviewLayout = myFeelingsStressCviewLayout;
        this.myFeelingsStressLayoutPerc = myFeelingsStressLayoutPerc;
        this.myFeelingsStressSeekbar = myFeelingsStressSeekbar;
        this.myFeelingsStressTxtPerc = myFeelingsStressTxtPerc;
        this.myFeelingsStressTxtResult = myFeelingsStressTxtResult;
    }

    /**
     * No parent and no attaching, so the root gets no container layout params.
     */
    public static FragMyFeelingsStressBinding inflate(LayoutInflater layoutInflater) {
        return FragMyFeelingsStressBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view itself, so the return value is the layout
     * root even when attached; a null viewGroup with attachToParent true makes addView throw.
     */
    public static FragMyFeelingsStressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_my_feelings_stress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragMyFeelingsStressBinding.bind(view);
    }

    /**
     * The order is cview, cview layout, percentage layout, seekbar, percentage text, then result
     * text. The root cast requires a LinearLayout and throws ClassCastException otherwise.
     */
    public static FragMyFeelingsStressBinding bind(View view) {
        // Holds the id of the first child found missing; the ids after it are skipped.
        int missingId;
        CircleView myFeelingsStressCview = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_cview);
        if (myFeelingsStressCview != null) {
            RelativeLayout myFeelingsStressCviewLayout = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_cview_layout);
            if (myFeelingsStressCviewLayout != null) {
                LinearLayout myFeelingsStressLayoutPerc = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_layout_perc);
                if (myFeelingsStressLayoutPerc != null) {
                    AppCompatSeekBar myFeelingsStressSeekbar = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_seekbar);
                    if (myFeelingsStressSeekbar != null) {
                        TextViewPlus myFeelingsStressTxtPerc = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_txt_perc);
                        if (myFeelingsStressTxtPerc != null) {
                            TextViewPlus myFeelingsStressTxtResult = ViewBindings.findChildViewById(view, R.id.my_feelings_stress_txt_result);
                            if (myFeelingsStressTxtResult != null) {
                                return new FragMyFeelingsStressBinding((LinearLayout)view, myFeelingsStressCview, myFeelingsStressCviewLayout, myFeelingsStressLayoutPerc, myFeelingsStressSeekbar, myFeelingsStressTxtPerc, myFeelingsStressTxtResult);
                            }
                            missingId = R.id.my_feelings_stress_txt_result;
                        } else {
                            missingId = R.id.my_feelings_stress_txt_perc;
                        }
                    } else {
                        missingId = R.id.my_feelings_stress_seekbar;
                    }
                } else {
                    missingId = R.id.my_feelings_stress_layout_perc;
                }
            } else {
                missingId = R.id.my_feelings_stress_cview_layout;
            }
        } else {
            missingId = R.id.my_feelings_stress_cview;
        }
        // Example: if the first four lookups succeed and my_feelings_stress_txt_perc is null,
        // missingId takes that id and my_feelings_stress_txt_result is never searched.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
