/*
 * Gives typed access to the views of the act_track_progress layout: a FrameLayout container and a
 * Toolbar, under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * both children by id and builds the binding only when both exist.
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

public final class ActTrackProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view under act_track_progress_container must be a FrameLayout
   * or a subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout actTrackProgressContainer;

  @NonNull
  public final Toolbar actTrackProgressToolbar;

  private ActTrackProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actTrackProgressContainer,
      @NonNull Toolbar actTrackProgressToolbar) {
    this.rootView = rootView;
    this.actTrackProgressContainer = actTrackProgressContainer;
    this.actTrackProgressToolbar = actTrackProgressToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the result's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_track_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrackProgressBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the toolbar: if the container is missing, id stays
    // act_track_progress_container and the toolbar is never searched.
    missingId: {
      id = R.id.act_track_progress_container;
      FrameLayout actTrackProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (actTrackProgressContainer == null) {
        break missingId;
      }

      id = R.id.act_track_progress_toolbar;
      Toolbar actTrackProgressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actTrackProgressToolbar == null) {
        break missingId;
      }

      return new ActTrackProgressBinding((LinearLayout) rootView, actTrackProgressContainer,
          actTrackProgressToolbar);
    }
    // id holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
