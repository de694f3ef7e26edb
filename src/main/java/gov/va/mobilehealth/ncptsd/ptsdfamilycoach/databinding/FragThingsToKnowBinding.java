/*
 * Binds the frag_things_to_know layout to typed references: a LinearLayout root that holds a
 * FrameLayout container and a TabLayout. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind resolves every child before it builds
 * the object, so a returned instance never has a null field, and a layout that lacks either child
 * makes bind throw.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragThingsToKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout thingsToKnowContainer;

  @NonNull
  public final TabLayout thingsToKnowTablayout;

  /**
   * Private, and called only from bind after both children have been found.
   */
  private FragThingsToKnowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout thingsToKnowContainer, @NonNull TabLayout thingsToKnowTablayout) {
    this.rootView = rootView;
    this.thingsToKnowContainer = thingsToKnowContainer;
    this.thingsToKnowTablayout = thingsToKnowTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragThingsToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragThingsToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and addView does
    // the attaching. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frag_things_to_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragThingsToKnowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which skips
    // the return. For example, a found container with a missing tab layout leaves id at
    // things_to_know_tablayout for the message below.
    missingId: {
      id = R.id.things_to_know_container;
      FrameLayout thingsToKnowContainer = ViewBindings.findChildViewById(rootView, id);
      if (thingsToKnowContainer == null) {
        break missingId;
      }

      id = R.id.things_to_know_tablayout;
      TabLayout thingsToKnowTablayout = ViewBindings.findChildViewById(rootView, id);
      if (thingsToKnowTablayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when both children
      // exist.
      return new FragThingsToKnowBinding((LinearLayout) rootView, thingsToKnowContainer,
          thingsToKnowTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
