/*
 * Turns the frag_send_feedback layout into a holder of typed view references. The inflate methods
 * build the view tree and pass its root to bind, which finds the two required children by ID and
 * stores them, with the root, in final fields. Callers that already have the inflated tree can
 * call bind directly. If a child is missing, binding stops with an exception that names that
 * child's ID.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragSendFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus sendFeedbackBtn;

  @NonNull
  public final LinearLayout sendFeedbackContainer;

  private FragSendFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus sendFeedbackBtn, @NonNull LinearLayout sendFeedbackContainer) {
    this.rootView = rootView;
    this.sendFeedbackBtn = sendFeedbackBtn;
    this.sendFeedbackContainer = sendFeedbackContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent set to false, so the parent only supplies layout
   * parameters. The root is then added by hand. Passing true with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static FragSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSendFeedbackBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.send_feedback_btn;
      ButtonPlus sendFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.send_feedback_container;
      LinearLayout sendFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new FragSendFeedbackBinding((LinearLayout) rootView, sendFeedbackBtn,
          sendFeedbackContainer);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
