/*
 * Gives typed, non-null access to the views of the act_tool_relaxation layout: a
 * LinearLayoutTracking deep-breathing row, four plain LinearLayout rows and a Toolbar under a
 * LinearLayout root. inflate creates the tree from that layout and hands it to bind, which
 * resolves the six children by id and builds the binding only if all are present. A missing child
 * ends bind with a NullPointerException naming it, so callers get either a complete binding or
 * none.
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

import valrodor.Components.LinearLayoutTracking;

public final class ActToolRelaxationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking relaxationLayoutDeepBreathing;

  /**
   * Unlike the deep-breathing row, this and the three pimage rows are typed as plain LinearLayout,
   * so any LinearLayout or subclass under these ids satisfies bind.
   */
  @NonNull
  public final LinearLayout relaxationLayoutMuscleRelaxation;

  @NonNull
  public final LinearLayout relaxationLayoutPimageBeach;

  @NonNull
  public final LinearLayout relaxationLayoutPimageCountryRoad;

  @NonNull
  public final LinearLayout relaxationLayoutPimageForest;

  @NonNull
  public final Toolbar relaxationToolbar;

  private ActToolRelaxationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking relaxationLayoutDeepBreathing,
      @NonNull LinearLayout relaxationLayoutMuscleRelaxation,
      @NonNull LinearLayout relaxationLayoutPimageBeach,
      @NonNull LinearLayout relaxationLayoutPimageCountryRoad,
      @NonNull LinearLayout relaxationLayoutPimageForest, @NonNull Toolbar relaxationToolbar) {
    this.rootView = rootView;
    this.relaxationLayoutDeepBreathing = relaxationLayoutDeepBreathing;
    this.relaxationLayoutMuscleRelaxation = relaxationLayoutMuscleRelaxation;
    this.relaxationLayoutPimageBeach = relaxationLayoutPimageBeach;
    this.relaxationLayoutPimageCountryRoad = relaxationLayoutPimageCountryRoad;
    this.relaxationLayoutPimageForest = relaxationLayoutPimageForest;
    this.relaxationToolbar = relaxationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolRelaxationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolRelaxationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tool_relaxation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolRelaxationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first missing id. Example: if only
    // relaxation_toolbar is absent, the five row lookups succeed, id ends as relaxation_toolbar,
    // and the error names it.
    missingId: {
      id = R.id.relaxation_layout_deep_breathing;
      LinearLayoutTracking relaxationLayoutDeepBreathing = ViewBindings.findChildViewById(rootView, id);
      if (relaxationLayoutDeepBreathing == null) {
        break missingId;
      }

      id = R.id.relaxation_layout_muscle_relaxation;
      LinearLayout relaxationLayoutMuscleRelaxation = ViewBindings.findChildViewById(rootView, id);
      if (relaxationLayoutMuscleRelaxation == null) {
        break missingId;
      }

      id = R.id.relaxation_layout_pimage_beach;
      LinearLayout relaxationLayoutPimageBeach = ViewBindings.findChildViewById(rootView, id);
      if (relaxationLayoutPimageBeach == null) {
        break missingId;
      }

      id = R.id.relaxation_layout_pimage_country_road;
      LinearLayout relaxationLayoutPimageCountryRoad = ViewBindings.findChildViewById(rootView, id);
      if (relaxationLayoutPimageCountryRoad == null) {
        break missingId;
      }

      id = R.id.relaxation_layout_pimage_forest;
      LinearLayout relaxationLayoutPimageForest = ViewBindings.findChildViewById(rootView, id);
      if (relaxationLayoutPimageForest == null) {
        break missingId;
      }

      id = R.id.relaxation_toolbar;
      Toolbar relaxationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relaxationToolbar == null) {
        break missingId;
      }

      // All six children are non-null here; rootView must itself be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActToolRelaxationBinding((LinearLayout) rootView, relaxationLayoutDeepBreathing,
          relaxationLayoutMuscleRelaxation, relaxationLayoutPimageBeach,
          relaxationLayoutPimageCountryRoad, relaxationLayoutPimageForest, relaxationToolbar);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry name,
    // and would throw Resources.NotFoundException if the id had no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
