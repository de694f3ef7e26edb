/*
 * Binds the item_sp_children_item layout, a LinearLayout root that must contain a checkbox, an
 * inner LinearLayout and a TextViewPlus. The inflate overloads create the view tree and pass it to
 * bind. bind looks the children up one at a time and returns a binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemSpChildrenItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting the given view to LinearLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSpChildrenCheckbox;

  @NonNull
  public final LinearLayout itemSpChildrenLayout;

  @NonNull
  public final TextViewPlus itemSpChildrenTxt;

  private ItemSpChildrenItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSpChildrenCheckbox,
      @NonNull LinearLayout itemSpChildrenLayout, @NonNull TextViewPlus itemSpChildrenTxt) {
    this.rootView = rootView;
    this.itemSpChildrenCheckbox = itemSpChildrenCheckbox;
    this.itemSpChildrenLayout = itemSpChildrenLayout;
    this.itemSpChildrenTxt = itemSpChildrenTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpChildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpChildrenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that only when attachToParent is true. A
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.item_sp_children_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpChildrenItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // Order is checkbox, layout, then text. For example, with the checkbox present and the layout
    // missing, id equals item_sp_children_layout at the break and the text lookup is skipped.
    missingId: {
      id = R.id.item_sp_children_checkbox;
      AppCompatCheckBox itemSpChildrenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpChildrenCheckbox == null) {
        break missingId;
      }

      id = R.id.item_sp_children_layout;
      LinearLayout itemSpChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSpChildrenLayout == null) {
        break missingId;
      }

      id = R.id.item_sp_children_txt;
      TextViewPlus itemSpChildrenTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpChildrenTxt == null) {
        break missingId;
      }

      // All three children are non-null here, so the only remaining failure is the cast of a root
      // that is not a LinearLayout.
      return new ItemSpChildrenItemBinding((LinearLayout) rootView, itemSpChildrenCheckbox,
          itemSpChildrenLayout, itemSpChildrenTxt);
    }
    // The name of the id set before the failing lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
