/*
 * Binds the item_my_feeling_children layout, with a LinearLayout root, to a nested LinearLayout
 * and one text view. inflate builds the views, adds them to the parent only when asked, and passes
 * the root to bind. bind finds both children by id and throws a NullPointerException naming
 * whichever one is missing first.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemMyFeelingChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a distinct view from getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemMyFeelingsChildrenLayout;

  @NonNull
  public final TextViewPlus itemMyFeelingsChildrenParentTxt;

  private ItemMyFeelingChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMyFeelingsChildrenLayout,
      @NonNull TextViewPlus itemMyFeelingsChildrenParentTxt) {
    this.rootView = rootView;
    this.itemMyFeelingsChildrenLayout = itemMyFeelingsChildrenLayout;
    this.itemMyFeelingsChildrenParentTxt = itemMyFeelingsChildrenParentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeelingChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeelingChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for that container. The false
    // flag keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_my_feeling_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeelingChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_my_feelings_children_layout;
      LinearLayout itemMyFeelingsChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsChildrenLayout == null) {
        break missingId;
      }

      // Checked only after the layout lookup succeeded; if both views are absent, only
      // item_my_feelings_children_layout is reported.
      id = R.id.item_my_feelings_children_parent_txt;
      TextViewPlus itemMyFeelingsChildrenParentTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsChildrenParentTxt == null) {
        break missingId;
      }

      return new ItemMyFeelingChildrenBinding((LinearLayout) rootView, itemMyFeelingsChildrenLayout,
          itemMyFeelingsChildrenParentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
