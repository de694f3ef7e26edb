/*
 * Gives typed access to the frag_assessment_graph layout: a LineChart, a TableLayout and a
 * RelativeLayout, all under a NestedScrollView root. inflate builds the hierarchy and forwards it
 * to bind. bind looks the three children up in a fixed order and builds the binding only if every
 * one is present. A missing child ends the lookup early with a NullPointerException naming the
 * absent ID.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragAssessmentGraphBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are final and set once in the private constructor, so they keep pointing at the views
   * found during bind for the binding's lifetime.
   */
  @NonNull
  public final LineChart assessmentGraphGraph;

  @NonNull
  public final TableLayout assessmentGraphLayoutDetails;

  @NonNull
  public final RelativeLayout assessmentGraphLayoutGraph;

  private FragAssessmentGraphBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart assessmentGraphGraph, @NonNull TableLayout assessmentGraphLayoutDetails,
      @NonNull RelativeLayout assessmentGraphLayoutGraph) {
    this.rootView = rootView;
    this.assessmentGraphGraph = assessmentGraphGraph;
    this.assessmentGraphLayoutDetails = assessmentGraphLayoutDetails;
    this.assessmentGraphLayoutGraph = assessmentGraphLayoutGraph;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAssessmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAssessmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create matching layout params. Attaching is done
    // separately below, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.frag_assessment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAssessmentGraphBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is graph, details, then graph container. If several are missing, only the
    // first in that order appears in the message.
    missingId: {
      id = R.id.assessment_graph_graph;
      LineChart assessmentGraphGraph = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphGraph == null) {
        break missingId;
      }

      id = R.id.assessment_graph_layout_details;
      TableLayout assessmentGraphLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphLayoutDetails == null) {
        break missingId;
      }

      id = R.id.assessment_graph_layout_graph;
      RelativeLayout assessmentGraphLayoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGraphLayoutGraph == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws.
      return new FragAssessmentGraphBinding((NestedScrollView) rootView, assessmentGraphGraph,
          assessmentGraphLayoutDetails, assessmentGraphLayoutGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
