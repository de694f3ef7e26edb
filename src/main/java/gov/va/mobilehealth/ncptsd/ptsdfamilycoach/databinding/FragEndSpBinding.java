/*
 * Binds frag_end_sp, a LinearLayout root with one required LinearLayout container. inflate creates
 * the hierarchy and hands the root to bind. bind resolves end_sp_container and returns the
 * binding, or throws a NullPointerException carrying that ID's resource name.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragEndSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the root, this is a LinearLayout. It is the descendant with ID end_sp_container, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout endSpContainer;

  private FragEndSpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endSpContainer) {
    this.rootView = rootView;
    this.endSpContainer = endSpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEndSpBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so no parent-derived layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEndSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_end_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEndSpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_sp_container;
      LinearLayout endSpContainer = ViewBindings.findChildViewById(rootView, id);
      if (endSpContainer == null) {
        break missingId;
      }

      return new FragEndSpBinding((LinearLayout) rootView, endSpContainer);
    }
    // Reached only through the break, when end_sp_container was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
