/*
 * Gives typed access to the views of the act_goals_progresses layout: a LinearLayout root with a
 * FrameLayout container, a TabLayout and a toolbar. Either inflate overload ends in bind, which
 * checks the three ids in turn and constructs the object only when every one resolves.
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

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActGoalsProgressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout goalsProgressesContainer;

  @NonNull
  public final TabLayout goalsProgressesTablayout;

  @NonNull
  public final Toolbar goalsProgressesToolbar;

  /**
   * Private, so instances come only from bind, after each argument has been found under the root.
   */
  private ActGoalsProgressesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout goalsProgressesContainer,
      @NonNull TabLayout goalsProgressesTablayout, @NonNull Toolbar goalsProgressesToolbar) {
    this.rootView = rootView;
    this.goalsProgressesContainer = goalsProgressesContainer;
    this.goalsProgressesTablayout = goalsProgressesTablayout;
    this.goalsProgressesToolbar = goalsProgressesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoalsProgressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from a parent and stays
    // unattached, leaving the caller to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoalsProgressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_goals_progresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoalsProgressesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The order of the checks sets which id is reported: with both the tab layout and the toolbar
    // absent, the tab layout's id appears in the message.
    missingId: {
      id = R.id.goals_progresses_container;
      FrameLayout goalsProgressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsProgressesContainer == null) {
        break missingId;
      }

      id = R.id.goals_progresses_tablayout;
      TabLayout goalsProgressesTablayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsProgressesTablayout == null) {
        break missingId;
      }

      id = R.id.goals_progresses_toolbar;
      Toolbar goalsProgressesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goalsProgressesToolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException, even
      // when all three children exist.
      return new ActGoalsProgressesBinding((LinearLayout) rootView, goalsProgressesContainer,
          goalsProgressesTablayout, goalsProgressesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
