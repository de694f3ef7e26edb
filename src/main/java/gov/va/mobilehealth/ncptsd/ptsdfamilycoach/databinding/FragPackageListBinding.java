/*
 * Binds the frag_package_list layout, whose root view is itself the RecyclerView, so no child
 * lookup is needed; inflate produces that view and bind wraps it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragPackageListBinding
implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView packageListRview;

    /**
     * bind passes the same object for both arguments, so rootView and packageListRview always
     * refer to one view.
     */
    private FragPackageListBinding(RecyclerView rootView, RecyclerView packageListRview) {
        this.rootView = rootView;
        this.packageListRview = packageListRview;
    }

    public static FragPackageListBinding inflate(LayoutInflater layoutInflater) {
        return FragPackageListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Attaching uses addView on viewGroup, which must then be non-null.
     */
    public static FragPackageListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_package_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragPackageListBinding.bind(view);
    }

    /**
     * Only checks for null, throwing with the text rootView; any non-null view that is not a
     * RecyclerView fails the cast with ClassCastException.
     */
    public static FragPackageListBinding bind(View view) {
        if (view != null) {
            RecyclerView packageListRview = (RecyclerView)view;
            return new FragPackageListBinding(packageListRview, packageListRview);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
