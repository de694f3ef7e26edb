/*
 * Wraps a layout made of a LinearLayout root, a FrameLayout container and a Toolbar. inflate hands
 * the unattached root to bind, which returns an instance only if both children are found and
 * otherwise throws with the missing id's resource name.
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

public final class ActFragmentedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentedContainer;

  @NonNull
  public final Toolbar fragmentedToolbar;

  private ActFragmentedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentedContainer, @NonNull Toolbar fragmentedToolbar) {
    this.rootView = rootView;
    this.fragmentedContainer = fragmentedContainer;
    this.fragmentedToolbar = fragmentedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragmentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. The root is
    // added to the parent by hand, and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_fragmented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the toolbar, so if both are missing the message names
      // fragmented_container; id always holds whichever lookup failed.
      id = R.id.fragmented_container;
      FrameLayout fragmentedContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentedContainer == null) {
        break missingId;
      }

      id = R.id.fragmented_toolbar;
      Toolbar fragmentedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentedToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActFragmentedBinding((LinearLayout) rootView, fragmentedContainer,
          fragmentedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
