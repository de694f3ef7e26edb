/*
 * Binds the feeling item layout by looking up two TextViewPlus children, feeling_txt_feelings and
 * then feeling_txt_name, and storing them with the LinearLayout root. The first absent one stops
 * bind with a NullPointerException naming its resource.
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

public final class ItemFeelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus feelingTxtFeelings;

  @NonNull
  public final TextViewPlus feelingTxtName;

  private ItemFeelingBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus feelingTxtFeelings, @NonNull TextViewPlus feelingTxtName) {
    this.rootView = rootView;
    this.feelingTxtFeelings = feelingTxtFeelings;
    this.feelingTxtName = feelingTxtName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeling, parent, false);
    // When attachToParent is true, the parent must be non-null. Attaching after inflation keeps
    // the inflated root as the bound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception can report it. If feeling_txt_feelings is
    // absent, feeling_txt_name is never searched.
    int id;
    missingId: {
      id = R.id.feeling_txt_feelings;
      TextViewPlus feelingTxtFeelings = ViewBindings.findChildViewById(rootView, id);
      if (feelingTxtFeelings == null) {
        break missingId;
      }

      id = R.id.feeling_txt_name;
      TextViewPlus feelingTxtName = ViewBindings.findChildViewById(rootView, id);
      if (feelingTxtName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemFeelingBinding((LinearLayout) rootView, feelingTxtFeelings, feelingTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
