/*
 * Binds frag_contacts_intro, a NestedScrollView root around one LinearLayout container. inflate
 * inflates the layout and hands the root to bind. bind looks up the container by ID and either
 * builds the binding or throws a NullPointerException naming the missing ID.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragContactsIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contactIntroContainer;

  private FragContactsIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contactIntroContainer) {
    this.rootView = rootView;
    // The container is stored once and never reassigned, so later callers reach the same view
    // found during bind.
    this.contactIntroContainer = contactIntroContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContactsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContactsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done below, so the root is what
    // gets bound.
    View root = inflater.inflate(R.layout.frag_contacts_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContactsIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_intro_container;
      LinearLayout contactIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactIntroContainer == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView makes this cast throw ClassCastException.
      return new FragContactsIntroBinding((NestedScrollView) rootView, contactIntroContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
