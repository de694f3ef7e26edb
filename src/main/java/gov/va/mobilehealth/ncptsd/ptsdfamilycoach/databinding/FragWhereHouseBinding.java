/*
 * Binds the frag_where_house layout: a LinearLayout root holding a LinearLayout container and an
 * EditTextPlusLoseFocus field. The inflate methods create the tree and pass it to bind. bind looks
 * up the container, then the edit field, and builds the binding only if both exist, so neither
 * public field is ever null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlusLoseFocus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragWhereHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout whereHouseContainer;

  @NonNull
  public final EditTextPlusLoseFocus whereHouseEdt;

  /**
   * Only bind constructs this, with views it has already null-checked.
   */
  private FragWhereHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout whereHouseContainer, @NonNull EditTextPlusLoseFocus whereHouseEdt) {
    this.rootView = rootView;
    this.whereHouseContainer = whereHouseContainer;
    this.whereHouseEdt = whereHouseEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWhereHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWhereHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params and addView
    // attaches. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_where_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWhereHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup exits here with id holding that lookup's ID. A missing container stops
    // the search before the edit field, and the message names where_house_container.
    missingId: {
      id = R.id.where_house_container;
      LinearLayout whereHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (whereHouseContainer == null) {
        break missingId;
      }

      id = R.id.where_house_edt;
      EditTextPlusLoseFocus whereHouseEdt = ViewBindings.findChildViewById(rootView, id);
      if (whereHouseEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragWhereHouseBinding((LinearLayout) rootView, whereHouseContainer, whereHouseEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
