/*
 * Wraps the act_new_my_feeling layout so callers reach its LinearLayout root and three child views
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves each required child and constructs the instance only
 * when all of them are present; otherwise it throws a NullPointerException naming the absent id.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActNewMyFeelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newMyFeelingContainer;

  @NonNull
  public final Toolbar newMyFeelingToolbar;

  @NonNull
  public final TextViewPlus newMyFeelingTxtNext;

  /**
   * Private, so bind is the only way to build one; bind reaches this call only after every lookup
   * succeeds, so each field is non-null for the instance's lifetime.
   */
  private ActNewMyFeelingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newMyFeelingContainer, @NonNull Toolbar newMyFeelingToolbar,
      @NonNull TextViewPlus newMyFeelingTxtNext) {
    this.rootView = rootView;
    this.newMyFeelingContainer = newMyFeelingContainer;
    this.newMyFeelingToolbar = newMyFeelingToolbar;
    this.newMyFeelingTxtNext = newMyFeelingTxtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewMyFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewMyFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater derive layout params from parent without attaching the view,
    // which leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.act_new_my_feeling, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewMyFeelingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.new_my_feeling_container;
      FrameLayout newMyFeelingContainer = ViewBindings.findChildViewById(rootView, id);
      if (newMyFeelingContainer == null) {
        break missingId;
      }

      id = R.id.new_my_feeling_toolbar;
      Toolbar newMyFeelingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newMyFeelingToolbar == null) {
        break missingId;
      }

      id = R.id.new_my_feeling_txt_next;
      TextViewPlus newMyFeelingTxtNext = ViewBindings.findChildViewById(rootView, id);
      if (newMyFeelingTxtNext == null) {
        break missingId;
      }

      return new ActNewMyFeelingBinding((LinearLayout) rootView, newMyFeelingContainer,
          newMyFeelingToolbar, newMyFeelingTxtNext);
    }
    // Reached only through a break, so id holds the first failed lookup in check order: if the
    // toolbar and the next label were both absent, the toolbar's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
