/*
 * Binds the act_emergency_information layout, whose LinearLayout root holds a RecyclerView and a
 * toolbar. Both inflate overloads build the tree and route it through bind. bind looks up the two
 * views by id and keeps them in final fields. It constructs the binding only when both are found;
 * otherwise it throws a NullPointerException that names the missing id.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActEmergencyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view in this layout. The binding only exposes it; the layout manager and adapter have
   * to be set on it elsewhere.
   */
  @NonNull
  public final RecyclerView emergencyInformationRview;

  @NonNull
  public final Toolbar emergencyInformationToolbar;

  /**
   * Called only from bind after both lookups succeed, so neither field is ever null.
   */
  private ActEmergencyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emergencyInformationRview,
      @NonNull Toolbar emergencyInformationToolbar) {
    this.rootView = rootView;
    this.emergencyInformationRview = emergencyInformationRview;
    this.emergencyInformationToolbar = emergencyInformationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is not yet in any hierarchy.
   */
  @NonNull
  public static ActEmergencyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEmergencyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually below. A null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.act_emergency_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEmergencyInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The list view is checked first. If it is missing, id stays at emergency_information_rview
    // and the toolbar lookup never runs.
    missingId: {
      id = R.id.emergency_information_rview;
      RecyclerView emergencyInformationRview = ViewBindings.findChildViewById(rootView, id);
      if (emergencyInformationRview == null) {
        break missingId;
      }

      id = R.id.emergency_information_toolbar;
      Toolbar emergencyInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyInformationToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActEmergencyInformationBinding((LinearLayout) rootView, emergencyInformationRview,
          emergencyInformationToolbar);
    }
    // Reached only through a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
