/*
 * Binds the act_support layout, a LinearLayout root with a toolbar and a FrameLayout container,
 * both required. Both inflate overloads end in bind; the one-argument form passes a null parent
 * and false, so nothing is attached. bind checks the container first, then the toolbar, and only
 * then casts the root and builds the binding.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actSupportContainer;

  @NonNull
  public final Toolbar actSupportToolbar;

  private ActSupportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actSupportContainer, @NonNull Toolbar actSupportToolbar) {
    this.rootView = rootView;
    this.actSupportContainer = actSupportContainer;
    this.actSupportToolbar = actSupportToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_support, parent, false);
    // Attachment is separate from inflation so parent gives layout params either way; a true flag
    // with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_support_container;
      FrameLayout actSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (actSupportContainer == null) {
        // Leaves the block with id still set to act_support_container, skipping the toolbar
        // lookup.
        break missingId;
      }

      id = R.id.act_support_toolbar;
      Toolbar actSupportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actSupportToolbar == null) {
        break missingId;
      }

      // Both children are non-null here; the cast of rootView fails if the root is not a
      // LinearLayout.
      return new ActSupportBinding((LinearLayout) rootView, actSupportContainer, actSupportToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
