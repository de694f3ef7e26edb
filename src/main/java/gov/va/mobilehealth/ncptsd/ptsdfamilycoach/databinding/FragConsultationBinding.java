/*
 * Binds frag_consultation, whose NestedScrollView root wraps a single required LinearLayout.
 * inflate builds the hierarchy and hands the root to bind. bind finds the content layout under the
 * root and throws a NullPointerException naming the ID if it is absent, so a returned binding
 * always holds both views.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragConsultationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout consultationLayoutContent;

  private FragConsultationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout consultationLayoutContent) {
    this.rootView = rootView;
    this.consultationLayoutContent = consultationLayoutContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConsultationBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the break can only ever report consultation_layout_content.
    missingId: {
      id = R.id.consultation_layout_content;
      LinearLayout consultationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (consultationLayoutContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView.
      return new FragConsultationBinding((NestedScrollView) rootView, consultationLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
