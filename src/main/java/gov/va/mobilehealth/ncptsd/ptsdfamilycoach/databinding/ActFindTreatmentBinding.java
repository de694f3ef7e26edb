/*
 * Wraps the find-treatment screen layout, giving typed access to its three ButtonPlus buttons, its
 * SAMHSALocatorWidget and its Toolbar under a LinearLayout root. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and hand the result to bind.
 * bind checks the five children in declaration order and throws on the first one that is absent.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SAMHSALocatorWidget;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActFindTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type is the class bind assigns from the generic findChildViewById. That call takes
   * its type from the receiving variable, so a view of another class under that id fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ButtonPlus fTreatmentBtnFindRecoveryGroups;

  @NonNull
  public final ButtonPlus fTreatmentBtnResources;

  @NonNull
  public final ButtonPlus fTreatmentBtnTalkWithSomeone;

  @NonNull
  public final SAMHSALocatorWidget fTreatmentLocatorWidget;

  @NonNull
  public final Toolbar fTreatmentToolbar;

  private ActFindTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus fTreatmentBtnFindRecoveryGroups,
      @NonNull ButtonPlus fTreatmentBtnResources,
      @NonNull ButtonPlus fTreatmentBtnTalkWithSomeone,
      @NonNull SAMHSALocatorWidget fTreatmentLocatorWidget, @NonNull Toolbar fTreatmentToolbar) {
    this.rootView = rootView;
    this.fTreatmentBtnFindRecoveryGroups = fTreatmentBtnFindRecoveryGroups;
    this.fTreatmentBtnResources = fTreatmentBtnResources;
    this.fTreatmentBtnTalkWithSomeone = fTreatmentBtnTalkWithSomeone;
    this.fTreatmentLocatorWidget = fTreatmentLocatorWidget;
    this.fTreatmentToolbar = fTreatmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_find_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example,
    // with the first two buttons present and the talk button absent, the message names
    // f_treatment_btn_talk_with_someone.
    missingId: {
      id = R.id.f_treatment_btn_find_recovery_groups;
      ButtonPlus fTreatmentBtnFindRecoveryGroups = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentBtnFindRecoveryGroups == null) {
        break missingId;
      }

      id = R.id.f_treatment_btn_resources;
      ButtonPlus fTreatmentBtnResources = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentBtnResources == null) {
        break missingId;
      }

      id = R.id.f_treatment_btn_talk_with_someone;
      ButtonPlus fTreatmentBtnTalkWithSomeone = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentBtnTalkWithSomeone == null) {
        break missingId;
      }

      id = R.id.f_treatment_locator_widget;
      SAMHSALocatorWidget fTreatmentLocatorWidget = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentLocatorWidget == null) {
        break missingId;
      }

      id = R.id.f_treatment_toolbar;
      Toolbar fTreatmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActFindTreatmentBinding((LinearLayout) rootView, fTreatmentBtnFindRecoveryGroups,
          fTreatmentBtnResources, fTreatmentBtnTalkWithSomeone, fTreatmentLocatorWidget,
          fTreatmentToolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
