/*
 * Gives typed access to the frag_things_to_try layout: a LinearLayout root with a FrameLayout
 * container and a TabLayout. The two inflate methods build the view tree and pass it to bind. bind
 * also accepts a root built elsewhere, and it checks for the container first and the tab layout
 * second. The object is only created once both children are found, so its fields are never null.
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

public final class FragThingsToTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout thingsToTryContainer;

  @NonNull
  public final TabLayout thingsToTryTablayout;

  /**
   * Reachable only through bind, which passes views it has already null-checked.
   */
  private FragThingsToTryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout thingsToTryContainer, @NonNull TabLayout thingsToTryTablayout) {
    this.rootView = rootView;
    this.thingsToTryContainer = thingsToTryContainer;
    this.thingsToTryTablayout = thingsToTryTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragThingsToTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragThingsToTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so the parent only shapes layout params and addView
    // below attaches. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_things_to_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragThingsToTryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out jumps past the return to the error code, and id still names the failed lookup.
    // If the container is absent, the tab layout is never searched, and the message names
    // things_to_try_container.
    missingId: {
      id = R.id.things_to_try_container;
      FrameLayout thingsToTryContainer = ViewBindings.findChildViewById(rootView, id);
      if (thingsToTryContainer == null) {
        break missingId;
      }

      id = R.id.things_to_try_tablayout;
      TabLayout thingsToTryTablayout = ViewBindings.findChildViewById(rootView, id);
      if (thingsToTryTablayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragThingsToTryBinding((LinearLayout) rootView, thingsToTryContainer,
          thingsToTryTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
