/*
 * Binds the item_splan_obj layout to a holder exposing its LinearLayout root and its single
 * TextViewPlus. inflate produces the view tree and bind checks that the text view is present,
 * throwing with its resource name if it is not.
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

public final class ItemSplanObjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus itemSplanObjTxt;

  private ItemSplanObjBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus itemSplanObjTxt) {
    this.rootView = rootView;
    this.itemSplanObjTxt = itemSplanObjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplanObjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplanObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_splan_obj, parent, false);
    // addView runs after inflation, so one path serves both attached and detached use. The view is
    // attached before bind checks its children, so if bind throws, the view is still in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplanObjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_splan_obj_txt;
      TextViewPlus itemSplanObjTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSplanObjTxt == null) {
        break missingId;
      }

      return new ItemSplanObjBinding((LinearLayout) rootView, itemSplanObjTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
