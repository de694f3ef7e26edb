/*
 * Binds the item_ncomm layout by inflating it or taking an existing root RelativeLayout, then
 * finds its three required child views by id and exposes them as final fields. Both inflate
 * overloads end in bind, so every instance is built from a view tree in which each lookup
 * succeeded. A missing child stops construction with a NullPointerException that names its id.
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

public final class ItemNcommBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a layout whose root is a
   * different type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutTracking itemNcommLayout;

  @NonNull
  public final TextViewPlus itemNcommTxtChange;

  @NonNull
  public final TextViewPlus itemNcommTxtCommunication;

  private ItemNcommBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutTracking itemNcommLayout, @NonNull TextViewPlus itemNcommTxtChange,
      @NonNull TextViewPlus itemNcommTxtCommunication) {
    this.rootView = rootView;
    this.itemNcommLayout = itemNcommLayout;
    this.itemNcommTxtChange = itemNcommTxtChange;
    this.itemNcommTxtCommunication = itemNcommTxtCommunication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcommBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterward, so the parent
    // still supplies layout parameters. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_ncomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcommBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // Lookups run in field order and the first failure leaves the block. If item_ncomm_layout is
    // found but item_ncomm_txt_change is not, the message names item_ncomm_txt_change and the
    // third lookup never runs.
    missingId: {
      id = R.id.item_ncomm_layout;
      LinearLayoutTracking itemNcommLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNcommLayout == null) {
        break missingId;
      }

      id = R.id.item_ncomm_txt_change;
      TextViewPlus itemNcommTxtChange = ViewBindings.findChildViewById(rootView, id);
      if (itemNcommTxtChange == null) {
        break missingId;
      }

      id = R.id.item_ncomm_txt_communication;
      TextViewPlus itemNcommTxtCommunication = ViewBindings.findChildViewById(rootView, id);
      if (itemNcommTxtCommunication == null) {
        break missingId;
      }

      return new ItemNcommBinding((RelativeLayout) rootView, itemNcommLayout, itemNcommTxtChange,
          itemNcommTxtCommunication);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
