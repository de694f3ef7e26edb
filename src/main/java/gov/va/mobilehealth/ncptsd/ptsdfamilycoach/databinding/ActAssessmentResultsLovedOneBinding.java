/*
 * Binds the act_assessment_results_loved_one layout: a root LinearLayout plus six children, namely
 * a ButtonPlus, two LinearLayout containers, a RelativeLayout, a TextViewPlus and a Toolbar.
 * Callers get an instance through inflate, which builds the tree and forwards it to bind, or they
 * call bind directly on a view already inflated from this layout. bind checks the children in
 * field order and stops at the first absent one. Because the constructor is private and only bind
 * calls it, every binding that exists holds all six views as non-null final references.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActAssessmentResultsLovedOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus resultLovedOneBtnDetail;

  @NonNull
  public final LinearLayout resultLovedOneContainer1;

  @NonNull
  public final LinearLayout resultLovedOneContainer2;

  @NonNull
  public final RelativeLayout resultLovedOneScoreContainer;

  @NonNull
  public final TextViewPlus resultLovedOneScoreTxt;

  @NonNull
  public final Toolbar resultLovedOneToolbar;

  private ActAssessmentResultsLovedOneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus resultLovedOneBtnDetail,
      @NonNull LinearLayout resultLovedOneContainer1,
      @NonNull LinearLayout resultLovedOneContainer2,
      @NonNull RelativeLayout resultLovedOneScoreContainer,
      @NonNull TextViewPlus resultLovedOneScoreTxt, @NonNull Toolbar resultLovedOneToolbar) {
    this.rootView = rootView;
    this.resultLovedOneBtnDetail = resultLovedOneBtnDetail;
    this.resultLovedOneContainer1 = resultLovedOneContainer1;
    this.resultLovedOneContainer2 = resultLovedOneContainer2;
    this.resultLovedOneScoreContainer = resultLovedOneScoreContainer;
    this.resultLovedOneScoreTxt = resultLovedOneScoreTxt;
    this.resultLovedOneToolbar = resultLovedOneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentResultsLovedOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout width and height
    // attributes against; use the three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentResultsLovedOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and the attach flag is false, so attaching is
    // done once, below, and only on request; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.act_assessment_results_loved_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentResultsLovedOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one, so after a break it
    // identifies exactly the first view that was not found.
    missingId: {
      id = R.id.result_loved_one_btn_detail;
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself, and returns null when none matches, which is what each null check tests.
      ButtonPlus resultLovedOneBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneBtnDetail == null) {
        break missingId;
      }

      id = R.id.result_loved_one_container_1;
      LinearLayout resultLovedOneContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneContainer1 == null) {
        break missingId;
      }

      id = R.id.result_loved_one_container_2;
      LinearLayout resultLovedOneContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneContainer2 == null) {
        break missingId;
      }

      id = R.id.result_loved_one_score_container;
      RelativeLayout resultLovedOneScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneScoreContainer == null) {
        break missingId;
      }

      id = R.id.result_loved_one_score_txt;
      TextViewPlus resultLovedOneScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneScoreTxt == null) {
        break missingId;
      }

      id = R.id.result_loved_one_toolbar;
      Toolbar resultLovedOneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneToolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout because that is the declared root type; a layout with a
      // different root fails here with ClassCastException.
      return new ActAssessmentResultsLovedOneBinding((LinearLayout) rootView,
          resultLovedOneBtnDetail, resultLovedOneContainer1, resultLovedOneContainer2,
          resultLovedOneScoreContainer, resultLovedOneScoreTxt, resultLovedOneToolbar);
    }
    // For example, if only the score text is missing, id holds R.id.result_loved_one_score_txt; if
    // both the score text and the toolbar are missing, the toolbar check never runs, so the
    // message names only the score text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
