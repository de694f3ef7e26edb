/*
 * Binds the frag_send_us_feedback layout to two TextViewPlus references and its LinearLayout root.
 * The inflate overloads create the view tree and delegate to bind. bind looks up each child by ID,
 * builds the holder only when every lookup succeeds, and otherwise throws with the name of the
 * missing ID.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragSendUsFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus sendFeedbackTxtRateApp;

  @NonNull
  public final TextViewPlus sendFeedbackTxtSendFeedback;

  /**
   * The constructor is private, so bind is the only way to create a holder, and each field is
   * non-null once a caller receives it.
   */
  private FragSendUsFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus sendFeedbackTxtRateApp,
      @NonNull TextViewPlus sendFeedbackTxtSendFeedback) {
    this.rootView = rootView;
    this.sendFeedbackTxtRateApp = sendFeedbackTxtRateApp;
    this.sendFeedbackTxtSendFeedback = sendFeedbackTxtSendFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached. The
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragSendUsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSendUsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_send_us_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSendUsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: success returns from inside it, so the code
    // after it only runs when a lookup returned null.
    missingId: {
      id = R.id.send_feedback_txt_rate_app;
      TextViewPlus sendFeedbackTxtRateApp = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackTxtRateApp == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. If both views are absent, the message names
      // only send_feedback_txt_rate_app, because the first break skips this lookup.
      id = R.id.send_feedback_txt_send_feedback;
      TextViewPlus sendFeedbackTxtSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackTxtSendFeedback == null) {
        break missingId;
      }

      return new FragSendUsFeedbackBinding((LinearLayout) rootView, sendFeedbackTxtRateApp,
          sendFeedbackTxtSendFeedback);
    }
    // The exception is a NullPointerException carrying the resource name, for example
    // package:id/send_feedback_txt_send_feedback, rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
