/*
 * Wraps the act_assessment_loved_one_detail layout so callers reach its root LinearLayout, an
 * inner container LinearLayout and a Toolbar through typed fields instead of repeated ID lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up both children
 * and builds the instance only when both exist, and getRoot then returns the view to place on
 * screen.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActAssessmentLovedOneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultLovedOneDetailLayoutContainer;

  @NonNull
  public final Toolbar resultLovedOneDetailToolbar;

  private ActAssessmentLovedOneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultLovedOneDetailLayoutContainer,
      @NonNull Toolbar resultLovedOneDetailToolbar) {
    this.rootView = rootView;
    this.resultLovedOneDetailLayoutContainer = resultLovedOneDetailLayoutContainer;
    this.resultLovedOneDetailToolbar = resultLovedOneDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentLovedOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentLovedOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters while this method controls attachment; with attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.act_assessment_loved_one_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentLovedOneDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; a successful run returns from inside the block and never reaches the throw
    // below.
    missingId: {
      id = R.id.result_loved_one_detail_layout_container;
      LinearLayout resultLovedOneDetailLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneDetailLayoutContainer == null) {
        break missingId;
      }

      id = R.id.result_loved_one_detail_toolbar;
      Toolbar resultLovedOneDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultLovedOneDetailToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even when both children were found.
      return new ActAssessmentLovedOneDetailBinding((LinearLayout) rootView,
          resultLovedOneDetailLayoutContainer, resultLovedOneDetailToolbar);
    }
    // For example, if the container is found but the toolbar is absent, id holds
    // R.id.result_loved_one_detail_toolbar, and getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
