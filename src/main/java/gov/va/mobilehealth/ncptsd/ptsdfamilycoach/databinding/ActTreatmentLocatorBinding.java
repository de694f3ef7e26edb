/*
 * Gives typed access to the views of the act_treatment_locator layout so callers need no id
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id and either throws at the first one missing or returns an
 * instance whose public final fields hold the views. The constructor is private, so bind is the
 * only way to get an instance.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlusSelectAll;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SAMHSALocatorWidget;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActTreatmentLocatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus tLocatorBtnMentalHealthProviders;

  @NonNull
  public final EditTextPlusSelectAll tLocatorEdt1;

  @NonNull
  public final EditTextPlusSelectAll tLocatorEdt2;

  @NonNull
  public final EditTextPlusSelectAll tLocatorEdt3;

  @NonNull
  public final EditTextPlusSelectAll tLocatorEdt4;

  @NonNull
  public final EditTextPlusSelectAll tLocatorEdt5;

  @NonNull
  public final Toolbar tLocatorToolbar;

  @NonNull
  public final SAMHSALocatorWidget tLocatorWebview;

  private ActTreatmentLocatorBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus tLocatorBtnMentalHealthProviders,
      @NonNull EditTextPlusSelectAll tLocatorEdt1, @NonNull EditTextPlusSelectAll tLocatorEdt2,
      @NonNull EditTextPlusSelectAll tLocatorEdt3, @NonNull EditTextPlusSelectAll tLocatorEdt4,
      @NonNull EditTextPlusSelectAll tLocatorEdt5, @NonNull Toolbar tLocatorToolbar,
      @NonNull SAMHSALocatorWidget tLocatorWebview) {
    this.rootView = rootView;
    this.tLocatorBtnMentalHealthProviders = tLocatorBtnMentalHealthProviders;
    this.tLocatorEdt1 = tLocatorEdt1;
    this.tLocatorEdt2 = tLocatorEdt2;
    this.tLocatorEdt3 = tLocatorEdt3;
    this.tLocatorEdt4 = tLocatorEdt4;
    this.tLocatorEdt5 = tLocatorEdt5;
    this.tLocatorToolbar = tLocatorToolbar;
    this.tLocatorWebview = tLocatorWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTreatmentLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTreatmentLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the root stays
    // detached; it is added by hand below only when requested. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_treatment_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTreatmentLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out past the return to the throw below, with id still holding the
    // id that failed. Lookups run in this fixed order, so only the first absent view is reported:
    // if both t_locator_edt_2 and t_locator_toolbar are missing, the message names
    // t_locator_edt_2.
    missingId: {
      id = R.id.t_locator_btn_mental_health_providers;
      ButtonPlus tLocatorBtnMentalHealthProviders = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorBtnMentalHealthProviders == null) {
        break missingId;
      }

      id = R.id.t_locator_edt_1;
      EditTextPlusSelectAll tLocatorEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorEdt1 == null) {
        break missingId;
      }

      id = R.id.t_locator_edt_2;
      EditTextPlusSelectAll tLocatorEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorEdt2 == null) {
        break missingId;
      }

      id = R.id.t_locator_edt_3;
      EditTextPlusSelectAll tLocatorEdt3 = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorEdt3 == null) {
        break missingId;
      }

      id = R.id.t_locator_edt_4;
      EditTextPlusSelectAll tLocatorEdt4 = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorEdt4 == null) {
        break missingId;
      }

      id = R.id.t_locator_edt_5;
      EditTextPlusSelectAll tLocatorEdt5 = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorEdt5 == null) {
        break missingId;
      }

      id = R.id.t_locator_toolbar;
      Toolbar tLocatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorToolbar == null) {
        break missingId;
      }

      id = R.id.t_locator_webview;
      SAMHSALocatorWidget tLocatorWebview = ViewBindings.findChildViewById(rootView, id);
      if (tLocatorWebview == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every @NonNull field gets a real
      // reference.
      return new ActTreatmentLocatorBinding((LinearLayout) rootView,
          tLocatorBtnMentalHealthProviders, tLocatorEdt1, tLocatorEdt2, tLocatorEdt3, tLocatorEdt4,
          tLocatorEdt5, tLocatorToolbar, tLocatorWebview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
