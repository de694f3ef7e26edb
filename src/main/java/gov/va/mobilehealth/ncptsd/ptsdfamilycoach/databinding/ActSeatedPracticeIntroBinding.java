/*
 * Binds the seated practice intro layout. inflate builds R.layout.act_seated_practice_intro, and
 * bind collects a FrameLayout container and a toolbar with the root LinearLayout. A missing child
 * makes bind throw with that child's resource name, so a returned binding has no null fields.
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

public final class ActSeatedPracticeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout seatedPracticeIntroContainer;

  @NonNull
  public final Toolbar seatedPracticeIntroToolbar;

  /**
   * This is private, so every instance comes through bind with both children already checked.
   */
  private ActSeatedPracticeIntroBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout seatedPracticeIntroContainer,
      @NonNull Toolbar seatedPracticeIntroToolbar) {
    this.rootView = rootView;
    this.seatedPracticeIntroContainer = seatedPracticeIntroContainer;
    this.seatedPracticeIntroToolbar = seatedPracticeIntroToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSeatedPracticeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSeatedPracticeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives this layout's root. Attaching happens below only
    // when the flag is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_seated_practice_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSeatedPracticeIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The container is looked up first, so if both children are missing, the exception names
    // seated_practice_intro_container.
    missingId: {
      id = R.id.seated_practice_intro_container;
      // The lookup's result takes the type it is assigned to, so a view with this id that is not a
      // FrameLayout would throw ClassCastException here rather than break to the exception.
      FrameLayout seatedPracticeIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroContainer == null) {
        break missingId;
      }

      id = R.id.seated_practice_intro_toolbar;
      Toolbar seatedPracticeIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seatedPracticeIntroToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActSeatedPracticeIntroBinding((LinearLayout) rootView,
          seatedPracticeIntroContainer, seatedPracticeIntroToolbar);
    }
    // Reached only by a break. getResourceName turns the failed id into package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
