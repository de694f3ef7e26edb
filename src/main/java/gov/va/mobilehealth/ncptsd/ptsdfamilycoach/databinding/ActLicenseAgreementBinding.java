/*
 * Gives typed access to the views of the act_license_agreement layout: a LinearLayout root holding
 * an accept button, a layout of texts and a toolbar. Both inflate overloads end in bind, which
 * finds the three children by id in order and throws on the first one absent, so a returned
 * instance always has every field set.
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

public final class ActLicenseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus licenseBtnAccept;

  @NonNull
  public final LinearLayout licenseLayoutTexts;

  @NonNull
  public final Toolbar licenseToolbar;

  private ActLicenseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus licenseBtnAccept, @NonNull LinearLayout licenseLayoutTexts,
      @NonNull Toolbar licenseToolbar) {
    this.rootView = rootView;
    this.licenseBtnAccept = licenseBtnAccept;
    this.licenseLayoutTexts = licenseLayoutTexts;
    this.licenseToolbar = licenseToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true fails at addView, so callers that attach
    // must supply a parent.
    View root = inflater.inflate(R.layout.act_license_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLicenseAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.license_btn_accept;
      // A view under this id that is not a ButtonPlus fails the generic cast with
      // ClassCastException before the null check.
      ButtonPlus licenseBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (licenseBtnAccept == null) {
        break missingId;
      }

      id = R.id.license_layout_texts;
      LinearLayout licenseLayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutTexts == null) {
        break missingId;
      }

      id = R.id.license_toolbar;
      Toolbar licenseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licenseToolbar == null) {
        break missingId;
      }

      return new ActLicenseAgreementBinding((LinearLayout) rootView, licenseBtnAccept,
          licenseLayoutTexts, licenseToolbar);
    }
    // The message names the missing id in package:id/entry form, taken from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
