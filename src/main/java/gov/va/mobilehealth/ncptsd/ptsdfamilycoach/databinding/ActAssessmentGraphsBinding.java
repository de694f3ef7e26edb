package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * A view binding for a {@link ActAssessmentGraphsBinding}, retrieved by inflating {@link
 * ActAssessmentGraphsBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * ActAssessmentGraphsBinding#bind(View)}.
 */
public final class ActAssessmentGraphsBinding implements ViewBinding {
  /**
   * Root of act_assessment_graphs, held as a LinearLayout because bind() casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of this binding.
   */
  @NonNull
  public final FrameLayout assessmentGraphsContainer;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TabLayout assessmentGraphsTablayout;

  /**
   * A child of this binding.
   */
  @NonNull
  public final Toolbar assessmentGraphsToolbar;

  /**
   * Only bind() calls this, once all three children were found.
   */
  private ActAssessmentGraphsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout assessmentGraphsContainer,
      @NonNull TabLayout assessmentGraphsTablayout, @NonNull Toolbar assessmentGraphsToolbar) {
    this.rootView = rootView;
    this.assessmentGraphsContainer = assessmentGraphsContainer;
    this.assessmentGraphsTablayout = assessmentGraphsTablayout;
    this.assessmentGraphsToolbar = assessmentGraphsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActAssessmentGraphsBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assessment_graphs} from the {@code
   * inflater}.
   */
  @NonNull
  public static ActAssessmentGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActAssessmentGraphsBinding} by the layout resource {@code
   * gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_assessment_graphs} from the {@code
   * inflater}. If {@code attachToParent} is true, the specified {@code parent} is used as the
   * parent of the inflated hierarchy.
   */
  @NonNull
  public static ActAssessmentGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the layout's own view, then attached by hand
    // if asked. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.act_assessment_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code rootView} into a {@link ActAssessmentGraphsBinding}.
   */
  @NonNull
  public static ActAssessmentGraphsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out leaves id on the first missing view, checked
    // in the order container, tab layout, toolbar.
    missingId: {
      id = R.id.assessment_graphs_container;
      // The lookup covers descendants of rootView only, never rootView itself.
      FrameLayout assessmentGraphsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphsContainer == null) {
        break missingId;
      }

      id = R.id.assessment_graphs_tablayout;
      TabLayout assessmentGraphsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphsTablayout == null) {
        break missingId;
      }

      id = R.id.assessment_graphs_toolbar;
      Toolbar assessmentGraphsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind() gets a root that is not a LinearLayout.
      return new ActAssessmentGraphsBinding((LinearLayout) rootView,
          assessmentGraphsContainer, assessmentGraphsTablayout, assessmentGraphsToolbar);
    }
    // The exception names the missing id in full resource form, for example
    // "gov.va.mobilehealth.ncptsd.ptsdfamilycoach:id/assessment_graphs_tablayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
