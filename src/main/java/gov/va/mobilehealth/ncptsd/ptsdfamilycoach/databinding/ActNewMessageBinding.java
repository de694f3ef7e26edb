/*
 * Gives typed, non-null access to the twelve child views of the act_new_message layout: three edit
 * fields, three help images, three matching text views, a delete button, a save text and a
 * toolbar. Calls go from inflate, which builds the tree, to bind, or straight to bind for a tree
 * already inflated. bind resolves each id in a fixed order and calls the private constructor only
 * when every lookup has succeeded, so no field of a returned binding is null. The first absent id
 * stops the lookups and becomes the text of a NullPointerException.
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

public final class ActNewMessageBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed unchanged through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus newMessageBtnDelete;

  /**
   * One of three edit fields, with new_message_edt_because and new_message_edt_feel; bind checks
   * them in affect, because, feel order.
   */
  @NonNull
  public final EditTextPlus newMessageEdtAffect;

  @NonNull
  public final EditTextPlus newMessageEdtBecause;

  @NonNull
  public final EditTextPlus newMessageEdtFeel;

  /**
   * bind assigns the view at new_message_img_help_affect to this ImageViewTracking field; a view
   * of another class there throws a ClassCastException at that assignment.
   */
  @NonNull
  public final ImageViewTracking newMessageImgHelpAffect;

  @NonNull
  public final ImageViewTracking newMessageImgHelpBecause;

  @NonNull
  public final ImageViewTracking newMessageImgHelpFeel;

  @NonNull
  public final Toolbar newMessageToolbar;

  @NonNull
  public final TextViewPlus newMessageTxtAffect;

  @NonNull
  public final TextViewPlus newMessageTxtBecause;

  @NonNull
  public final TextViewPlus newMessageTxtFeel;

  @NonNull
  public final TextViewPlus newMessageTxtSave;

  /**
   * Private, so the only instances are those bind builds after all twelve lookups succeed; the
   * views are stored as passed.
   */
  private ActNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus newMessageBtnDelete, @NonNull EditTextPlus newMessageEdtAffect,
      @NonNull EditTextPlus newMessageEdtBecause, @NonNull EditTextPlus newMessageEdtFeel,
      @NonNull ImageViewTracking newMessageImgHelpAffect,
      @NonNull ImageViewTracking newMessageImgHelpBecause,
      @NonNull ImageViewTracking newMessageImgHelpFeel, @NonNull Toolbar newMessageToolbar,
      @NonNull TextViewPlus newMessageTxtAffect, @NonNull TextViewPlus newMessageTxtBecause,
      @NonNull TextViewPlus newMessageTxtFeel, @NonNull TextViewPlus newMessageTxtSave) {
    this.rootView = rootView;
    this.newMessageBtnDelete = newMessageBtnDelete;
    this.newMessageEdtAffect = newMessageEdtAffect;
    this.newMessageEdtBecause = newMessageEdtBecause;
    this.newMessageEdtFeel = newMessageEdtFeel;
    this.newMessageImgHelpAffect = newMessageImgHelpAffect;
    this.newMessageImgHelpBecause = newMessageImgHelpBecause;
    this.newMessageImgHelpFeel = newMessageImgHelpFeel;
    this.newMessageToolbar = newMessageToolbar;
    this.newMessageTxtAffect = newMessageTxtAffect;
    this.newMessageTxtBecause = newMessageTxtBecause;
    this.newMessageTxtFeel = newMessageTxtFeel;
    this.newMessageTxtSave = newMessageTxtSave;
  }

  /**
   * Returns the root that was bound, typed as LinearLayout, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters, and nothing is
   * attached.
   */
  @NonNull
  public static ActNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root, not parent; parent is used
    // only to build that root's layout parameters.
    View root = inflater.inflate(R.layout.act_new_message, parent, false);
    // Attaching happens here, by hand; a true flag with a null parent fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the report: if new_message_edt_feel and new_message_txt_save are both
   * missing, the exception names new_message_edt_feel, because it is looked up first.
   */
  @NonNull
  public static ActNewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failed id for the code after
      // the block.
      id = R.id.new_message_btn_delete;
      ButtonPlus newMessageBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newMessageBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_message_edt_affect;
      EditTextPlus newMessageEdtAffect = ViewBindings.findChildViewById(rootView, id);
      if (newMessageEdtAffect == null) {
        break missingId;
      }

      id = R.id.new_message_edt_because;
      EditTextPlus newMessageEdtBecause = ViewBindings.findChildViewById(rootView, id);
      if (newMessageEdtBecause == null) {
        break missingId;
      }

      id = R.id.new_message_edt_feel;
      EditTextPlus newMessageEdtFeel = ViewBindings.findChildViewById(rootView, id);
      if (newMessageEdtFeel == null) {
        break missingId;
      }

      id = R.id.new_message_img_help_affect;
      ImageViewTracking newMessageImgHelpAffect = ViewBindings.findChildViewById(rootView, id);
      if (newMessageImgHelpAffect == null) {
        break missingId;
      }

      id = R.id.new_message_img_help_because;
      ImageViewTracking newMessageImgHelpBecause = ViewBindings.findChildViewById(rootView, id);
      if (newMessageImgHelpBecause == null) {
        break missingId;
      }

      id = R.id.new_message_img_help_feel;
      ImageViewTracking newMessageImgHelpFeel = ViewBindings.findChildViewById(rootView, id);
      if (newMessageImgHelpFeel == null) {
        break missingId;
      }

      id = R.id.new_message_toolbar;
      Toolbar newMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newMessageToolbar == null) {
        break missingId;
      }

      id = R.id.new_message_txt_affect;
      TextViewPlus newMessageTxtAffect = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTxtAffect == null) {
        break missingId;
      }

      id = R.id.new_message_txt_because;
      TextViewPlus newMessageTxtBecause = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTxtBecause == null) {
        break missingId;
      }

      id = R.id.new_message_txt_feel;
      TextViewPlus newMessageTxtFeel = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTxtFeel == null) {
        break missingId;
      }

      id = R.id.new_message_txt_save;
      TextViewPlus newMessageTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTxtSave == null) {
        break missingId;
      }

      // Every view was found; the cast requires rootView to be a LinearLayout and throws a
      // ClassCastException otherwise.
      return new ActNewMessageBinding((LinearLayout) rootView, newMessageBtnDelete,
          newMessageEdtAffect, newMessageEdtBecause, newMessageEdtFeel, newMessageImgHelpAffect,
          newMessageImgHelpBecause, newMessageImgHelpFeel, newMessageToolbar, newMessageTxtAffect,
          newMessageTxtBecause, newMessageTxtFeel, newMessageTxtSave);
    }
    // Converts the remaining id into its package:id/entry resource name, which the message uses in
    // place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view, whichever it is, surfaces as this one NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
