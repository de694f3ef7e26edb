/*
 * Binds the act_assess_goal layout to typed fields for eleven child views under a LinearLayout
 * root. inflate creates the hierarchy without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each child by id in a fixed order and fails on the first
 * one missing. So an instance exists only when every field is non-null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pavlospt.CircleView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * A view binding for a {@link ActAssessGoalBinding}, retrieved by inflating {@link
 * ActAssessGoalBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * ActAssessGoalBinding#bind(View)}.
 */
public final class ActAssessGoalBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of this binding.
   */
  @NonNull
  public final ButtonPlus assessGoalBtnSubmit;

  /**
   * A child of this binding.
   */
  @NonNull
  public final CircleView assessGoalCview;

  /**
   * A child of this binding.
   */
  @NonNull
  public final RelativeLayout assessGoalCviewLayout;

  /**
   * A child of this binding.
   */
  @NonNull
  public final LinearLayout assessGoalLayoutPerc;

  /**
   * A child of this binding.
   */
  @NonNull
  public final AppCompatSeekBar assessGoalSuccessSeekbar;

  /**
   * A child of this binding.
   */
  @NonNull
  public final Toolbar assessGoalToolbar;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus assessGoalTxtEdT;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus assessGoalTxtGoal;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus assessGoalTxtGoalTxt;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus assessGoalTxtPerc;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus assessGoalTxtResult;

  private ActAssessGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus assessGoalBtnSubmit, @NonNull CircleView assessGoalCview,
      @NonNull RelativeLayout assessGoalCviewLayout, @NonNull LinearLayout assessGoalLayoutPerc,
      @NonNull AppCompatSeekBar assessGoalSuccessSeekbar, @NonNull Toolbar assessGoalToolbar,
      @NonNull TextViewPlus assessGoalTxtEdT, @NonNull TextViewPlus assessGoalTxtGoal,
      @NonNull TextViewPlus assessGoalTxtGoalTxt, @NonNull TextViewPlus assessGoalTxtPerc,
      @NonNull TextViewPlus assessGoalTxtResult) {
    this.rootView = rootView;
    this.assessGoalBtnSubmit = assessGoalBtnSubmit;
    this.assessGoalCview = assessGoalCview;
    this.assessGoalCviewLayout = assessGoalCviewLayout;
    this.assessGoalLayoutPerc = assessGoalLayoutPerc;
    this.assessGoalSuccessSeekbar = assessGoalSuccessSeekbar;
    this.assessGoalToolbar = assessGoalToolbar;
    this.assessGoalTxtEdT = assessGoalTxtEdT;
    this.assessGoalTxtGoal = assessGoalTxtGoal;
    this.assessGoalTxtGoalTxt = assessGoalTxtGoalTxt;
    this.assessGoalTxtPerc = assessGoalTxtPerc;
    this.assessGoalTxtResult = assessGoalTxtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActAssessGoalBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assess_goal} from the {@code inflater}.
   */
  @NonNull
  public static ActAssessGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from the layout's own
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActAssessGoalBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assess_goal} from the {@code inflater}.
   * If {@code attachToParent} is true, the specified {@code parent} is used as the parent of the
   * inflated hierarchy.
   */
  @NonNull
  public static ActAssessGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand. Inflating with true would return the parent
    // rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.act_assess_goal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code rootView} into a {@link ActAssessGoalBinding}.
   */
  @NonNull
  public static ActAssessGoalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break jumps past the return to the throw at the end. Later lookups are skipped, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.assess_goal_btn_submit;
      // The result type comes from the variable it is assigned to. A view with this id but of
      // another class throws ClassCastException here rather than a missing-view error.
      ButtonPlus assessGoalBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalBtnSubmit == null) {
        break missingId;
      }

      id = R.id.assess_goal_cview;
      CircleView assessGoalCview = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalCview == null) {
        break missingId;
      }

      id = R.id.assess_goal_cview_layout;
      RelativeLayout assessGoalCviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalCviewLayout == null) {
        break missingId;
      }

      id = R.id.assess_goal_layout_perc;
      LinearLayout assessGoalLayoutPerc = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalLayoutPerc == null) {
        break missingId;
      }

      id = R.id.assess_goal_success_seekbar;
      AppCompatSeekBar assessGoalSuccessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalSuccessSeekbar == null) {
        break missingId;
      }

      id = R.id.assess_goal_toolbar;
      Toolbar assessGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalToolbar == null) {
        break missingId;
      }

      // The field assessGoalTxtEdT is bound from the id assess_goal_txt_edìt. The two names differ
      // in form, so a search for one name will not find the other.
      id = R.id.assess_goal_txt_edìt;
      TextViewPlus assessGoalTxtEdT = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalTxtEdT == null) {
        break missingId;
      }

      id = R.id.assess_goal_txt_goal;
      TextViewPlus assessGoalTxtGoal = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalTxtGoal == null) {
        break missingId;
      }

      id = R.id.assess_goal_txt_goal_txt;
      TextViewPlus assessGoalTxtGoalTxt = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalTxtGoalTxt == null) {
        break missingId;
      }

      id = R.id.assess_goal_txt_perc;
      TextViewPlus assessGoalTxtPerc = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalTxtPerc == null) {
        break missingId;
      }

      id = R.id.assess_goal_txt_result;
      TextViewPlus assessGoalTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (assessGoalTxtResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException. Arguments must stay in constructor order.
      return new ActAssessGoalBinding((LinearLayout) rootView, assessGoalBtnSubmit, assessGoalCview,
          assessGoalCviewLayout, assessGoalLayoutPerc, assessGoalSuccessSeekbar, assessGoalToolbar,
          assessGoalTxtEdT, assessGoalTxtGoal, assessGoalTxtGoalTxt, assessGoalTxtPerc,
          assessGoalTxtResult);
    }
    // Turns the numeric id into its full resource name. For example, a missing cview gives
    // "gov.va.mobilehealth.ncptsd.ptsdfamilycoach:id/assess_goal_cview".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view. For example, if both the toolbar and the seekbar
    // are absent, only the seekbar is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
