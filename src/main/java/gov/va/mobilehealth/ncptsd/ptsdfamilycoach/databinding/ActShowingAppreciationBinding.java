/*
 * Wraps the act_showing_appreciation layout in an object whose public fields point at its seven
 * required sapp views. Both inflate methods follow one path: create the tree from the layout, add
 * it to parent only when attachToParent is true, then call bind. bind searches the ids in order
 * and stops at the first one that is absent with a NullPointerException naming it. Otherwise it
 * builds the instance around the LinearLayout root.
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

/**
 * Holds only final references, all assigned in the constructor and never null once bind returns an
 * instance.
 */
public final class ActShowingAppreciationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking sappFabAdd;

  @NonNull
  public final ImageView sappImg;

  @NonNull
  public final LinearLayout sappLayout;

  @NonNull
  public final LinearLayout sappLayoutContainer;

  @NonNull
  public final LinearLayout sappLayoutNoElements;

  @NonNull
  public final RecyclerView sappRview;

  @NonNull
  public final Toolbar sappToolbar;

  /**
   * Parameters follow the lookup order in bind. The three LinearLayout arguments share a type, so
   * swapping two would compile but bind the wrong views.
   */
  private ActShowingAppreciationBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking sappFabAdd, @NonNull ImageView sappImg, @NonNull LinearLayout sappLayout,
      @NonNull LinearLayout sappLayoutContainer, @NonNull LinearLayout sappLayoutNoElements,
      @NonNull RecyclerView sappRview, @NonNull Toolbar sappToolbar) {
    this.rootView = rootView;
    this.sappFabAdd = sappFabAdd;
    this.sappImg = sappImg;
    this.sappLayout = sappLayout;
    this.sappLayoutContainer = sappLayoutContainer;
    this.sappLayoutNoElements = sappLayoutNoElements;
    this.sappRview = sappRview;
    this.sappToolbar = sappToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShowingAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowingAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_showing_appreciation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowingAppreciationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.sapp_fab_add;
      // If no view under rootView has this id, the null result breaks out; a view of another class
      // would instead fail the implicit cast.
      FABTracking sappFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (sappFabAdd == null) {
        break missingId;
      }

      id = R.id.sapp_img;
      ImageView sappImg = ViewBindings.findChildViewById(rootView, id);
      if (sappImg == null) {
        break missingId;
      }

      id = R.id.sapp_layout;
      LinearLayout sappLayout = ViewBindings.findChildViewById(rootView, id);
      if (sappLayout == null) {
        break missingId;
      }

      id = R.id.sapp_layout_container;
      LinearLayout sappLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (sappLayoutContainer == null) {
        break missingId;
      }

      id = R.id.sapp_layout_no_elements;
      LinearLayout sappLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (sappLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.sapp_rview;
      RecyclerView sappRview = ViewBindings.findChildViewById(rootView, id);
      if (sappRview == null) {
        break missingId;
      }

      id = R.id.sapp_toolbar;
      Toolbar sappToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sappToolbar == null) {
        break missingId;
      }

      // Reached only after every check has passed; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActShowingAppreciationBinding((LinearLayout) rootView, sappFabAdd, sappImg,
          sappLayout, sappLayoutContainer, sappLayoutNoElements, sappRview, sappToolbar);
    }
    // id keeps the value from the last assignment before the break. For example, when only the
    // RecyclerView is missing it holds R.id.sapp_rview, so the message ends with id/sapp_rview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
