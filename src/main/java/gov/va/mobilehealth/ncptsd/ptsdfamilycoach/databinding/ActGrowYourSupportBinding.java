/*
 * Gives typed access to the views of the act_grow_your_support layout, a LinearLayout root with a
 * toolbar and five TextViewPlus views. The inflate overloads build the layout and defer to bind.
 * bind requires all six children and checks them in declaration order, stopping at the first one
 * absent. An instance therefore exists only for a complete layout, and its final fields keep the
 * same views for as long as it lives.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActGrowYourSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar growSupportToolbar;

  @NonNull
  public final TextViewPlus growSupportTxt1MinuteAction;

  @NonNull
  public final TextViewPlus growSupportTxtFeelingAlone;

  @NonNull
  public final TextViewPlus growSupportTxtSomeoneYouTrust;

  @NonNull
  public final TextViewPlus growSupportTxtTipsForConnecting;

  @NonNull
  public final TextViewPlus growSupportTxtWhyConnectOthers;

  /**
   * Private, so that bind is the only place an instance is created, which keeps every field
   * non-null.
   */
  private ActGrowYourSupportBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar growSupportToolbar, @NonNull TextViewPlus growSupportTxt1MinuteAction,
      @NonNull TextViewPlus growSupportTxtFeelingAlone,
      @NonNull TextViewPlus growSupportTxtSomeoneYouTrust,
      @NonNull TextViewPlus growSupportTxtTipsForConnecting,
      @NonNull TextViewPlus growSupportTxtWhyConnectOthers) {
    this.rootView = rootView;
    this.growSupportToolbar = growSupportToolbar;
    this.growSupportTxt1MinuteAction = growSupportTxt1MinuteAction;
    this.growSupportTxtFeelingAlone = growSupportTxtFeelingAlone;
    this.growSupportTxtSomeoneYouTrust = growSupportTxtSomeoneYouTrust;
    this.growSupportTxtTipsForConnecting = growSupportTxtTipsForConnecting;
    this.growSupportTxtWhyConnectOthers = growSupportTxtWhyConnectOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGrowYourSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGrowYourSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, since an attaching inflate would return the parent rather
    // than the layout root. When attachToParent is true the root is added afterwards, and a null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.act_grow_your_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGrowYourSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.grow_support_toolbar;
      Toolbar growSupportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (growSupportToolbar == null) {
        break missingId;
      }

      id = R.id.grow_support_txt_1_minute_action;
      // findChildViewById is generic, so a view of another class with this id fails the implicit
      // cast with ClassCastException rather than reaching the null check.
      TextViewPlus growSupportTxt1MinuteAction = ViewBindings.findChildViewById(rootView, id);
      if (growSupportTxt1MinuteAction == null) {
        break missingId;
      }

      id = R.id.grow_support_txt_feeling_alone;
      TextViewPlus growSupportTxtFeelingAlone = ViewBindings.findChildViewById(rootView, id);
      if (growSupportTxtFeelingAlone == null) {
        break missingId;
      }

      id = R.id.grow_support_txt_someone_you_trust;
      TextViewPlus growSupportTxtSomeoneYouTrust = ViewBindings.findChildViewById(rootView, id);
      if (growSupportTxtSomeoneYouTrust == null) {
        break missingId;
      }

      id = R.id.grow_support_txt_tips_for_connecting;
      TextViewPlus growSupportTxtTipsForConnecting = ViewBindings.findChildViewById(rootView, id);
      if (growSupportTxtTipsForConnecting == null) {
        break missingId;
      }

      id = R.id.grow_support_txt_why_connect_others;
      TextViewPlus growSupportTxtWhyConnectOthers = ViewBindings.findChildViewById(rootView, id);
      if (growSupportTxtWhyConnectOthers == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here after all six lookups succeeded.
      return new ActGrowYourSupportBinding((LinearLayout) rootView, growSupportToolbar,
          growSupportTxt1MinuteAction, growSupportTxtFeelingAlone, growSupportTxtSomeoneYouTrust,
          growSupportTxtTipsForConnecting, growSupportTxtWhyConnectOthers);
    }
    // Reached only after a break, with id left at the lookup that failed, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
