/*
 * Binds the item_sp_pet_header layout, whose LinearLayout root must contain one EditTextPlus
 * child. inflate creates the view tree and bind checks for that child. bind returns a holder of
 * the root and the child, or throws when the child is missing.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemSpPetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus itemSpPetEdt;

  private ItemSpPetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPlus itemSpPetEdt) {
    this.rootView = rootView;
    this.itemSpPetEdt = itemSpPetEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpPetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpPetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent size the root's layout params, while the
    // attachToParent branch decides whether to attach.
    View root = inflater.inflate(R.layout.item_sp_pet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpPetHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_sp_pet_edt;
      EditTextPlus itemSpPetEdt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPetEdt == null) {
        break missingId;
      }

      // Only reached once the edit text was found; the root itself must be a LinearLayout for this
      // cast to hold.
      return new ItemSpPetHeaderBinding((LinearLayout) rootView, itemSpPetEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
