/*
 * Binds the frag_track_progress layout, whose root is a NestedScrollView holding three
 * LinearLayoutTracking views. inflate creates the tree from the layout resource and always funnels
 * it through bind. bind checks the family goals row, then the loved one's symptoms row, then the
 * well-being row. A binding is returned only when all three are found; otherwise bind throws,
 * naming the first missing ID.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Exposes the scroll view as the root through getRoot, and the three rows as public final fields.
 */
public final class FragTrackProgressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutTracking trackLayoutFamilyGoals;

  @NonNull
  public final LinearLayoutTracking trackLayoutTrackLovedOneSymptoms;

  @NonNull
  public final LinearLayoutTracking trackLayoutTrackWellBeing;

  /**
   * Private; bind is the only caller, and only after all three rows are found.
   */
  private FragTrackProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutTracking trackLayoutFamilyGoals,
      @NonNull LinearLayoutTracking trackLayoutTrackLovedOneSymptoms,
      @NonNull LinearLayoutTracking trackLayoutTrackWellBeing) {
    this.rootView = rootView;
    this.trackLayoutFamilyGoals = trackLayoutFamilyGoals;
    this.trackLayoutTrackLovedOneSymptoms = trackLayoutTrackLovedOneSymptoms;
    this.trackLayoutTrackWellBeing = trackLayoutTrackWellBeing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTrackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTrackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, and the parent only sizes layout
    // params. Attaching happens in addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.frag_track_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTrackProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks to the error code with id set to that row's ID. With the symptoms
    // row missing, for example, id is track_layout_track_loved_one_symptoms, and the well-being
    // row is never searched.
    missingId: {
      id = R.id.track_layout_family_goals;
      LinearLayoutTracking trackLayoutFamilyGoals = ViewBindings.findChildViewById(rootView, id);
      if (trackLayoutFamilyGoals == null) {
        break missingId;
      }

      id = R.id.track_layout_track_loved_one_symptoms;
      LinearLayoutTracking trackLayoutTrackLovedOneSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (trackLayoutTrackLovedOneSymptoms == null) {
        break missingId;
      }

      id = R.id.track_layout_track_well_being;
      LinearLayoutTracking trackLayoutTrackWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (trackLayoutTrackWellBeing == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type throws ClassCastException here
      // after all three lookups have passed.
      return new FragTrackProgressBinding((NestedScrollView) rootView, trackLayoutFamilyGoals,
          trackLayoutTrackLovedOneSymptoms, trackLayoutTrackWellBeing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
