/*
 * Wraps the act_twitter_profile layout: two buttons, an image, two LinearLayout groups, a toolbar
 * and four text views, all under a LinearLayout root. The inflate overloads create the view tree
 * and delegate to bind. bind looks up the ten children one by one, throwing as soon as one is
 * absent; otherwise it hands them to the private constructor. After that the fields are final and
 * never reassigned, so a binding always points at the views of the one tree it was built from.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActTwitterProfileBinding implements ViewBinding {
  /**
   * The root LinearLayout of this tree; getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus twitterAccountBtnLogout;

  @NonNull
  public final ButtonPlus twitterAccountBtnProfile;

  @NonNull
  public final ImageView twitterAccountImg;

  /**
   * Nested LinearLayout containers inside the layout, held apart from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout twitterAccountLayoutFollowers;

  @NonNull
  public final LinearLayout twitterAccountLayoutFollowing;

  @NonNull
  public final Toolbar twitterAccountToolbar;

  @NonNull
  public final TextViewPlus twitterAccountTxtFollowers;

  @NonNull
  public final TextViewPlus twitterAccountTxtFollowing;

  @NonNull
  public final TextViewPlus twitterAccountTxtName;

  @NonNull
  public final TextViewPlus twitterAccountTxtScreenName;

  private ActTwitterProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus twitterAccountBtnLogout, @NonNull ButtonPlus twitterAccountBtnProfile,
      @NonNull ImageView twitterAccountImg, @NonNull LinearLayout twitterAccountLayoutFollowers,
      @NonNull LinearLayout twitterAccountLayoutFollowing, @NonNull Toolbar twitterAccountToolbar,
      @NonNull TextViewPlus twitterAccountTxtFollowers,
      @NonNull TextViewPlus twitterAccountTxtFollowing,
      @NonNull TextViewPlus twitterAccountTxtName,
      @NonNull TextViewPlus twitterAccountTxtScreenName) {
    this.rootView = rootView;
    this.twitterAccountBtnLogout = twitterAccountBtnLogout;
    this.twitterAccountBtnProfile = twitterAccountBtnProfile;
    this.twitterAccountImg = twitterAccountImg;
    this.twitterAccountLayoutFollowers = twitterAccountLayoutFollowers;
    this.twitterAccountLayoutFollowing = twitterAccountLayoutFollowing;
    this.twitterAccountToolbar = twitterAccountToolbar;
    this.twitterAccountTxtFollowers = twitterAccountTxtFollowers;
    this.twitterAccountTxtFollowing = twitterAccountTxtFollowing;
    this.twitterAccountTxtName = twitterAccountTxtName;
    this.twitterAccountTxtScreenName = twitterAccountTxtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTwitterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwitterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_twitter_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTwitterProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups jump here to the throw, and id always holds the last id tried. The order of
    // checks decides which view is named: with twitter_account_img and twitter_account_txt_name
    // both absent, the error names twitter_account_img.
    missingId: {
      id = R.id.twitter_account_btn_logout;
      ButtonPlus twitterAccountBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountBtnLogout == null) {
        break missingId;
      }

      id = R.id.twitter_account_btn_profile;
      ButtonPlus twitterAccountBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountBtnProfile == null) {
        break missingId;
      }

      id = R.id.twitter_account_img;
      // findChildViewById is generic, so the declared type of each local sets the expected class.
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment rather than producing null.
      ImageView twitterAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountImg == null) {
        break missingId;
      }

      id = R.id.twitter_account_layout_followers;
      LinearLayout twitterAccountLayoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountLayoutFollowers == null) {
        break missingId;
      }

      id = R.id.twitter_account_layout_following;
      LinearLayout twitterAccountLayoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountLayoutFollowing == null) {
        break missingId;
      }

      id = R.id.twitter_account_toolbar;
      Toolbar twitterAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountToolbar == null) {
        break missingId;
      }

      id = R.id.twitter_account_txt_followers;
      TextViewPlus twitterAccountTxtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountTxtFollowers == null) {
        break missingId;
      }

      id = R.id.twitter_account_txt_following;
      TextViewPlus twitterAccountTxtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountTxtFollowing == null) {
        break missingId;
      }

      id = R.id.twitter_account_txt_name;
      TextViewPlus twitterAccountTxtName = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountTxtName == null) {
        break missingId;
      }

      id = R.id.twitter_account_txt_screen_name;
      TextViewPlus twitterAccountTxtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (twitterAccountTxtScreenName == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root is cast to LinearLayout, which must
      // match the layout's top-level element.
      return new ActTwitterProfileBinding((LinearLayout) rootView, twitterAccountBtnLogout,
          twitterAccountBtnProfile, twitterAccountImg, twitterAccountLayoutFollowers,
          twitterAccountLayoutFollowing, twitterAccountToolbar, twitterAccountTxtFollowers,
          twitterAccountTxtFollowing, twitterAccountTxtName, twitterAccountTxtScreenName);
    }
    // Resolves the integer id to a readable resource name before it goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
