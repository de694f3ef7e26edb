/*
 * Binds the rate-this-app layout. inflate builds R.layout.act_rate_this_app and passes its root to
 * bind, which looks up the rate_app_btn button and rate_this_app_toolbar and keeps them with the
 * root. A missing view makes bind throw instead of returning a partial binding.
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

public final class ActRateThisAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus rateAppBtn;

  @NonNull
  public final Toolbar rateThisAppToolbar;

  private ActRateThisAppBinding(@NonNull LinearLayout rootView, @NonNull ButtonPlus rateAppBtn,
      @NonNull Toolbar rateThisAppToolbar) {
    this.rootView = rootView;
    this.rateAppBtn = rateAppBtn;
    this.rateThisAppToolbar = rateThisAppToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRateThisAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRateThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_rate_this_app, parent, false);
    if (attachToParent) {
      // The attaching happens here rather than in the inflater, so bind gets the layout root. A
      // true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRateThisAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps to the exception with id set to the failed lookup. For example, id is
    // R.id.rate_this_app_toolbar when the button was found but the toolbar was not.
    missingId: {
      id = R.id.rate_app_btn;
      ButtonPlus rateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateAppBtn == null) {
        break missingId;
      }

      id = R.id.rate_this_app_toolbar;
      Toolbar rateThisAppToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rateThisAppToolbar == null) {
        break missingId;
      }

      return new ActRateThisAppBinding((LinearLayout) rootView, rateAppBtn, rateThisAppToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
