/*
 * Gives typed access to the views of the act_learn_more layout, a LinearLayout root with a content
 * layout and a toolbar. The inflate overloads lead to bind, which returns an instance only when
 * both children are found.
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

public final class ActLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout consultationLayoutContent;

  @NonNull
  public final Toolbar refToolbar;

  private ActLearnMoreBinding(@NonNull LinearLayout rootView,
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
  public static ActLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind casts;
    // the optional attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.act_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLearnMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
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

      // Both children have been found at this point. The remaining check is the cast, which needs
      // the root itself to be a LinearLayout.
      return new ActLearnMoreBinding((LinearLayout) rootView, consultationLayoutContent, refToolbar);
    }
    // Either break lands here, and id tells which of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
