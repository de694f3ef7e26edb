/*
 * Binds the item_my_feeling_father layout, with a LinearLayout root, to a checkbox, a nested
 * layout and a text view. inflate turns the resource into views, optionally adds them to a parent,
 * and hands the root to bind. bind finds the three children by id, checkbox first, and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemMyFeelingFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view at this id must be that class or a subclass. Any other
   * view type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox itemMyFeelingsParentCheckbox;

  @NonNull
  public final LinearLayout itemMyFeelingsParentLayout;

  @NonNull
  public final TextViewPlus itemMyFeelingsParentTxt;

  private ItemMyFeelingFatherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemMyFeelingsParentCheckbox,
      @NonNull LinearLayout itemMyFeelingsParentLayout,
      @NonNull TextViewPlus itemMyFeelingsParentTxt) {
    this.rootView = rootView;
    this.itemMyFeelingsParentCheckbox = itemMyFeelingsParentCheckbox;
    this.itemMyFeelingsParentLayout = itemMyFeelingsParentLayout;
    this.itemMyFeelingsParentTxt = itemMyFeelingsParentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeelingFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeelingFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_feeling_father, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeelingFatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_my_feelings_parent_checkbox;
      AppCompatCheckBox itemMyFeelingsParentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsParentCheckbox == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_parent_layout;
      LinearLayout itemMyFeelingsParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsParentLayout == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_parent_txt;
      TextViewPlus itemMyFeelingsParentTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsParentTxt == null) {
        break missingId;
      }

      return new ItemMyFeelingFatherBinding((LinearLayout) rootView, itemMyFeelingsParentCheckbox,
          itemMyFeelingsParentLayout, itemMyFeelingsParentTxt);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
