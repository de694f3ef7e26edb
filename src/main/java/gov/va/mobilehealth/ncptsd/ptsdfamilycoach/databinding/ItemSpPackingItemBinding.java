/*
 * Binds the item_sp_packing_item layout, a LinearLayout root that must hold a checkbox, an inner
 * LinearLayout and a TextViewPlus, exposing each as a final field. Callers get an instance through
 * one of the inflate overloads or by passing an existing view to bind. bind performs the lookups
 * in order and constructs only when all three succeed. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemSpPackingItemBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to LinearLayout. A layout with another root type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSpPackingCheckbox;

  @NonNull
  public final LinearLayout itemSpPackingLayout;

  @NonNull
  public final TextViewPlus itemSpPackingTxt;

  private ItemSpPackingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSpPackingCheckbox,
      @NonNull LinearLayout itemSpPackingLayout, @NonNull TextViewPlus itemSpPackingTxt) {
    this.rootView = rootView;
    this.itemSpPackingCheckbox = itemSpPackingCheckbox;
    this.itemSpPackingLayout = itemSpPackingLayout;
    this.itemSpPackingTxt = itemSpPackingTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpPackingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpPackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does so only when attachToParent is true. In
    // that case a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sp_packing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpPackingItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // The checkbox is checked first, then the layout, then the text. If only item_sp_packing_txt
    // is missing, both earlier lookups succeed and the message names item_sp_packing_txt.
    missingId: {
      id = R.id.item_sp_packing_checkbox;
      AppCompatCheckBox itemSpPackingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPackingCheckbox == null) {
        break missingId;
      }

      id = R.id.item_sp_packing_layout;
      LinearLayout itemSpPackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPackingLayout == null) {
        break missingId;
      }

      id = R.id.item_sp_packing_txt;
      TextViewPlus itemSpPackingTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPackingTxt == null) {
        break missingId;
      }

      return new ItemSpPackingItemBinding((LinearLayout) rootView, itemSpPackingCheckbox,
          itemSpPackingLayout, itemSpPackingTxt);
    }
    // Reached only when a lookup returned null. The numeric id is turned into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
