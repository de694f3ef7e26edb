/*
 * Ties the item_goal row layout to typed view references. inflate builds the view tree from the
 * layout resource, adds it to a parent only on request, and hands the root to bind. bind finds
 * four required child views by id and returns an instance holding them, or throws a
 * NullPointerException naming the missing id. So callers get either a fully populated binding or
 * none.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGoalImgLastUpdated;

  @NonNull
  public final LinearLayoutTracking itemGoalLayout;

  @NonNull
  public final TextViewPlus itemGoalTxt;

  @NonNull
  public final TextViewPlus itemGoalTxtLastUpdate;

  private ItemGoalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGoalImgLastUpdated, @NonNull LinearLayoutTracking itemGoalLayout,
      @NonNull TextViewPlus itemGoalTxt, @NonNull TextViewPlus itemGoalTxtLastUpdate) {
    this.rootView = rootView;
    this.itemGoalImgLastUpdated = itemGoalImgLastUpdated;
    this.itemGoalLayout = itemGoalLayout;
    this.itemGoalTxt = itemGoalTxt;
    this.itemGoalTxtLastUpdate = itemGoalTxtLastUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching
    // stays false so the returned view is the layout root rather than the parent, which bind
    // relies on when it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource id that was not found. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.item_goal_img_last_updated;
      ImageView itemGoalImgLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalImgLastUpdated == null) {
        break missingId;
      }

      id = R.id.item_goal_layout;
      LinearLayoutTracking itemGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalLayout == null) {
        break missingId;
      }

      id = R.id.item_goal_txt;
      TextViewPlus itemGoalTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalTxt == null) {
        break missingId;
      }

      id = R.id.item_goal_txt_last_update;
      TextViewPlus itemGoalTxtLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalTxtLastUpdate == null) {
        break missingId;
      }

      return new ItemGoalBinding((RelativeLayout) rootView, itemGoalImgLastUpdated, itemGoalLayout,
          itemGoalTxt, itemGoalTxtLastUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
