/*
 * Binds the act_welcome layout to typed fields for its get-started button, content layout and
 * toolbar, so callers skip their own view lookups. Both inflate methods end in bind, which is also
 * the entry point for a root view that is already inflated. bind returns a binding only when all
 * three views are found under a LinearLayout root, and otherwise throws.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Instances are built only inside bind after every lookup succeeds, so each public field is
 * non-null for the binding's whole life.
 */
public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus welcomeBtnGetStarted;

  @NonNull
  public final LinearLayout welcomeLayoutContent;

  @NonNull
  public final Toolbar welcomeToolbar;

  private ActWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus welcomeBtnGetStarted, @NonNull LinearLayout welcomeLayoutContent,
      @NonNull Toolbar welcomeToolbar) {
    this.rootView = rootView;
    this.welcomeBtnGetStarted = welcomeBtnGetStarted;
    this.welcomeLayoutContent = welcomeLayoutContent;
    this.welcomeToolbar = welcomeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend layout parameters to the root without adding it; the addView
    // below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.welcome_btn_get_started;
      ButtonPlus welcomeBtnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtnGetStarted == null) {
        break missingId;
      }

      id = R.id.welcome_layout_content;
      LinearLayout welcomeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayoutContent == null) {
        break missingId;
      }

      id = R.id.welcome_toolbar;
      Toolbar welcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActWelcomeBinding((LinearLayout) rootView, welcomeBtnGetStarted,
          welcomeLayoutContent, welcomeToolbar);
    }
    // For example, if the button exists but the content layout does not, id names
    // welcome_layout_content here, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
