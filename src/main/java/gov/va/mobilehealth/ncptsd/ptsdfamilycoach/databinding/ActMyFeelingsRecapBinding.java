/*
 * Holds the views of the act_my_feelings_recap layout: a FrameLayout container and a toolbar under
 * a LinearLayout root. inflate builds the tree and passes it to bind, which checks both children
 * exist by id before calling the private constructor; the first missing one raises a
 * NullPointerException naming it.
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

public final class ActMyFeelingsRecapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout myFeelingsRecapContainer;

  @NonNull
  public final Toolbar myFeelingsRecapToolbar;

  /**
   * Private; bind passes only non-null views here, and both fields are final.
   */
  private ActMyFeelingsRecapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myFeelingsRecapContainer, @NonNull Toolbar myFeelingsRecapToolbar) {
    this.rootView = rootView;
    this.myFeelingsRecapContainer = myFeelingsRecapContainer;
    this.myFeelingsRecapToolbar = myFeelingsRecapToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyFeelingsRecapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFeelingsRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; if attachToParent is true,
    // the root is added to parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.act_my_feelings_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFeelingsRecapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked before the toolbar, so when both are absent the error names
      // my_feelings_recap_container.
      id = R.id.my_feelings_recap_container;
      FrameLayout myFeelingsRecapContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsRecapContainer == null) {
        break missingId;
      }

      id = R.id.my_feelings_recap_toolbar;
      Toolbar myFeelingsRecapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsRecapToolbar == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise the cast throws ClassCastException
      // after both lookups succeed.
      return new ActMyFeelingsRecapBinding((LinearLayout) rootView, myFeelingsRecapContainer,
          myFeelingsRecapToolbar);
    }
    // Converts the failing id into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
