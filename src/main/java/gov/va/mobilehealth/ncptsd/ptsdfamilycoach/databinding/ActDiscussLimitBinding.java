/*
 * Binds the act_discuss_limit layout: a LinearLayout root holding a container layout and a
 * toolbar. inflate builds the view tree and passes it to bind. bind finds both child views by id,
 * stores them with the root in final fields, and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ActDiscussLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussLimitContainer;

  @NonNull
  public final Toolbar discussLimitToolbar;

  /**
   * Private, so the only path to an instance is bind, after both views have been found.
   */
  private ActDiscussLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussLimitContainer, @NonNull Toolbar discussLimitToolbar) {
    this.rootView = rootView;
    this.discussLimitContainer = discussLimitContainer;
    this.discussLimitToolbar = discussLimitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActDiscussLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDiscussLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the binding adds the view below when asked. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_discuss_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDiscussLimitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With two lookups, only two outcomes lead here. A missing container leaves id at
    // discuss_limit_container, and the toolbar is never searched for. A missing toolbar leaves id
    // at discuss_limit_toolbar.
    missingId: {
      id = R.id.discuss_limit_container;
      LinearLayout discussLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussLimitContainer == null) {
        break missingId;
      }

      id = R.id.discuss_limit_toolbar;
      Toolbar discussLimitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (discussLimitToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActDiscussLimitBinding((LinearLayout) rootView, discussLimitContainer,
          discussLimitToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
