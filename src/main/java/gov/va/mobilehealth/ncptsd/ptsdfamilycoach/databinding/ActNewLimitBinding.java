/*
 * Gives typed, non-null access to the ten child views of the act_new_limit layout: two edit
 * fields, their two help images, a delete button, an examples layout, a toolbar and three text
 * views. Either inflate method builds the tree and passes its root to bind, or a caller binds a
 * tree it already holds. bind checks the ids one by one and calls the private constructor only
 * after all ten are found. The first missing id is reported through a NullPointerException.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public final class ActNewLimitBinding implements ViewBinding {
  /**
   * Root handed to bind, returned unchanged by getRoot; the binding never replaces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus newLimitEdtAction;

  @NonNull
  public final EditTextPlus newLimitEdtTrigger;

  @NonNull
  public final ImageViewTracking newLimitImgHelpAction;

  @NonNull
  public final ImageViewTracking newLimitImgHelpTrigger;

  /**
   * bind assigns whatever sits at new_limit_layout_btn_delete to this ButtonPlus field, so a view
   * of another class there fails with a ClassCastException.
   */
  @NonNull
  public final ButtonPlus newLimitLayoutBtnDelete;

  @NonNull
  public final LinearLayout newLimitLayoutExamples;

  @NonNull
  public final Toolbar newLimitToolbar;

  @NonNull
  public final TextViewPlus newLimitTxtAction;

  @NonNull
  public final TextViewPlus newLimitTxtSave;

  @NonNull
  public final TextViewPlus newLimitTxtTrigger;

  /**
   * Private: only bind calls it, after every argument has been checked for null, and all fields
   * are stored once and never reassigned.
   */
  private ActNewLimitBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPlus newLimitEdtAction, @NonNull EditTextPlus newLimitEdtTrigger,
      @NonNull ImageViewTracking newLimitImgHelpAction,
      @NonNull ImageViewTracking newLimitImgHelpTrigger,
      @NonNull ButtonPlus newLimitLayoutBtnDelete, @NonNull LinearLayout newLimitLayoutExamples,
      @NonNull Toolbar newLimitToolbar, @NonNull TextViewPlus newLimitTxtAction,
      @NonNull TextViewPlus newLimitTxtSave, @NonNull TextViewPlus newLimitTxtTrigger) {
    this.rootView = rootView;
    this.newLimitEdtAction = newLimitEdtAction;
    this.newLimitEdtTrigger = newLimitEdtTrigger;
    this.newLimitImgHelpAction = newLimitImgHelpAction;
    this.newLimitImgHelpTrigger = newLimitImgHelpTrigger;
    this.newLimitLayoutBtnDelete = newLimitLayoutBtnDelete;
    this.newLimitLayoutExamples = newLimitLayoutExamples;
    this.newLimitToolbar = newLimitToolbar;
    this.newLimitTxtAction = newLimitTxtAction;
    this.newLimitTxtSave = newLimitTxtSave;
    this.newLimitTxtTrigger = newLimitTxtTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places getRoot in a
   * hierarchy.
   */
  @NonNull
  public static ActNewLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout's own root;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_new_limit, parent, false);
    // Adds the root after inflating; passing true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order, starting at new_limit_edt_action. If
   * new_limit_img_help_action and new_limit_txt_save are both missing, the message names
   * new_limit_img_help_action, because it is checked first.
   */
  @NonNull
  public static ActNewLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the id that failed is still in place when control
      // leaves the block.
      id = R.id.new_limit_edt_action;
      EditTextPlus newLimitEdtAction = ViewBindings.findChildViewById(rootView, id);
      if (newLimitEdtAction == null) {
        break missingId;
      }

      id = R.id.new_limit_edt_trigger;
      EditTextPlus newLimitEdtTrigger = ViewBindings.findChildViewById(rootView, id);
      if (newLimitEdtTrigger == null) {
        break missingId;
      }

      id = R.id.new_limit_img_help_action;
      ImageViewTracking newLimitImgHelpAction = ViewBindings.findChildViewById(rootView, id);
      if (newLimitImgHelpAction == null) {
        break missingId;
      }

      id = R.id.new_limit_img_help_trigger;
      ImageViewTracking newLimitImgHelpTrigger = ViewBindings.findChildViewById(rootView, id);
      if (newLimitImgHelpTrigger == null) {
        break missingId;
      }

      id = R.id.new_limit_layout_btn_delete;
      ButtonPlus newLimitLayoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newLimitLayoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_limit_layout_examples;
      LinearLayout newLimitLayoutExamples = ViewBindings.findChildViewById(rootView, id);
      if (newLimitLayoutExamples == null) {
        break missingId;
      }

      id = R.id.new_limit_toolbar;
      Toolbar newLimitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newLimitToolbar == null) {
        break missingId;
      }

      id = R.id.new_limit_txt_action;
      TextViewPlus newLimitTxtAction = ViewBindings.findChildViewById(rootView, id);
      if (newLimitTxtAction == null) {
        break missingId;
      }

      id = R.id.new_limit_txt_save;
      TextViewPlus newLimitTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newLimitTxtSave == null) {
        break missingId;
      }

      id = R.id.new_limit_txt_trigger;
      TextViewPlus newLimitTxtTrigger = ViewBindings.findChildViewById(rootView, id);
      if (newLimitTxtTrigger == null) {
        break missingId;
      }

      // All ten views are present; rootView must also be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ActNewLimitBinding((LinearLayout) rootView, newLimitEdtAction, newLimitEdtTrigger,
          newLimitImgHelpAction, newLimitImgHelpTrigger, newLimitLayoutBtnDelete,
          newLimitLayoutExamples, newLimitToolbar, newLimitTxtAction, newLimitTxtSave,
          newLimitTxtTrigger);
    }
    // Maps the failing id to its package:id/entry resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
