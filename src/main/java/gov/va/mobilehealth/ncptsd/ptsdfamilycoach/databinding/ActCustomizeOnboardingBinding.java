/*
 * Exposes the views of the act_customize_onboarding layout as typed, non-null fields. Inflation
 * and binding follow one path: inflate builds the tree without attaching, optionally adds it to a
 * parent, and calls bind. bind looks up seven child ids in a fixed order and constructs the
 * binding only when every one is present. Three of the fields are TextViewPlus and two are
 * ButtonPlus, so bind relies on the layout declaring those exact classes under these ids. A
 * missing view produces a NullPointerException naming its id, and nothing is partly bound.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActCustomizeOnboardingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus customizeOnboardingBtnAddConcerns;

  @NonNull
  public final ButtonPlus customizeOnboardingBtnUpdateNickname;

  @NonNull
  public final LinearLayout customizeOnboardingLayoutConcerns;

  @NonNull
  public final Toolbar customizeOnboardingToolbar;

  @NonNull
  public final TextViewPlus customizeOnboardingTxtConcerns;

  /**
   * Distinct from customizeOnboardingTxtLovedOneNicknameTxt below. Each maps to its own id,
   * customize_onboarding_txt_loved_one_nickname or the one ending in _txt, so changing either id
   * in the layout affects only the matching field.
   */
  @NonNull
  public final TextViewPlus customizeOnboardingTxtLovedOneNickname;

  @NonNull
  public final TextViewPlus customizeOnboardingTxtLovedOneNicknameTxt;

  /**
   * Only bind calls this, after checking each of the seven views, so every field is non-null from
   * construction on.
   */
  private ActCustomizeOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus customizeOnboardingBtnAddConcerns,
      @NonNull ButtonPlus customizeOnboardingBtnUpdateNickname,
      @NonNull LinearLayout customizeOnboardingLayoutConcerns,
      @NonNull Toolbar customizeOnboardingToolbar,
      @NonNull TextViewPlus customizeOnboardingTxtConcerns,
      @NonNull TextViewPlus customizeOnboardingTxtLovedOneNickname,
      @NonNull TextViewPlus customizeOnboardingTxtLovedOneNicknameTxt) {
    this.rootView = rootView;
    this.customizeOnboardingBtnAddConcerns = customizeOnboardingBtnAddConcerns;
    this.customizeOnboardingBtnUpdateNickname = customizeOnboardingBtnUpdateNickname;
    this.customizeOnboardingLayoutConcerns = customizeOnboardingLayoutConcerns;
    this.customizeOnboardingToolbar = customizeOnboardingToolbar;
    this.customizeOnboardingTxtConcerns = customizeOnboardingTxtConcerns;
    this.customizeOnboardingTxtLovedOneNickname = customizeOnboardingTxtLovedOneNickname;
    this.customizeOnboardingTxtLovedOneNicknameTxt = customizeOnboardingTxtLovedOneNicknameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot in a
   * hierarchy.
   */
  @NonNull
  public static ActCustomizeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomizeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, while parent still shapes the
    // root's layout params. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.act_customize_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomizeOnboardingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block, so the return below runs only when all
    // seven views were found.
    missingId: {
      id = R.id.customize_onboarding_btn_add_concerns;
      // The returned view is assigned to a ButtonPlus variable. If the layout declares another
      // class under this id, the assignment throws ClassCastException rather than breaking out.
      ButtonPlus customizeOnboardingBtnAddConcerns = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingBtnAddConcerns == null) {
        break missingId;
      }

      id = R.id.customize_onboarding_btn_update_nickname;
      ButtonPlus customizeOnboardingBtnUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingBtnUpdateNickname == null) {
        break missingId;
      }

      id = R.id.customize_onboarding_layout_concerns;
      LinearLayout customizeOnboardingLayoutConcerns = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingLayoutConcerns == null) {
        break missingId;
      }

      id = R.id.customize_onboarding_toolbar;
      Toolbar customizeOnboardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingToolbar == null) {
        break missingId;
      }

      // Example: if customize_onboarding_txt_concerns is missing, the four earlier lookups succeed
      // and the loop breaks here with id equal to that resource. The two nickname text views are
      // never looked up.
      id = R.id.customize_onboarding_txt_concerns;
      TextViewPlus customizeOnboardingTxtConcerns = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingTxtConcerns == null) {
        break missingId;
      }

      id = R.id.customize_onboarding_txt_loved_one_nickname;
      TextViewPlus customizeOnboardingTxtLovedOneNickname = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingTxtLovedOneNickname == null) {
        break missingId;
      }

      id = R.id.customize_onboarding_txt_loved_one_nickname_txt;
      TextViewPlus customizeOnboardingTxtLovedOneNicknameTxt = ViewBindings.findChildViewById(rootView, id);
      if (customizeOnboardingTxtLovedOneNicknameTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActCustomizeOnboardingBinding((LinearLayout) rootView,
          customizeOnboardingBtnAddConcerns, customizeOnboardingBtnUpdateNickname,
          customizeOnboardingLayoutConcerns, customizeOnboardingToolbar,
          customizeOnboardingTxtConcerns, customizeOnboardingTxtLovedOneNickname,
          customizeOnboardingTxtLovedOneNicknameTxt);
    }
    // id still holds the failed lookup, and getResourceName converts it to a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
