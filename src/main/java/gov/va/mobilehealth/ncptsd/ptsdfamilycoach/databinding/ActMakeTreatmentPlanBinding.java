/*
 * Gives typed access to the views of the act_make_treatment_plan layout: a FABTracking view, an
 * image, three nested LinearLayouts, a RecyclerView and a toolbar, all under a LinearLayout root.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves every
 * child by id in a fixed order and stops at the first missing one with an exception, so a returned
 * binding always has all seven fields non-null. Callers use getRoot for the top view and the
 * public fields for the children.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActMakeTreatmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking tPlanFabAdd;

  @NonNull
  public final ImageView tPlanImg;

  @NonNull
  public final LinearLayout tPlanLayout;

  @NonNull
  public final LinearLayout tPlanLayoutContainer;

  @NonNull
  public final LinearLayout tPlanLayoutNoElements;

  @NonNull
  public final RecyclerView tPlanRview;

  @NonNull
  public final Toolbar tPlanToolbar;

  /**
   * Reached only from bind, so every argument has already been checked non-null; the fields are
   * final and keep pointing at these exact view objects.
   */
  private ActMakeTreatmentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking tPlanFabAdd, @NonNull ImageView tPlanImg,
      @NonNull LinearLayout tPlanLayout, @NonNull LinearLayout tPlanLayoutContainer,
      @NonNull LinearLayout tPlanLayoutNoElements, @NonNull RecyclerView tPlanRview,
      @NonNull Toolbar tPlanToolbar) {
    this.rootView = rootView;
    this.tPlanFabAdd = tPlanFabAdd;
    this.tPlanImg = tPlanImg;
    this.tPlanLayout = tPlanLayout;
    this.tPlanLayoutContainer = tPlanLayoutContainer;
    this.tPlanLayoutNoElements = tPlanLayoutNoElements;
    this.tPlanRview = tPlanRview;
    this.tPlanToolbar = tPlanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that bind cast and stored, that is, the view passed to bind or the one
    // inflate created.
    return rootView;
  }

  @NonNull
  public static ActMakeTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent to take layout params from and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMakeTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; when attachToParent is true the next step adds it by hand, which fails with a null
    // parent.
    View root = inflater.inflate(R.layout.act_make_treatment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMakeTreatmentPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both t_plan_fab_add and t_plan_toolbar are absent,
      // the exception names only t_plan_fab_add.
      id = R.id.t_plan_fab_add;
      FABTracking tPlanFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tPlanFabAdd == null) {
        break missingId;
      }

      id = R.id.t_plan_img;
      ImageView tPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (tPlanImg == null) {
        break missingId;
      }

      id = R.id.t_plan_layout;
      LinearLayout tPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tPlanLayout == null) {
        break missingId;
      }

      id = R.id.t_plan_layout_container;
      LinearLayout tPlanLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tPlanLayoutContainer == null) {
        break missingId;
      }

      id = R.id.t_plan_layout_no_elements;
      LinearLayout tPlanLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (tPlanLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.t_plan_rview;
      RecyclerView tPlanRview = ViewBindings.findChildViewById(rootView, id);
      if (tPlanRview == null) {
        break missingId;
      }

      id = R.id.t_plan_toolbar;
      Toolbar tPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tPlanToolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ActMakeTreatmentPlanBinding((LinearLayout) rootView, tPlanFabAdd, tPlanImg,
          tPlanLayout, tPlanLayoutContainer, tPlanLayoutNoElements, tPlanRview, tPlanToolbar);
    }
    // id still holds the last id assigned before the break, which is the view that was not found;
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
