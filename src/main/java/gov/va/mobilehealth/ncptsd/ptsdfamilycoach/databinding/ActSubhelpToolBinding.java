/*
 * Binds the act_subhelp_tool layout: a LinearLayout root holding a toolbar and an inner
 * LinearLayout container, both required. inflate creates the view tree and delegates to bind,
 * which finds each child by id, casts the root and returns the binding, or throws naming the first
 * absent id.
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

public final class ActSubhelpToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subhelpContainer;

  @NonNull
  public final Toolbar subhelpToolbar;

  private ActSubhelpToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subhelpContainer, @NonNull Toolbar subhelpToolbar) {
    this.rootView = rootView;
    this.subhelpContainer = subhelpContainer;
    this.subhelpToolbar = subhelpToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubhelpToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubhelpToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_subhelp_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubhelpToolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is container then toolbar, so if both are absent the error names
    // subhelp_container.
    missingId: {
      id = R.id.subhelp_container;
      LinearLayout subhelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (subhelpContainer == null) {
        break missingId;
      }

      id = R.id.subhelp_toolbar;
      Toolbar subhelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subhelpToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ActSubhelpToolBinding((LinearLayout) rootView, subhelpContainer, subhelpToolbar);
    }
    // getResourceName maps the stored id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
