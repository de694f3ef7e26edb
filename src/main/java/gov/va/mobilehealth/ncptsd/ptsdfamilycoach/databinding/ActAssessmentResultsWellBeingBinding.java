/*
 * Holds typed references into act_assessment_results_well_being: a root LinearLayout, a container
 * LinearLayout and a Toolbar. inflate produces the tree and passes it to bind. bind resolves the
 * two children and builds the instance only when both exist; otherwise it throws
 * NullPointerException naming the missing resource ID.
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

public final class ActAssessmentResultsWellBeingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultWellBeingContainer;

  @NonNull
  public final Toolbar resultWellBeingToolbar;

  private ActAssessmentResultsWellBeingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultWellBeingContainer, @NonNull Toolbar resultWellBeingToolbar) {
    this.rootView = rootView;
    this.resultWellBeingContainer = resultWellBeingContainer;
    this.resultWellBeingToolbar = resultWellBeingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssessmentResultsWellBeingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssessmentResultsWellBeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is added at most
    // once; with it true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_assessment_results_well_being, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssessmentResultsWellBeingBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the toolbar, so when both are missing the message names
    // result_well_being_container.
    missingId: {
      id = R.id.result_well_being_container;
      LinearLayout resultWellBeingContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultWellBeingContainer == null) {
        break missingId;
      }

      id = R.id.result_well_being_toolbar;
      Toolbar resultWellBeingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultWellBeingToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException after both lookups succeed.
      return new ActAssessmentResultsWellBeingBinding((LinearLayout) rootView,
          resultWellBeingContainer, resultWellBeingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
