/*
 * Binds the item_sp_children_header layout, a LinearLayout root holding a required content
 * LinearLayout and a required EditTextPlus. Callers inflate it with one of the inflate overloads
 * or pass an existing view to bind. bind checks both children, in content-then-text order, before
 * calling the private constructor. A missing one throws a NullPointerException naming its id.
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

public final class ItemSpChildrenHeaderBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSpChildrenContent;

  @NonNull
  public final EditTextPlus itemSpChildrenEdt;

  private ItemSpChildrenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSpChildrenContent, @NonNull EditTextPlus itemSpChildrenEdt) {
    this.rootView = rootView;
    this.itemSpChildrenContent = itemSpChildrenContent;
    this.itemSpChildrenEdt = itemSpChildrenEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpChildrenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpChildrenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and the view is added afterward when requested.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sp_children_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpChildrenHeaderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // item_sp_children_content is checked first. If both children are absent, the message names
    // the content id and the edit text lookup never runs.
    missingId: {
      id = R.id.item_sp_children_content;
      LinearLayout itemSpChildrenContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSpChildrenContent == null) {
        break missingId;
      }

      id = R.id.item_sp_children_edt;
      EditTextPlus itemSpChildrenEdt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpChildrenEdt == null) {
        break missingId;
      }

      return new ItemSpChildrenHeaderBinding((LinearLayout) rootView, itemSpChildrenContent,
          itemSpChildrenEdt);
    }
    // Only a break from the block reaches here. The failing id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
