/*
 * Gives typed access to the item_tplan layout: a root RelativeLayout, a LinearLayoutTracking
 * container and two TextViewPlus views named for plan and talk. Inflation always goes through
 * bind, which checks each child before the private constructor runs, so a returned binding has
 * every field set and non-null. The instance only holds references to views that live in the
 * inflated tree.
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
public final class ItemTplanBinding implements ViewBinding {
  /**
   * Private so callers use getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutTracking itemTplanLayout;

  @NonNull
  public final TextViewPlus itemTplanTxtPlan;

  @NonNull
  public final TextViewPlus itemTplanTxtTalk;

  private ItemTplanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutTracking itemTplanLayout, @NonNull TextViewPlus itemTplanTxtPlan,
      @NonNull TextViewPlus itemTplanTxtTalk) {
    this.rootView = rootView;
    this.itemTplanLayout = itemTplanLayout;
    this.itemTplanTxtPlan = itemTplanTxtPlan;
    this.itemTplanTxtTalk = itemTplanTxtTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, leaving the caller to add it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching, if asked for, happens in the next step and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTplanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_tplan_layout;
      // Ids are shared across the whole app, so the search is limited to rootView's subtree; the
      // same id in another layout does not satisfy this check.
      LinearLayoutTracking itemTplanLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTplanLayout == null) {
        break missingId;
      }

      id = R.id.item_tplan_txt_plan;
      TextViewPlus itemTplanTxtPlan = ViewBindings.findChildViewById(rootView, id);
      if (itemTplanTxtPlan == null) {
        break missingId;
      }

      id = R.id.item_tplan_txt_talk;
      TextViewPlus itemTplanTxtTalk = ViewBindings.findChildViewById(rootView, id);
      if (itemTplanTxtTalk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemTplanBinding((RelativeLayout) rootView, itemTplanLayout, itemTplanTxtPlan,
          itemTplanTxtTalk);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
