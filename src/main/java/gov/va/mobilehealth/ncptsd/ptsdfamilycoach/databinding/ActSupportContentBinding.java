/*
 * Binds the act_support_content layout: a LinearLayout root with a toolbar and a LinearLayout that
 * holds the content. bind finds the content layout, then the toolbar, by id under the given root;
 * the first one absent stops the search and is reported by resource name in a
 * NullPointerException. inflate produces a detached tree, optionally adds it to parent, and passes
 * it to bind.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActSupportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supportContentContentLayout;

  @NonNull
  public final Toolbar supportContentToolbar;

  private ActSupportContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supportContentContentLayout, @NonNull Toolbar supportContentToolbar) {
    this.rootView = rootView;
    this.supportContentContentLayout = supportContentContentLayout;
    this.supportContentToolbar = supportContentToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // requires; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.act_support_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupportContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById's generic result is assigned without a check, so a view of another type
      // under this id surfaces as ClassCastException at this assignment.
      id = R.id.support_content_content_layout;
      LinearLayout supportContentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportContentContentLayout == null) {
        break missingId;
      }

      id = R.id.support_content_toolbar;
      Toolbar supportContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportContentToolbar == null) {
        break missingId;
      }

      return new ActSupportContentBinding((LinearLayout) rootView, supportContentContentLayout,
          supportContentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
