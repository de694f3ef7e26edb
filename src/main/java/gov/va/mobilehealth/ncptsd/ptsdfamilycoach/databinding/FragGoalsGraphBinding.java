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
     * Holds two image views, the pager and a TextViewPlus. None of them is null once bind has
     * returned.
     */
    private final LinearLayout rootView;
    public final ImageView goalsGraphImgArrLeft;
    public final ImageView goalsGraphImgArrRight;
    public final ViewPager goalsGraphPager;
    public final TextViewPlus goalsGraphTxtNGoal;

    private FragGoalsGraphBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ViewPager viewPager, TextViewPlus textViewPlus) {
        this.rootView = linearLayout;
        this.goalsGraphImgArrLeft = imageView;
        this.goalsGraphImgArrRight = imageView2;
        this.goalsGraphPager = viewPager;
        this.goalsGraphTxtNGoal = textViewPlus;
    }

    public static FragGoalsGraphBinding inflate(LayoutInflater layoutInflater) {
        return FragGoalsGraphBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflating detached and then calling addView by hand keeps the returned root the inflated
     * view. viewGroup may be null only when attachToParent is false.
     */
    public static FragGoalsGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_goals_graph, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragGoalsGraphBinding.bind(view);
    }

    /**
     * Checks run in the order left arrow, right arrow, pager, then text. Only the first missing id
     * reaches the message.
     */
    public static FragGoalsGraphBinding bind(View view) {
        int missingId;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.goals_graph_img_arr_left);
        if (imageView != null) {
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.goals_graph_img_arr_right);
            if (imageView2 != null) {
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.goals_graph_pager);
                if (viewPager != null) {
                    TextViewPlus textViewPlus = ViewBindings.findChildViewById(view, R.id.goals_graph_txt_n_goal);
                    if (textViewPlus != null) {
                        // The root must be a LinearLayout, or this cast fails.
                        return new FragGoalsGraphBinding((LinearLayout)view, imageView, imageView2, viewPager, textViewPlus);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
