/*
 * Turns the safety-plan review layout into a holder of fifteen typed child view references plus
 * the root. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also be called on an already inflated view. bind looks up each child by ID in the order its ID
 * names sort, and calls the private constructor only when every lookup succeeded. Otherwise it
 * throws a NullPointerException naming the first ID not found. Callers read the public final
 * fields, and getRoot returns the root as a LinearLayout.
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

public final class ActMySafetyPlanReviewBinding implements ViewBinding {
  /**
   * Composition view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once in the constructor, so a holder always refers to
   * the same views. Callers may change those views' state but cannot swap a view out.
   */
  @NonNull
  public final ButtonPlus mySafetyPlanReviewBtn911;

  @NonNull
  public final ButtonPlus mySafetyPlanReviewBtnEdit;

  @NonNull
  public final LinearLayout mySafetyPlanReviewLayoutBasicItems;

  @NonNull
  public final LinearLayout mySafetyPlanReviewLayoutChildrenItems;

  @NonNull
  public final LinearLayout mySafetyPlanReviewLayoutContacts;

  @NonNull
  public final LinearLayout mySafetyPlanReviewLayoutPapers;

  @NonNull
  public final LinearLayout mySafetyPlanReviewLayoutPetItems;

  @NonNull
  public final Toolbar mySafetyPlanReviewToolbar;

  /**
   * The five TxtNo text views and the five Layout containers share item-group names with each
   * other, but nothing here links them: each one is bound on its own by its own ID.
   */
  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtNoBasicItems;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtNoChildrenItems;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtNoContacts;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtNoPapers;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtNoPetItems;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtPlaceHouse;

  @NonNull
  public final TextViewPlus mySafetyPlanReviewTxtPlaceOutside;

  /**
   * Private, so the only way to get a holder is through bind, which has null-checked all sixteen
   * arguments before calling this.
   */
  private ActMySafetyPlanReviewBinding(@NonNull LinearLayout rootView,
                                       @NonNull ButtonPlus mySafetyPlanReviewBtn911,
                                       @NonNull ButtonPlus mySafetyPlanReviewBtnEdit,
                                       @NonNull LinearLayout mySafetyPlanReviewLayoutBasicItems,
                                       @NonNull LinearLayout mySafetyPlanReviewLayoutChildrenItems,
                                       @NonNull LinearLayout mySafetyPlanReviewLayoutContacts,
                                       @NonNull LinearLayout mySafetyPlanReviewLayoutPapers,
                                       @NonNull LinearLayout mySafetyPlanReviewLayoutPetItems,
                                       @NonNull Toolbar mySafetyPlanReviewToolbar,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtNoBasicItems,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtNoChildrenItems,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtNoContacts,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtNoPapers,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtNoPetItems,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtPlaceHouse,
                                       @NonNull TextViewPlus mySafetyPlanReviewTxtPlaceOutside) {
    this.rootView = rootView;
    this.mySafetyPlanReviewBtn911 = mySafetyPlanReviewBtn911;
    this.mySafetyPlanReviewBtnEdit = mySafetyPlanReviewBtnEdit;
    this.mySafetyPlanReviewLayoutBasicItems = mySafetyPlanReviewLayoutBasicItems;
    this.mySafetyPlanReviewLayoutChildrenItems = mySafetyPlanReviewLayoutChildrenItems;
    this.mySafetyPlanReviewLayoutContacts = mySafetyPlanReviewLayoutContacts;
    this.mySafetyPlanReviewLayoutPapers = mySafetyPlanReviewLayoutPapers;
    this.mySafetyPlanReviewLayoutPetItems = mySafetyPlanReviewLayoutPetItems;
    this.mySafetyPlanReviewToolbar = mySafetyPlanReviewToolbar;
    this.mySafetyPlanReviewTxtNoBasicItems = mySafetyPlanReviewTxtNoBasicItems;
    this.mySafetyPlanReviewTxtNoChildrenItems = mySafetyPlanReviewTxtNoChildrenItems;
    this.mySafetyPlanReviewTxtNoContacts = mySafetyPlanReviewTxtNoContacts;
    this.mySafetyPlanReviewTxtNoPapers = mySafetyPlanReviewTxtNoPapers;
    this.mySafetyPlanReviewTxtNoPetItems = mySafetyPlanReviewTxtNoPetItems;
    this.mySafetyPlanReviewTxtPlaceHouse = mySafetyPlanReviewTxtPlaceHouse;
    this.mySafetyPlanReviewTxtPlaceOutside = mySafetyPlanReviewTxtPlaceOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMySafetyPlanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySafetyPlanReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // false is passed even when attaching so the inflater only uses parent to make layout
    // parameters for the root. Attaching happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_safety_plan_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActMySafetyPlanReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen checks below sets id before the lookup, so a break leaves id holding
    // exactly the ID that was not found. Example: if both the toolbar and the place-house text are
    // absent, the break happens at the toolbar, so only my_safety_plan_review_toolbar is named.
    missingId: {
      id = R.id.my_safety_plan_review_btn_911;
      // The lookup result is cast to the declared type on assignment. A view that has this ID but
      // is of another class throws ClassCastException instead of taking the missing-ID path.
      ButtonPlus mySafetyPlanReviewBtn911 = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewBtn911 == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_btn_edit;
      ButtonPlus mySafetyPlanReviewBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewBtnEdit == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_layout_basic_items;
      LinearLayout mySafetyPlanReviewLayoutBasicItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewLayoutBasicItems == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_layout_children_items;
      LinearLayout mySafetyPlanReviewLayoutChildrenItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewLayoutChildrenItems == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_layout_contacts;
      LinearLayout mySafetyPlanReviewLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewLayoutContacts == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_layout_papers;
      LinearLayout mySafetyPlanReviewLayoutPapers = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewLayoutPapers == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_layout_pet_items;
      LinearLayout mySafetyPlanReviewLayoutPetItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewLayoutPetItems == null) {
        break missingId;
      }

      // The toolbar is typed as the AndroidX appcompat Toolbar, so the layout's view with this ID
      // has to be that class or a subclass of it.
      id = R.id.my_safety_plan_review_toolbar;
      Toolbar mySafetyPlanReviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewToolbar == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_no_basic_items;
      TextViewPlus mySafetyPlanReviewTxtNoBasicItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtNoBasicItems == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_no_children_items;
      TextViewPlus mySafetyPlanReviewTxtNoChildrenItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtNoChildrenItems == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_no_contacts;
      TextViewPlus mySafetyPlanReviewTxtNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtNoContacts == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_no_papers;
      TextViewPlus mySafetyPlanReviewTxtNoPapers = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtNoPapers == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_no_pet_items;
      TextViewPlus mySafetyPlanReviewTxtNoPetItems = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtNoPetItems == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_place_house;
      TextViewPlus mySafetyPlanReviewTxtPlaceHouse = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtPlaceHouse == null) {
        break missingId;
      }

      id = R.id.my_safety_plan_review_txt_place_outside;
      TextViewPlus mySafetyPlanReviewTxtPlaceOutside = ViewBindings.findChildViewById(rootView, id);
      if (mySafetyPlanReviewTxtPlaceOutside == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ActMySafetyPlanReviewBinding((LinearLayout) rootView, mySafetyPlanReviewBtn911,
          mySafetyPlanReviewBtnEdit, mySafetyPlanReviewLayoutBasicItems,
          mySafetyPlanReviewLayoutChildrenItems, mySafetyPlanReviewLayoutContacts,
          mySafetyPlanReviewLayoutPapers, mySafetyPlanReviewLayoutPetItems,
          mySafetyPlanReviewToolbar, mySafetyPlanReviewTxtNoBasicItems,
          mySafetyPlanReviewTxtNoChildrenItems, mySafetyPlanReviewTxtNoContacts,
          mySafetyPlanReviewTxtNoPapers, mySafetyPlanReviewTxtNoPetItems,
          mySafetyPlanReviewTxtPlaceHouse, mySafetyPlanReviewTxtPlaceOutside);
    }
    // Turns the int ID into its package:type/entry resource name for the message. The exception is
    // a NullPointerException, as in the other holders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
