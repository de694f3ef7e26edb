/*
 * Gives typed access to the frag_goals_graph layout: left and right arrow images, a ViewPager and
 * a TextViewPlus, inside a LinearLayout root. inflate creates the tree and defers to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first missing one, rather
 * than returning a partly filled binding.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragGoalsGraphBinding
implements ViewBinding {
    /**
     * Exposed only through getRoot; the four public fields are assigned once and are non-null in
     * any instance that exists.
     */
    private final LinearLayout rootView;
    public final ImageView goalsGraphImgArrLeft;
    public final ImageView goalsGraphImgArrRight;
    public final ViewPager goalsGraphPager;
    public final TextViewPlus goalsGraphTxtNGoal;

    private FragGoalsGraphBinding(LinearLayout rootView, ImageView goalsGraphImgArrLeft, ImageView goalsGraphImgArrRight, ViewPager goalsGraphPager, TextViewPlus goalsGraphTxtNGoal) {
        this.rootView = rootView;
        this.goalsGraphImgArrLeft = goalsGraphImgArrLeft;
        this.goalsGraphImgArrRight = goalsGraphImgArrRight;
        this.goalsGraphPager = goalsGraphPager;
        this.goalsGraphTxtNGoal = goalsGraphTxtNGoal;
    }

    /**
     * With no parent the inflated root has no layout params from a container and stays detached.
     */
    public static FragGoalsGraphBinding inflate(LayoutInflater layoutInflater) {
        return FragGoalsGraphBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only through addView, so attachToParent true with a null
     * viewGroup throws a NullPointerException.
     */
    public static FragGoalsGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_goals_graph, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragGoalsGraphBinding.bind(view);
    }

    /**
     * Order of lookups is left arrow, right arrow, pager, then the goal text; the first null ends
     * the search. The root is cast to LinearLayout, so a different root type raises
     * ClassCastException.
     */
    public static FragGoalsGraphBinding bind(View view) {
        int missingId;
        ImageView goalsGraphImgArrLeft = ViewBindings.findChildViewById(view, R.id.goals_graph_img_arr_left);
        if (goalsGraphImgArrLeft != null) {
            ImageView goalsGraphImgArrRight = ViewBindings.findChildViewById(view, R.id.goals_graph_img_arr_right);
            if (goalsGraphImgArrRight != null) {
                ViewPager goalsGraphPager = ViewBindings.findChildViewById(view, R.id.goals_graph_pager);
                if (goalsGraphPager != null) {
                    TextViewPlus goalsGraphTxtNGoal = ViewBindings.findChildViewById(view, R.id.goals_graph_txt_n_goal);
                    if (goalsGraphTxtNGoal != null) {
                        return new FragGoalsGraphBinding((LinearLayout)view, goalsGraphImgArrLeft, goalsGraphImgArrRight, goalsGraphPager, goalsGraphTxtNGoal);
                    }
                    missingId = R.id.goals_graph_txt_n_goal;
                } else {
                    missingId = R.id.goals_graph_pager;
                }
            } else {
                missingId = R.id.goals_graph_img_arr_right;
            }
        } else {
            missingId = R.id.goals_graph_img_arr_left;
        }
        // Example: with both arrows and the pager found but goals_graph_txt_n_goal absent, that id
        // is resolved to its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
