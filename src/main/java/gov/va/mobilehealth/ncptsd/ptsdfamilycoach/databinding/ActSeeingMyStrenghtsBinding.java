/*
 * Binds the act_seeing_my_strenghts layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up seven required children by id in a fixed order, and only when every lookup succeeds
 * does it hand them, with the root, to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, so no instance ever holds a null view. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns that type.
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
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to.
 */
public final class ActSeeingMyStrenghtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking seeingMyStrenghtsFabAdd;

  @NonNull
  public final LinearLayout seeingMyStrenghtsLayout;

  @NonNull
  public final LinearLayout seeingMyStrenghtsLayoutContainer;

  @NonNull
  public final LinearLayout seeingMyStrenghtsLayoutNoElements;

  @NonNull
  public final ImageView seeingMyStrenghtsLimitsImg;

  @NonNull
  public final RecyclerView seeingMyStrenghtsRview;

  @NonNull
  public final Toolbar seeingMyStrenghtsToolbar;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private ActSeeingMyStrenghtsBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking seeingMyStrenghtsFabAdd, @NonNull LinearLayout seeingMyStrenghtsLayout,
      @NonNull LinearLayout seeingMyStrenghtsLayoutContainer,
      @NonNull LinearLayout seeingMyStrenghtsLayoutNoElements,
      @NonNull ImageView seeingMyStrenghtsLimitsImg, @NonNull RecyclerView seeingMyStrenghtsRview,
      @NonNull Toolbar seeingMyStrenghtsToolbar) {
    this.rootView = rootView;
    this.seeingMyStrenghtsFabAdd = seeingMyStrenghtsFabAdd;
    this.seeingMyStrenghtsLayout = seeingMyStrenghtsLayout;
    this.seeingMyStrenghtsLayoutContainer = seeingMyStrenghtsLayoutContainer;
    this.seeingMyStrenghtsLayoutNoElements = seeingMyStrenghtsLayoutNoElements;
    this.seeingMyStrenghtsLimitsImg = seeingMyStrenghtsLimitsImg;
    this.seeingMyStrenghtsRview = seeingMyStrenghtsRview;
    this.seeingMyStrenghtsToolbar = seeingMyStrenghtsToolbar;
  }

  /**
   * Returns the view given to bind, the top of the inflated tree, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSeeingMyStrenghtsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive layout parameters from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSeeingMyStrenghtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_seeing_my_strenghts, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSeeingMyStrenghtsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.seeing_my_strenghts_fab_add;
      // findChildViewById returns null when no view below rootView has this id. The result is cast
      // to FABTracking on assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      FABTracking seeingMyStrenghtsFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsFabAdd == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_layout;
      LinearLayout seeingMyStrenghtsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsLayout == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_layout_container;
      LinearLayout seeingMyStrenghtsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_layout_no_elements;
      LinearLayout seeingMyStrenghtsLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_limits_img;
      ImageView seeingMyStrenghtsLimitsImg = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsLimitsImg == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_rview;
      RecyclerView seeingMyStrenghtsRview = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsRview == null) {
        break missingId;
      }

      id = R.id.seeing_my_strenghts_toolbar;
      Toolbar seeingMyStrenghtsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seeingMyStrenghtsToolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActSeeingMyStrenghtsBinding((LinearLayout) rootView, seeingMyStrenghtsFabAdd,
          seeingMyStrenghtsLayout, seeingMyStrenghtsLayoutContainer,
          seeingMyStrenghtsLayoutNoElements, seeingMyStrenghtsLimitsImg, seeingMyStrenghtsRview,
          seeingMyStrenghtsToolbar);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing RecyclerView
    // yields a message ending in id/seeing_my_strenghts_rview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
