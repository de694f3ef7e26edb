/*
 * Binds the act_new_set_pin layout to typed references: its LinearLayout root, an edit field, a
 * toolbar and a text label. An inflate call produces the view tree and passes it to bind. bind
 * finds the three children by id and either builds the binding or throws for the first one it
 * cannot find.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActNewSetPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus newPinEdt;

  @NonNull
  public final Toolbar newPinToolbar;

  @NonNull
  public final TextViewPlus newPinTxt;

  /**
   * Only bind calls this, after all three lookups have returned non-null views, so every field
   * holds a live view.
   */
  private ActNewSetPinBinding(@NonNull LinearLayout rootView, @NonNull EditTextPlus newPinEdt,
      @NonNull Toolbar newPinToolbar, @NonNull TextViewPlus newPinTxt) {
    this.rootView = rootView;
    this.newPinEdt = newPinEdt;
    this.newPinToolbar = newPinToolbar;
    this.newPinTxt = newPinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view manually, means a null parent is
    // fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.act_new_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewSetPinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.new_pin_edt;
      EditTextPlus newPinEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPinEdt == null) {
        break missingId;
      }

      id = R.id.new_pin_toolbar;
      Toolbar newPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newPinToolbar == null) {
        break missingId;
      }

      id = R.id.new_pin_txt;
      TextViewPlus newPinTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPinTxt == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ActNewSetPinBinding((LinearLayout) rootView, newPinEdt, newPinToolbar, newPinTxt);
    }
    // Only reached via a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
