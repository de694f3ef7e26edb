/*
 * Wraps the item_topic_category layout so callers reach its root RelativeLayout and three child
 * views as typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds each child by id and only then calls the private constructor.
 * Because of that order, no instance ever exists with a missing child, and every public field is
 * non-null and final from construction on. The class holds no state beyond these view references.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemTopicCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutTracking itemTopicCategoryLayout;

  @NonNull
  public final TextViewPlus itemTopicCategoryTxtDesc;

  @NonNull
  public final TextViewPlus itemTopicCategoryTxtTitle;

  private ItemTopicCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutTracking itemTopicCategoryLayout,
      @NonNull TextViewPlus itemTopicCategoryTxtDesc,
      @NonNull TextViewPlus itemTopicCategoryTxtTitle) {
    this.rootView = rootView;
    this.itemTopicCategoryLayout = itemTopicCategoryLayout;
    this.itemTopicCategoryTxtDesc = itemTopicCategoryTxtDesc;
    this.itemTopicCategoryTxtTitle = itemTopicCategoryTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and its XML layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, while still passing
    // parent so the inflater can build fitting layout params; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_topic_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_topic_category_layout;
      // Lookups run in field order, so if both the description and the title are missing, the
      // exception names the description's id.
      LinearLayoutTracking itemTopicCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicCategoryLayout == null) {
        break missingId;
      }

      id = R.id.item_topic_category_txt_desc;
      TextViewPlus itemTopicCategoryTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicCategoryTxtDesc == null) {
        break missingId;
      }

      id = R.id.item_topic_category_txt_title;
      TextViewPlus itemTopicCategoryTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicCategoryTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, as when bind is
      // handed the root of some other layout.
      return new ItemTopicCategoryBinding((RelativeLayout) rootView, itemTopicCategoryLayout,
          itemTopicCategoryTxtDesc, itemTopicCategoryTxtTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // view, e.g. a missing title gives "Missing required view with ID:
    // ...:id/item_topic_category_txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
