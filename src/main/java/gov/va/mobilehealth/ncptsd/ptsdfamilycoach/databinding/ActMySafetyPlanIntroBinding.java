/*
 * Turns the safety-plan intro layout into a holder of typed references to its views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also be called directly on a
 * view inflated elsewhere. It looks up five child views by ID in a fixed order and calls the
 * private constructor only when all five are found, so any holder that exists has no null fields.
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

public final class ActMySafetyPlanIntroBinding implements ViewBinding {
  /**
   * Composition view.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ButtonPlus mySafetyPlanBtnContinue;
  @NonNull
  public final ImageView mySafetyPlanImg;
  @NonNull
  public final LinearLayout mySafetyPlanIntroContent;
  @NonNull
  public final Toolbar mySafetyPlanToolbar;
  @NonNull
  public final TextViewPlus mySafetyPlanTxtSecond;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check
   * there.
   */
  private ActMySafetyPlanIntroBinding(@NonNull LinearLayout rootView,
                                      @NonNull ButtonPlus mySafetyPlanBtnContinue,
                                      @NonNull ImageView mySafetyPlanImg,
                                      @NonNull LinearLayout mySafetyPlanIntroContent,
                                      @NonNull Toolbar mySafetyPlanToolbar,
                                      @NonNull TextViewPlus mySafetyPlanTxtSecond) {
    this.rootView = rootView;
    this.mySafetyPlanBtnContinue = mySafetyPlanBtnContinue;
    this.mySafetyPlanImg = mySafetyPlanImg;
    this.mySafetyPlanIntroContent = mySafetyPlanIntroContent;
    this.mySafetyPlanToolbar = mySafetyPlanToolbar;
    this.mySafetyPlanTxtSecond = mySafetyPlanTxtSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMySafetyPlanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no layout parameters from a
    // parent until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySafetyPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from
    // parent, while addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.act_my_safety_plan_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMySafetyPlanIntroBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // The block ends in a return, so the code after it runs only through such a break.
    missingId: {
      id = R.id.my_safety_plan_btn_continue;
      ButtonPlus mySafetyPlanBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanBtnContinue == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_img;
      ImageView mySafetyPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanImg == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_intro_content;
      LinearLayout mySafetyPlanIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanIntroContent == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_toolbar;
      Toolbar mySafetyPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanToolbar == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_txt_second;
      TextViewPlus mySafetyPlanTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanTxtSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActMySafetyPlanIntroBinding((LinearLayout) rootView, mySafetyPlanBtnContinue,
          mySafetyPlanImg, mySafetyPlanIntroContent, mySafetyPlanToolbar, mySafetyPlanTxtSecond);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // first view not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
