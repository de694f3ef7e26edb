/*
 * Binds the frag_where_intro layout: a NestedScrollView root with one LinearLayout container.
 * inflate creates the tree and passes it to bind. bind returns a binding only when the container
 * is found beneath the root, and throws otherwise.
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

public final class FragWhereIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout whereIntroContainer;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragWhereIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout whereIntroContainer) {
    this.rootView = rootView;
    this.whereIntroContainer = whereIntroContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWhereIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWhereIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the optional addView attaches; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frag_where_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWhereIntroBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    // With a single child, a break here always leaves id at where_intro_container, which is the ID
    // reported below.
    missingId: {
      id = R.id.where_intro_container;
      LinearLayout whereIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (whereIntroContainer == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new FragWhereIntroBinding((NestedScrollView) rootView, whereIntroContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
