/*
 * Binds the frag_pin layout: it inflates the layout or takes an existing root view, finds its two
 * text views by ID, and keeps them with the root so callers reach them without repeated lookups.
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

public final class FragPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus pinTxtChange;

  @NonNull
  public final TextViewPlus pinTxtTurnOnOff;

  private FragPinBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus pinTxtChange,
      @NonNull TextViewPlus pinTxtTurnOnOff) {
    this.rootView = rootView;
    this.pinTxtChange = pinTxtChange;
    this.pinTxtTurnOnOff = pinTxtTurnOnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step stays below, since passing true here would
    // make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.frag_pin, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the first view not
    // found, which the error below reports.
    missingId: {
      id = R.id.pin_txt_change;
      TextViewPlus pinTxtChange = ViewBindings.findChildViewById(rootView, id);
      if (pinTxtChange == null) {
        break missingId;
      }

      id = R.id.pin_txt_turn_on_off;
      TextViewPlus pinTxtTurnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (pinTxtTurnOnOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragPinBinding((LinearLayout) rootView, pinTxtChange, pinTxtTurnOnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
