/*
 * Binds frag_all_content, a RelativeLayout holding a RecyclerView and a text view, so a fragment
 * can reach both without repeated lookups. inflate builds the view hierarchy and hands the root to
 * bind, and bind can also be used on a root inflated elsewhere. Either way, construction succeeds
 * only when both children are found under the root.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragAllContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragAllContentRview;

  @NonNull
  public final TextViewPlus fragAllContentTxtNoElements;

  private FragAllContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragAllContentRview,
      @NonNull TextViewPlus fragAllContentTxtNoElements) {
    this.rootView = rootView;
    this.fragAllContentRview = fragAllContentRview;
    this.fragAllContentTxtNoElements = fragAllContentTxtNoElements;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllContentBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the exception, carrying the last assigned id. For
    // example, a missing frag_all_content_txt_no_elements yields a message with that resource's
    // full name.
    missingId: {
      id = R.id.frag_all_content_rview;
      RecyclerView fragAllContentRview = ViewBindings.findChildViewById(rootView, id);
      if (fragAllContentRview == null) {
        break missingId;
      }

      id = R.id.frag_all_content_txt_no_elements;
      TextViewPlus fragAllContentTxtNoElements = ViewBindings.findChildViewById(rootView, id);
      if (fragAllContentTxtNoElements == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragAllContentBinding((RelativeLayout) rootView, fragAllContentRview,
          fragAllContentTxtNoElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
