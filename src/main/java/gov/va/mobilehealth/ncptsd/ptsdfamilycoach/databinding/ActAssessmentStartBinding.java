/*
 * Gives typed access to seventeen child views of act_assessment_start beneath a LinearLayout root.
 * They include a ButtonPlus, several LinearLayout sections, three LinearLayoutTracking rows, six
 * TextViewPlus labels, a NestedScrollView, a SwitchCompat and a Toolbar. The view tree comes
 * either from inflate or from the caller. bind resolves every ID in a fixed order before the
 * private constructor stores the references in final fields. If any ID is absent the whole bind
 * fails, so a partly filled binding is never created.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Instances are created only by bind, since the constructor is private. The public fields are
 * final, so the references stay fixed for the binding's life, while the views they point to remain
 * mutable.
 */
public final class ActAssessmentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus assessmentBtnStart;

  @NonNull
  public final LinearLayout assessmentLayoutExpl;

  @NonNull
  public final LinearLayout assessmentLayoutReminder;

  @NonNull
  public final LinearLayout assessmentLayoutResult;

  @NonNull
  public final LinearLayout assessmentReminderControlLayout;

  @NonNull
  public final LinearLayoutTracking assessmentReminderDayLayout;

  @NonNull
  public final TextViewPlus assessmentReminderDayTxt;

  @NonNull
  public final TextViewPlus assessmentReminderDayTxtTxt;

  @NonNull
  public final LinearLayoutTracking assessmentReminderFrequencyLayout;

  @NonNull
  public final TextViewPlus assessmentReminderFrequencyTxt;

  @NonNull
  public final LinearLayoutTracking assessmentReminderTimeLayout;

  @NonNull
  public final TextViewPlus assessmentReminderTimeTxt;

  @NonNull
  public final NestedScrollView assessmentSviewExpl;

  @NonNull
  public final SwitchCompat assessmentSwitchReminder;

  @NonNull
  public final Toolbar assessmentToolbar;

  @NonNull
  public final TextViewPlus assessmentTxtResult;

  @NonNull
  public final TextViewPlus assessmentTxtResultIncreasing;

  /**
   * Arguments are positional and many share a type: four LinearLayout and six TextViewPlus.
   * Swapping two same-typed arguments here or in bind's call still compiles, but it silently
   * assigns the wrong views to the fields.
   */
  private ActAssessmentStartBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus assessmentBtnStart, @NonNull LinearLayout assessmentLayoutExpl,
      @NonNull LinearLayout assessmentLayoutReminder,
      @NonNull LinearLayout assessmentLayoutResult,
      @NonNull LinearLayout assessmentReminderControlLayout,
      @NonNull LinearLayoutTracking assessmentReminderDayLayout,
      @NonNull TextViewPlus assessmentReminderDayTxt,
      @NonNull TextViewPlus assessmentReminderDayTxtTxt,
      @NonNull LinearLayoutTracking assessmentReminderFrequencyLayout,
      @NonNull TextViewPlus assessmentReminderFrequencyTxt,
      @NonNull LinearLayoutTracking assessmentReminderTimeLayout,
      @NonNull TextViewPlus assessmentReminderTimeTxt,
      @NonNull NestedScrollView assessmentSviewExpl, @NonNull SwitchCompat assessmentSwitchReminder,
      @NonNull Toolbar assessmentToolbar, @NonNull TextViewPlus assessmentTxtResult,
      @NonNull TextViewPlus assessmentTxtResultIncreasing) {
    this.rootView = rootView;
    this.assessmentBtnStart = assessmentBtnStart;
    this.assessmentLayoutExpl = assessmentLayoutExpl;
    this.assessmentLayoutReminder = assessmentLayoutReminder;
    this.assessmentLayoutResult = assessmentLayoutResult;
    this.assessmentReminderControlLayout = assessmentReminderControlLayout;
    this.assessmentReminderDayLayout = assessmentReminderDayLayout;
    this.assessmentReminderDayTxt = assessmentReminderDayTxt;
    this.assessmentReminderDayTxtTxt = assessmentReminderDayTxtTxt;
    this.assessmentReminderFrequencyLayout = assessmentReminderFrequencyLayout;
    this.assessmentReminderFrequencyTxt = assessmentReminderFrequencyTxt;
    this.assessmentReminderTimeLayout = assessmentReminderTimeLayout;
    this.assessmentReminderTimeTxt = assessmentReminderTimeTxt;
    this.assessmentSviewExpl = assessmentSviewExpl;
    this.assessmentSwitchReminder = assessmentSwitchReminder;
    this.assessmentToolbar = assessmentToolbar;
    this.assessmentTxtResult = assessmentTxtResult;
    this.assessmentTxtResultIncreasing = assessmentTxtResultIncreasing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are resolved and the root stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to this method, not the inflater, so the parent's layout parameters apply
    // without a double attach; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_assessment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentStartBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is significant for error reporting. For example, if
    // assessment_reminder_day_txt_txt is absent, the first seven lookups succeed, id is set to
    // that ID, the block breaks, and the remaining nine views are never searched.
    missingId: {
      id = R.id.assessment_btn_start;
      ButtonPlus assessmentBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (assessmentBtnStart == null) {
        break missingId;
      }

      id = R.id.assessment_layout_expl;
      LinearLayout assessmentLayoutExpl = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayoutExpl == null) {
        break missingId;
      }

      id = R.id.assessment_layout_reminder;
      LinearLayout assessmentLayoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayoutReminder == null) {
        break missingId;
      }

      id = R.id.assessment_layout_result;
      LinearLayout assessmentLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayoutResult == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_control_layout;
      LinearLayout assessmentReminderControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderControlLayout == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_day_layout;
      // findChildViewById returns a view typed by the assignment, so a view with this ID but of a
      // class other than LinearLayoutTracking fails with ClassCastException here, not with the
      // missing-ID exception.
      LinearLayoutTracking assessmentReminderDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderDayLayout == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_day_txt;
      TextViewPlus assessmentReminderDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderDayTxt == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_day_txt_txt;
      TextViewPlus assessmentReminderDayTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderDayTxtTxt == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_frequency_layout;
      LinearLayoutTracking assessmentReminderFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_frequency_txt;
      TextViewPlus assessmentReminderFrequencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderFrequencyTxt == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_time_layout;
      LinearLayoutTracking assessmentReminderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderTimeLayout == null) {
        break missingId;
      }

      id = R.id.assessment_reminder_time_txt;
      TextViewPlus assessmentReminderTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReminderTimeTxt == null) {
        break missingId;
      }

      id = R.id.assessment_sview_expl;
      NestedScrollView assessmentSviewExpl = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSviewExpl == null) {
        break missingId;
      }

      id = R.id.assessment_switch_reminder;
      // A view at this ID that is not a SwitchCompat likewise throws ClassCastException at this
      // assignment, before the null check runs.
      SwitchCompat assessmentSwitchReminder = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSwitchReminder == null) {
        break missingId;
      }

      id = R.id.assessment_toolbar;
      Toolbar assessmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentToolbar == null) {
        break missingId;
      }

      id = R.id.assessment_txt_result;
      TextViewPlus assessmentTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTxtResult == null) {
        break missingId;
      }

      id = R.id.assessment_txt_result_increasing;
      TextViewPlus assessmentTxtResultIncreasing = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTxtResultIncreasing == null) {
        break missingId;
      }

      // This call is reached only when all seventeen lookups have returned non-null. Its
      // positional order must match the constructor's parameters, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActAssessmentStartBinding((LinearLayout) rootView, assessmentBtnStart,
          assessmentLayoutExpl, assessmentLayoutReminder, assessmentLayoutResult,
          assessmentReminderControlLayout, assessmentReminderDayLayout, assessmentReminderDayTxt,
          assessmentReminderDayTxtTxt, assessmentReminderFrequencyLayout,
          assessmentReminderFrequencyTxt, assessmentReminderTimeLayout, assessmentReminderTimeTxt,
          assessmentSviewExpl, assessmentSwitchReminder, assessmentToolbar, assessmentTxtResult,
          assessmentTxtResultIncreasing);
    }
    // A layout mismatch is reported as a NullPointerException carrying the resource name; for
    // example, a missing toolbar gives a message ending in assessment_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
