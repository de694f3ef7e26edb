/*
 * Collects the views of the frag_my_feelings_recap layout: a delete button, date and stress text
 * views and a container for feelings, all under a NestedScrollView root. Callers go through one of
 * the two inflate methods, which pass the new tree to bind. bind resolves each child by id and
 * builds the binding only when every lookup succeeds; otherwise it throws with the name of the
 * first id it missed.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragMyFeelingsRecapBinding
implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * Assigned once in the constructor and non-null in any built instance, as are the other three
     * view fields.
     */
    public final ButtonPlus myFeelingsRecapBtnDelete;
    public final TextViewPlus myFeelingsRecapDate;
    public final LinearLayout myFeelingsRecapLayoutFeelings;
    public final TextViewPlus myFeelingsRecapStress;

    private FragMyFeelingsRecapBinding(NestedScrollView rootView, ButtonPlus myFeelingsRecapBtnDelete, TextViewPlus myFeelingsRecapDate, LinearLayout myFeelingsRecapLayoutFeelings, TextViewPlus myFeelingsRecapStress) {
        this.rootView = rootView;
        this.myFeelingsRecapBtnDelete = myFeelingsRecapBtnDelete;
        this.myFeelingsRecapDate = myFeelingsRecapDate;
        this.myFeelingsRecapLayoutFeelings = myFeelingsRecapLayoutFeelings;
        this.myFeelingsRecapStress = myFeelingsRecapStress;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no container layout params.
     */
    public static FragMyFeelingsRecapBinding inflate(LayoutInflater layoutInflater) {
        return FragMyFeelingsRecapBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater compute layout params; attaching happens
     * separately through addView and needs a non-null parent.
     */
    public static FragMyFeelingsRecapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_my_feelings_recap, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragMyFeelingsRecapBinding.bind(view);
    }

    /**
     * Checks the delete button, date, feelings layout and stress text in that order. The cast to
     * NestedScrollView throws ClassCastException for any other root type.
     */
    public static FragMyFeelingsRecapBinding bind(View view) {
        int missingId;
        ButtonPlus myFeelingsRecapBtnDelete = ViewBindings.findChildViewById(view, R.id.my_feelings_recap_btn_delete);
        if (myFeelingsRecapBtnDelete != null) {
            TextViewPlus myFeelingsRecapDate = ViewBindings.findChildViewById(view, R.id.my_feelings_recap_date);
            if (myFeelingsRecapDate != null) {
                LinearLayout myFeelingsRecapLayoutFeelings = ViewBindings.findChildViewById(view, R.id.my_feelings_recap_layout_feelings);
                if (myFeelingsRecapLayoutFeelings != null) {
                    TextViewPlus myFeelingsRecapStress = ViewBindings.findChildViewById(view, R.id.my_feelings_recap_stress);
                    if (myFeelingsRecapStress != null) {
                        return new FragMyFeelingsRecapBinding((NestedScrollView)view, myFeelingsRecapBtnDelete, myFeelingsRecapDate, myFeelingsRecapLayoutFeelings, myFeelingsRecapStress);
                    }
                    missingId = R.id.my_feelings_recap_stress;
                } else {
                    missingId = R.id.my_feelings_recap_layout_feelings;
                }
            } else {
                missingId = R.id.my_feelings_recap_date;
            }
        } else {
            missingId = R.id.my_feelings_recap_btn_delete;
        }
        // For instance, if the button and date are found but my_feelings_recap_layout_feelings is
        // not, missingId is that layout id and the stress text is never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
