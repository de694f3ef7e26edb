/*
 * Binds the act_things_to_know layout, a LinearLayout root with a FrameLayout container and a
 * toolbar. bind looks up the container and then the toolbar under the root, casts the root and
 * returns a binding whose fields are fixed from then on. If a lookup fails, the id stored just
 * before it is turned into a resource name for the NullPointerException message.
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

public final class ActThingsToKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actThingsToKnowContainer;

  @NonNull
  public final Toolbar actThingsToKnowToolbar;

  private ActThingsToKnowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actThingsToKnowContainer, @NonNull Toolbar actThingsToKnowToolbar) {
    this.rootView = rootView;
    this.actThingsToKnowContainer = actThingsToKnowContainer;
    this.actThingsToKnowToolbar = actThingsToKnowToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActThingsToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActThingsToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind gets the
    // view whose type it casts.
    View root = inflater.inflate(R.layout.act_things_to_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called whether or not the root was attached, so the same checks apply in both cases.
    return bind(root);
  }

  @NonNull
  public static ActThingsToKnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_things_to_know_container;
      FrameLayout actThingsToKnowContainer = ViewBindings.findChildViewById(rootView, id);
      if (actThingsToKnowContainer == null) {
        break missingId;
      }

      id = R.id.act_things_to_know_toolbar;
      Toolbar actThingsToKnowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actThingsToKnowToolbar == null) {
        break missingId;
      }

      return new ActThingsToKnowBinding((LinearLayout) rootView, actThingsToKnowContainer,
          actThingsToKnowToolbar);
    }
    // With only the toolbar absent, id is act_things_to_know_toolbar and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
