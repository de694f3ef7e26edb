/*
 * Binds the frag_my_feelings_choose_parent layout, whose only required child is a RecyclerView
 * under a LinearLayout root. inflate builds the tree, and bind looks up that one child, building
 * the binding if found and throwing otherwise.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragMyFeelingsChooseParentBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView myFeelingsChooseParentRview;

    private FragMyFeelingsChooseParentBinding(LinearLayout rootView, RecyclerView myFeelingsChooseParentRview) {
        this.rootView = rootView;
        this.myFeelingsChooseParentRview = myFeelingsChooseParentRview;
    }

    public static FragMyFeelingsChooseParentBinding inflate(LayoutInflater layoutInflater) {
        return FragMyFeelingsChooseParentBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since addView is called on it directly after
     * inflating with attachToRoot false.
     */
    public static FragMyFeelingsChooseParentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_my_feelings_choose_parent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragMyFeelingsChooseParentBinding.bind(view);
    }

    /**
     * With a single required view there is no missingId variable; the one id goes straight into
     * the message. A root other than a LinearLayout fails the cast with ClassCastException.
     */
    public static FragMyFeelingsChooseParentBinding bind(View view) {
        RecyclerView myFeelingsChooseParentRview = ViewBindings.findChildViewById(view, R.id.my_feelings_choose_parent_rview);
        if (myFeelingsChooseParentRview != null) {
            return new FragMyFeelingsChooseParentBinding((LinearLayout)view, myFeelingsChooseParentRview);
        }
        String resourceName = view.getResources().getResourceName(R.id.my_feelings_choose_parent_rview);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
