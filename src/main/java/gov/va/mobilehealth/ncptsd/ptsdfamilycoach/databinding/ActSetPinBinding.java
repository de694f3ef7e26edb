/*
 * Gives typed access to the act_set_pin layout: four EditTextPlusSelectAll fields, a Toolbar and a
 * TextViewPlus under a LinearLayout root. bind resolves the six ids in the order pin_edt_1 to
 * pin_edt_4, then pin_toolbar, then pin_txt. It either returns a complete binding or throws a
 * NullPointerException naming the first id not found. The inflate overloads only create the view
 * tree and feed its root to bind.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlusSelectAll;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActSetPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlusSelectAll pinEdt1;

  @NonNull
  public final EditTextPlusSelectAll pinEdt2;

  @NonNull
  public final EditTextPlusSelectAll pinEdt3;

  @NonNull
  public final EditTextPlusSelectAll pinEdt4;

  @NonNull
  public final Toolbar pinToolbar;

  @NonNull
  public final TextViewPlus pinTxt;

  /**
   * The argument order must match the call in bind: four arguments share a type, so a swap would
   * compile but bind the wrong fields.
   */
  private ActSetPinBinding(@NonNull LinearLayout rootView, @NonNull EditTextPlusSelectAll pinEdt1,
      @NonNull EditTextPlusSelectAll pinEdt2, @NonNull EditTextPlusSelectAll pinEdt3,
      @NonNull EditTextPlusSelectAll pinEdt4, @NonNull Toolbar pinToolbar,
      @NonNull TextViewPlus pinTxt) {
    this.rootView = rootView;
    this.pinEdt1 = pinEdt1;
    this.pinEdt2 = pinEdt2;
    this.pinEdt3 = pinEdt3;
    this.pinEdt4 = pinEdt4;
    this.pinToolbar = pinToolbar;
    this.pinTxt = pinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_set_pin, parent, false);
    // parent may be null only when attachToParent is false; when it is true, addView throws on a
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.pin_edt_1;
      // A view with this id that is not an EditTextPlusSelectAll fails the implicit cast with
      // ClassCastException, not with the missing-view message.
      EditTextPlusSelectAll pinEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt1 == null) {
        break missingId;
      }

      id = R.id.pin_edt_2;
      EditTextPlusSelectAll pinEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt2 == null) {
        break missingId;
      }

      id = R.id.pin_edt_3;
      EditTextPlusSelectAll pinEdt3 = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt3 == null) {
        break missingId;
      }

      id = R.id.pin_edt_4;
      EditTextPlusSelectAll pinEdt4 = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt4 == null) {
        break missingId;
      }

      id = R.id.pin_toolbar;
      Toolbar pinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinToolbar == null) {
        break missingId;
      }

      id = R.id.pin_txt;
      TextViewPlus pinTxt = ViewBindings.findChildViewById(rootView, id);
      if (pinTxt == null) {
        break missingId;
      }

      return new ActSetPinBinding((LinearLayout) rootView, pinEdt1, pinEdt2, pinEdt3, pinEdt4,
          pinToolbar, pinTxt);
    }
    // For example, if pin_edt_3 is absent, id still holds R.id.pin_edt_3 and the message ends with
    // id/pin_edt_3; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
