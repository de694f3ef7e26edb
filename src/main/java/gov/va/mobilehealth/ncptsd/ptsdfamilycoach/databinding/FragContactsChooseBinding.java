/*
 * Binds frag_contacts_choose: a RelativeLayout root holding a FABTracking view and a RecyclerView.
 * Both come either from inflate, which forwards the inflated root to bind, or from bind called on
 * an existing root. bind resolves the FABTracking view first and the list second, and builds the
 * binding only when both are found.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class FragContactsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under contacts_choose_fab is assigned as a FABTracking, so a view of another
   * type under that ID fails with a ClassCastException during bind.
   */
  @NonNull
  public final FABTracking contactsChooseFab;

  @NonNull
  public final RecyclerView contactsChooseRview;

  private FragContactsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull FABTracking contactsChooseFab, @NonNull RecyclerView contactsChooseRview) {
    this.rootView = rootView;
    this.contactsChooseFab = contactsChooseFab;
    this.contactsChooseRview = contactsChooseRview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContactsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContactsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated root as the return value. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_contacts_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContactsChooseBinding bind(@NonNull View rootView) {
    int id;
    // If contacts_choose_fab is missing, the RecyclerView is never looked up and the exception
    // names contacts_choose_fab.
    missingId: {
      id = R.id.contacts_choose_fab;
      FABTracking contactsChooseFab = ViewBindings.findChildViewById(rootView, id);
      if (contactsChooseFab == null) {
        break missingId;
      }

      id = R.id.contacts_choose_rview;
      RecyclerView contactsChooseRview = ViewBindings.findChildViewById(rootView, id);
      if (contactsChooseRview == null) {
        break missingId;
      }

      return new FragContactsChooseBinding((RelativeLayout) rootView, contactsChooseFab,
          contactsChooseRview);
    }
    // getResourceName gives the package-qualified name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
