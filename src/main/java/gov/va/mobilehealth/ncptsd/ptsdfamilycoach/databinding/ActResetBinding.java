/*
 * Binds the reset screen layout. inflate builds R.layout.act_reset and hands the root to bind,
 * which looks up a toolbar, a plain top-padding View and five TextViewPlus rows. The ids of these
 * rows name the app, goals, symptom assessment, tools and well-being assessment. All seven
 * children must be present or bind throws, so every public field of a returned binding is
 * non-null. The binding only holds these references and keeps no other state.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar resetToolbar;

  /**
   * This field is typed only as View, so callers get no subclass methods without a cast, but bind
   * still requires the view to exist.
   */
  @NonNull
  public final View resetTopPadding;

  @NonNull
  public final TextViewPlus resetTxtResetApp;

  @NonNull
  public final TextViewPlus resetTxtResetGoals;

  @NonNull
  public final TextViewPlus resetTxtResetSymptomAssessment;

  @NonNull
  public final TextViewPlus resetTxtResetTools;

  @NonNull
  public final TextViewPlus resetTxtResetWellBeingAssessment;

  /**
   * This is private and called only from bind, once all seven lookups have returned non-null
   * views.
   */
  private ActResetBinding(@NonNull LinearLayout rootView, @NonNull Toolbar resetToolbar,
      @NonNull View resetTopPadding, @NonNull TextViewPlus resetTxtResetApp,
      @NonNull TextViewPlus resetTxtResetGoals,
      @NonNull TextViewPlus resetTxtResetSymptomAssessment,
      @NonNull TextViewPlus resetTxtResetTools,
      @NonNull TextViewPlus resetTxtResetWellBeingAssessment) {
    this.rootView = rootView;
    this.resetToolbar = resetToolbar;
    this.resetTopPadding = resetTopPadding;
    this.resetTxtResetApp = resetTxtResetApp;
    this.resetTxtResetGoals = resetTxtResetGoals;
    this.resetTxtResetSymptomAssessment = resetTxtResetSymptomAssessment;
    this.resetTxtResetTools = resetTxtResetTools;
    this.resetTxtResetWellBeingAssessment = resetTxtResetWellBeingAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's own root for bind. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null wins. If both reset_txt_reset_goals and
    // reset_txt_reset_tools were absent, id would hold R.id.reset_txt_reset_goals when the block
    // exits, and only that name would appear in the exception.
    missingId: {
      id = R.id.reset_toolbar;
      Toolbar resetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetToolbar == null) {
        break missingId;
      }

      id = R.id.reset_top_padding;
      View resetTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (resetTopPadding == null) {
        break missingId;
      }

      id = R.id.reset_txt_reset_app;
      TextViewPlus resetTxtResetApp = ViewBindings.findChildViewById(rootView, id);
      if (resetTxtResetApp == null) {
        break missingId;
      }

      id = R.id.reset_txt_reset_goals;
      TextViewPlus resetTxtResetGoals = ViewBindings.findChildViewById(rootView, id);
      if (resetTxtResetGoals == null) {
        break missingId;
      }

      id = R.id.reset_txt_reset_symptom_assessment;
      TextViewPlus resetTxtResetSymptomAssessment = ViewBindings.findChildViewById(rootView, id);
      if (resetTxtResetSymptomAssessment == null) {
        break missingId;
      }

      id = R.id.reset_txt_reset_tools;
      TextViewPlus resetTxtResetTools = ViewBindings.findChildViewById(rootView, id);
      if (resetTxtResetTools == null) {
        break missingId;
      }

      id = R.id.reset_txt_reset_well_being_assessment;
      TextViewPlus resetTxtResetWellBeingAssessment = ViewBindings.findChildViewById(rootView, id);
      if (resetTxtResetWellBeingAssessment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of act_reset is not a LinearLayout,
      // even after every child was found.
      return new ActResetBinding((LinearLayout) rootView, resetToolbar, resetTopPadding,
          resetTxtResetApp, resetTxtResetGoals, resetTxtResetSymptomAssessment, resetTxtResetTools,
          resetTxtResetWellBeingAssessment);
    }
    // Reached only through a break, so id is always the failed lookup. Its resource name, package
    // plus :id/ plus the entry, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
