/*
 * Binds the contact item layout. Its LinearLayout root serves both as the binding root and as
 * itemContactLayout, and the only child looked up is a TextViewPlus for the name. bind casts the
 * root first, then fails with a NullPointerException naming item_contact_txt_name if that child is
 * absent.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout itemContactLayout;

  @NonNull
  public final TextViewPlus itemContactTxtName;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContactLayout,
      @NonNull TextViewPlus itemContactTxtName) {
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing name view could be reported.
    missingId: {
      // The root view itself is the contact layout
      LinearLayout itemContactLayout = (LinearLayout) rootView;

      id = R.id.item_contact_txt_name;
      TextViewPlus itemContactTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTxtName == null) {
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, itemContactLayout, itemContactTxtName);
    }
    // Here id can only hold item_contact_txt_name, since that is the single lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
