/*
 * Binds frag_content, a LinearLayout root containing one required LinearLayout. inflate produces
 * the views and passes the root to bind. bind finds the inner layout by ID and returns the
 * binding, or throws a NullPointerException naming content_content_layout when it is absent.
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

public final class FragContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root and child share the type LinearLayout. This field is the inner one found by
   * content_content_layout, distinct from the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentContentLayout;

  private FragContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContentLayout) {
    this.rootView = rootView;
    this.contentContentLayout = contentContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes the returned root the layout itself.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_content_layout;
      LinearLayout contentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContentLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragContentBinding((LinearLayout) rootView, contentContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
