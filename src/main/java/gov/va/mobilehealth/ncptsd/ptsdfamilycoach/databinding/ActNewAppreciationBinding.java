/*
 * Binds the new-appreciation layout to a holder of seven typed child views: a delete button, an
 * edit field, two ImageViewTracking views, a toolbar and two text views. Either inflate overload
 * inflates the layout and passes the root to bind. bind can also wrap an already inflated view.
 * bind looks each child up by ID in a fixed order, and returns a holder only if every lookup found
 * a view. Otherwise it throws a NullPointerException naming the first ID not found.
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

public final class ActNewAppreciationBinding implements ViewBinding {
  /**
   * Composition view.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ButtonPlus newAppreciationBtnDelete;
  /**
   * Typed as EditTextPlus, so the view with this ID in the layout has to be that class or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final EditTextPlus newAppreciationEdtContent;
  /**
   * Both image fields share the ImageViewTracking type but are bound from different IDs, so each
   * refers to its own view.
   */
  @NonNull
  public final ImageViewTracking newAppreciationImg;
  @NonNull
  public final ImageViewTracking newAppreciationImgHelpContent;
  @NonNull
  public final Toolbar newAppreciationToolbar;
  @NonNull
  public final TextViewPlus newAppreciationTxtContent;
  @NonNull
  public final TextViewPlus newAppreciationTxtSave;

  /**
   * Private, so holders come only from bind, after every one of these views has been found
   * non-null.
   */
  private ActNewAppreciationBinding(@NonNull LinearLayout rootView,
                                    @NonNull ButtonPlus newAppreciationBtnDelete,
                                    @NonNull EditTextPlus newAppreciationEdtContent,
                                    @NonNull ImageViewTracking newAppreciationImg,
                                    @NonNull ImageViewTracking newAppreciationImgHelpContent,
                                    @NonNull Toolbar newAppreciationToolbar,
                                    @NonNull TextViewPlus newAppreciationTxtContent,
                                    @NonNull TextViewPlus newAppreciationTxtSave) {
    this.rootView = rootView;
    this.newAppreciationBtnDelete = newAppreciationBtnDelete;
    this.newAppreciationEdtContent = newAppreciationEdtContent;
    this.newAppreciationImg = newAppreciationImg;
    this.newAppreciationImgHelpContent = newAppreciationImgHelpContent;
    this.newAppreciationToolbar = newAppreciationToolbar;
    this.newAppreciationTxtContent = newAppreciationTxtContent;
    this.newAppreciationTxtSave = newAppreciationTxtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewAppreciationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent's layout parameters
    // without adding it. addView below does the attaching, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_new_appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so a missing child view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActNewAppreciationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing ID in id. Example: if only
    // new_appreciation_txt_save is missing, the six lookups before it succeed and the message
    // names that ID.
    missingId: {
      id = R.id.new_appreciation_btn_delete;
      ButtonPlus newAppreciationBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_appreciation_edt_content;
      EditTextPlus newAppreciationEdtContent = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationEdtContent == null) {
        break missingId;
      }

      id = R.id.new_appreciation_img;
      // The lookup result is cast to ImageViewTracking on assignment, so a view with this ID of
      // another class throws ClassCastException instead of breaking to the missing-ID path.
      ImageViewTracking newAppreciationImg = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationImg == null) {
        break missingId;
      }

      id = R.id.new_appreciation_img_help_content;
      ImageViewTracking newAppreciationImgHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationImgHelpContent == null) {
        break missingId;
      }

      id = R.id.new_appreciation_toolbar;
      Toolbar newAppreciationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationToolbar == null) {
        break missingId;
      }

      id = R.id.new_appreciation_txt_content;
      TextViewPlus newAppreciationTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationTxtContent == null) {
        break missingId;
      }

      id = R.id.new_appreciation_txt_save;
      TextViewPlus newAppreciationTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newAppreciationTxtSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the layout's root element to
      // be a LinearLayout.
      return new ActNewAppreciationBinding((LinearLayout) rootView, newAppreciationBtnDelete,
          newAppreciationEdtContent, newAppreciationImg, newAppreciationImgHelpContent,
          newAppreciationToolbar, newAppreciationTxtContent, newAppreciationTxtSave);
    }
    // Converts the failing int ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
