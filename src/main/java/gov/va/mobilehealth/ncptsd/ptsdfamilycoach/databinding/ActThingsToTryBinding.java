/*
 * Binds the act_things_to_try layout: a LinearLayout root, a FrameLayout container and a toolbar,
 * all required. The inflate overloads build the tree, attach it only on request, and hand the root
 * to bind; bind confirms each child exists, in container-then-toolbar order, before constructing
 * the binding. getRoot returns the same root for the life of the instance.
 */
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActThingsToTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actThingsToTryContainer;

  @NonNull
  public final Toolbar actThingsToTryToolbar;

  /**
   * Only bind calls this, after both children were found, so the fields are non-null.
   */
  private ActThingsToTryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actThingsToTryContainer, @NonNull Toolbar actThingsToTryToolbar) {
    this.rootView = rootView;
    this.actThingsToTryContainer = actThingsToTryContainer;
    this.actThingsToTryToolbar = actThingsToTryToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActThingsToTryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no params to build against, so they are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActThingsToTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_things_to_try, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActThingsToTryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_things_to_try_container;
      FrameLayout actThingsToTryContainer = ViewBindings.findChildViewById(rootView, id);
      if (actThingsToTryContainer == null) {
        break missingId;
      }

      id = R.id.act_things_to_try_toolbar;
      Toolbar actThingsToTryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actThingsToTryToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActThingsToTryBinding((LinearLayout) rootView, actThingsToTryContainer,
          actThingsToTryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
