/*
 * Binds the item_sp_packing_header layout, a LinearLayout root with one required EditTextPlus
 * child. Both inflate overloads pass the new view to bind. bind needs only a single lookup, so it
 * checks it directly and throws a NullPointerException naming the id if the child is missing.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemSpPackingHeaderBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus itemSpPackingEdt;

  private ItemSpPackingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPlus itemSpPackingEdt) {
    this.rootView = rootView;
    this.itemSpPackingEdt = itemSpPackingEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpPackingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpPackingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true it is added afterward, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_sp_packing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpPackingHeaderBinding bind(@NonNull View rootView) {
    // With one required child, a plain null check takes the place of a labeled block, and the same
    // id is reported on failure.
    int id = R.id.item_sp_packing_edt;
    EditTextPlus itemSpPackingEdt = ViewBindings.findChildViewById(rootView, id);
    if (itemSpPackingEdt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSpPackingHeaderBinding((LinearLayout) rootView, itemSpPackingEdt);
  }
}
