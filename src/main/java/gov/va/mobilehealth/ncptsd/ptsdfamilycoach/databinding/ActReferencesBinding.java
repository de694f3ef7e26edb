/*
 * Binds the references layout. inflate builds R.layout.act_references, and bind collects the
 * consultation_layout_content container and ref_toolbar along with the root LinearLayout. The
 * content id is the same one ActProjectTeamBinding looks up, so both layouts define a view with
 * that id.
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

public final class ActReferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consultationLayoutContent;

  @NonNull
  public final Toolbar refToolbar;

  /**
   * Only bind calls this, after checking that both children are non-null.
   */
  private ActReferencesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consultationLayoutContent, @NonNull Toolbar refToolbar) {
    this.rootView = rootView;
    this.consultationLayoutContent = consultationLayoutContent;
    this.refToolbar = refToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root; it is added
    // to parent below when asked.
    View root = inflater.inflate(R.layout.act_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block, so the exception names only that one id even if both
    // are missing.
    missingId: {
      id = R.id.consultation_layout_content;
      LinearLayout consultationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (consultationLayoutContent == null) {
        break missingId;
      }

      id = R.id.ref_toolbar;
      Toolbar refToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refToolbar == null) {
        break missingId;
      }

      return new ActReferencesBinding((LinearLayout) rootView, consultationLayoutContent, refToolbar
          );
    }
    // This runs only after a break. The message ends with the resource name of the missing id, for
    // example the app package plus :id/ref_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
