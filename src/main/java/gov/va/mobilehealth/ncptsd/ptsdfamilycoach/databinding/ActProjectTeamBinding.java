/*
 * Binds the project-team layout. inflate builds R.layout.act_project_team and hands the root to
 * bind, which finds two children, consultation_layout_content and team_toolbar, and stores them
 * with the root. bind throws rather than return a binding with a missing view.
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

public final class ActProjectTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consultationLayoutContent;

  @NonNull
  public final Toolbar teamToolbar;

  private ActProjectTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consultationLayoutContent, @NonNull Toolbar teamToolbar) {
    this.rootView = rootView;
    this.consultationLayoutContent = consultationLayoutContent;
    this.teamToolbar = teamToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProjectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProjectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only supplies layout params. The view is added to
    // parent below, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.act_project_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProjectTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run consultation_layout_content first, then team_toolbar. If both are missing,
    // only the first is named in the exception, because the block exits at the first null.
    missingId: {
      id = R.id.consultation_layout_content;
      LinearLayout consultationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (consultationLayoutContent == null) {
        break missingId;
      }

      id = R.id.team_toolbar;
      Toolbar teamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActProjectTeamBinding((LinearLayout) rootView, consultationLayoutContent,
          teamToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
