/*
 * Binds the item_contact_header_sp layout with the same shape as the plain contact item: the
 * LinearLayout root doubles as itemContactLayout, and one TextViewPlus is looked up by
 * item_contact_txt_name. It uses the same child ID as ItemContactBinding while inflating a
 * different layout resource.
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

public final class ItemContactHeaderSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view again, cast to LinearLayout, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout itemContactLayout;

  @NonNull
  public final TextViewPlus itemContactTxtName;

  private ItemContactHeaderSpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContactLayout, @NonNull TextViewPlus itemContactTxtName) {
    this.rootView = rootView;
    this.itemContactLayout = itemContactLayout;
    this.itemContactTxtName = itemContactTxtName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeaderSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks container layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeaderSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_header_sp, parent, false);
    // When attachToParent is true, the parent must be non-null. The root is attached only after
    // inflation ran with attachment off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHeaderSpBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before the lookup, so a wrong root type fails with ClassCastException
    // rather than the missing-ID message.
    missingId: {
      // The root view itself is the contact layout
      LinearLayout itemContactLayout = (LinearLayout) rootView;

      id = R.id.item_contact_txt_name;
      TextViewPlus itemContactTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTxtName == null) {
        break missingId;
      }

      return new ItemContactHeaderSpBinding((LinearLayout) rootView, itemContactLayout,
          itemContactTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
