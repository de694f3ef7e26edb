/*
 * Gives typed access to the views of the act_goals layout, a LinearLayout root holding a container
 * layout, an add button, a RecyclerView, a toolbar and a text view. Inflation goes through the
 * two-argument inflate or straight through bind. bind returns an instance only after finding all
 * five children by id, and otherwise throws instead of returning null, so every public field of an
 * instance is non-null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActGoalsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goalsExplConainer;

  @NonNull
  public final FABTracking goalsFabAdd;

  @NonNull
  public final RecyclerView goalsRview;

  @NonNull
  public final Toolbar goalsToolbar;

  @NonNull
  public final TextViewPlus goalsTxtTryToUpdate;

  private ActGoalsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goalsExplConainer,
      @NonNull FABTracking goalsFabAdd, @NonNull RecyclerView goalsRview,
      @NonNull Toolbar goalsToolbar, @NonNull TextViewPlus goalsTxtTryToUpdate) {
    this.rootView = rootView;
    this.goalsExplConainer = goalsExplConainer;
    this.goalsFabAdd = goalsFabAdd;
    this.goalsRview = goalsRview;
    this.goalsToolbar = goalsToolbar;
    this.goalsTxtTryToUpdate = goalsTxtTryToUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_goals, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoalsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.goals_expl_conainer;
      LinearLayout goalsExplConainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsExplConainer == null) {
        break missingId;
      }

      id = R.id.goals_fab_add;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of taking the break.
      FABTracking goalsFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (goalsFabAdd == null) {
        break missingId;
      }

      id = R.id.goals_rview;
      RecyclerView goalsRview = ViewBindings.findChildViewById(rootView, id);
      if (goalsRview == null) {
        break missingId;
      }

      id = R.id.goals_toolbar;
      Toolbar goalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goalsToolbar == null) {
        break missingId;
      }

      id = R.id.goals_txt_try_to_update;
      TextViewPlus goalsTxtTryToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (goalsTxtTryToUpdate == null) {
        break missingId;
      }

      return new ActGoalsBinding((LinearLayout) rootView, goalsExplConainer, goalsFabAdd, goalsRview,
          goalsToolbar, goalsTxtTryToUpdate);
    }
    // getResourceName yields a name of the form package:id/entry, which goes into the message so
    // the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
