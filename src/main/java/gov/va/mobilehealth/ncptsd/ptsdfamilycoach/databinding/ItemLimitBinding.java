/*
 * Binds the item_limit layout, with a RelativeLayout root, to a tracking container and two text
 * views named for an action and a trigger. inflate creates the views from the resource and defers
 * to bind. bind looks up the three children by id in order and throws a NullPointerException
 * naming the first missing one, so a returned binding always has every field set.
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

public final class ItemLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutTracking itemLimitLayout;

  @NonNull
  public final TextViewPlus itemLimitTxtAction;

  @NonNull
  public final TextViewPlus itemLimitTxtTrigger;

  private ItemLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutTracking itemLimitLayout, @NonNull TextViewPlus itemLimitTxtAction,
      @NonNull TextViewPlus itemLimitTxtTrigger) {
    this.rootView = rootView;
    this.itemLimitLayout = itemLimitLayout;
    this.itemLimitTxtAction = itemLimitTxtAction;
    this.itemLimitTxtTrigger = itemLimitTxtTrigger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so this call returns the
    // layout root itself and bind can cast it.
    View root = inflater.inflate(R.layout.item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the absent view and skips the remaining lookups.
    missingId: {
      id = R.id.item_limit_layout;
      LinearLayoutTracking itemLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitLayout == null) {
        break missingId;
      }

      id = R.id.item_limit_txt_action;
      TextViewPlus itemLimitTxtAction = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitTxtAction == null) {
        break missingId;
      }

      id = R.id.item_limit_txt_trigger;
      TextViewPlus itemLimitTxtTrigger = ViewBindings.findChildViewById(rootView, id);
      if (itemLimitTxtTrigger == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemLimitBinding((RelativeLayout) rootView, itemLimitLayout, itemLimitTxtAction,
          itemLimitTxtTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
