/*
 * Binds the feeling child item. bind finds an AppCompatCheckBox, a LinearLayout and a TextViewPlus
 * by ID and stores them with the LinearLayout root. Unlike itemContactLayout in the contact
 * bindings, the layout field here is looked up as a child rather than taken from the root. The
 * first child lookup that returns null, in field order, ends bind with a NullPointerException
 * naming that resource, so only complete bindings are returned.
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

public final class ItemFeelingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemFeelingChildCheckbox;

  /**
   * Set once from a checked lookup, like the checkbox and text fields, so it is never null on a
   * built instance.
   */
  @NonNull
  public final LinearLayout itemFeelingChildLayout;

  @NonNull
  public final TextViewPlus itemFeelingChildTxt;

  private ItemFeelingChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemFeelingChildCheckbox,
      @NonNull LinearLayout itemFeelingChildLayout, @NonNull TextViewPlus itemFeelingChildTxt) {
    this.rootView = rootView;
    this.itemFeelingChildCheckbox = itemFeelingChildCheckbox;
    this.itemFeelingChildLayout = itemFeelingChildLayout;
    this.itemFeelingChildTxt = itemFeelingChildTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeling_child, parent, false);
    // A non-null parent is required when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingChildBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failing view. For example, with
    // the checkbox present but item_feeling_child_layout missing, the message ends with
    // id/item_feeling_child_layout and the text view is never searched.
    int id;
    missingId: {
      id = R.id.item_feeling_child_checkbox;
      AppCompatCheckBox itemFeelingChildCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemFeelingChildCheckbox == null) {
        break missingId;
      }

      id = R.id.item_feeling_child_layout;
      LinearLayout itemFeelingChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFeelingChildLayout == null) {
        break missingId;
      }

      id = R.id.item_feeling_child_txt;
      TextViewPlus itemFeelingChildTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemFeelingChildTxt == null) {
        break missingId;
      }

      return new ItemFeelingChildBinding((LinearLayout) rootView, itemFeelingChildCheckbox,
          itemFeelingChildLayout, itemFeelingChildTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
