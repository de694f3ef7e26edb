/*
 * Binds the item_graph_goal_detail_row layout to typed references for a LinearLayout root, a
 * nested layout and two text views. inflate turns the resource into views, optionally adds the
 * result to a parent, and passes the root to bind. bind resolves the three children by id in order
 * and either returns a complete binding or throws a NullPointerException naming the first missing
 * view.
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

public final class ItemGraphGoalDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the TableRow binding above, this is a separate child found by id below the root, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout itemGraphDetailLayout;

  @NonNull
  public final TextViewPlus itemGraphTxt1;

  @NonNull
  public final TextViewPlus itemGraphTxt2;

  private ItemGraphGoalDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGraphDetailLayout, @NonNull TextViewPlus itemGraphTxt1,
      @NonNull TextViewPlus itemGraphTxt2) {
    this.rootView = rootView;
    this.itemGraphDetailLayout = itemGraphDetailLayout;
    this.itemGraphTxt1 = itemGraphTxt1;
    this.itemGraphTxt2 = itemGraphTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphGoalDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphGoalDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind later
    // casts to LinearLayout; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_graph_goal_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphGoalDetailRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the error path, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.item_graph_detail_layout;
      LinearLayout itemGraphDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGraphDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_graph_txt_1;
      TextViewPlus itemGraphTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGraphTxt1 == null) {
        break missingId;
      }

      id = R.id.item_graph_txt_2;
      TextViewPlus itemGraphTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGraphTxt2 == null) {
        break missingId;
      }

      return new ItemGraphGoalDetailRowBinding((LinearLayout) rootView, itemGraphDetailLayout,
          itemGraphTxt1, itemGraphTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
