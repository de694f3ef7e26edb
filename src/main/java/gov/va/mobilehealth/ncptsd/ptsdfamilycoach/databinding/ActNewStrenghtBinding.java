/*
 * Holds typed references into the act_new_strenght layout: an edit field, two ImageViewTracking
 * images, a delete button, a toolbar and two text labels. It also exposes a newStrenghtBottomsheet
 * field that is the root view itself. The inflate overloads create the tree and hand it to bind,
 * which resolves the children in a fixed order. bind builds the binding only when every lookup
 * succeeds and throws for the first missing id.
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

public final class ActNewStrenghtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind fills it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout newStrenghtBottomsheet;

  @NonNull
  public final EditTextPlus newStrenghtEdt;

  @NonNull
  public final ImageViewTracking newStrenghtImg;

  @NonNull
  public final ImageViewTracking newStrenghtImgHelpTrigger;

  /**
   * Declared as a ButtonPlus, so the view behind new_strenght_layout_btn_delete must be that type
   * or a subclass.
   */
  @NonNull
  public final ButtonPlus newStrenghtLayoutBtnDelete;

  @NonNull
  public final Toolbar newStrenghtToolbar;

  @NonNull
  public final TextViewPlus newStrenghtTxtSave;

  @NonNull
  public final TextViewPlus newStrenghtTxtTrigger;

  private ActNewStrenghtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newStrenghtBottomsheet, @NonNull EditTextPlus newStrenghtEdt,
      @NonNull ImageViewTracking newStrenghtImg, @NonNull ImageViewTracking newStrenghtImgHelpTrigger,
      @NonNull ButtonPlus newStrenghtLayoutBtnDelete, @NonNull Toolbar newStrenghtToolbar,
      @NonNull TextViewPlus newStrenghtTxtSave, @NonNull TextViewPlus newStrenghtTxtTrigger) {
    this.rootView = rootView;
    this.newStrenghtBottomsheet = newStrenghtBottomsheet;
    this.newStrenghtEdt = newStrenghtEdt;
    this.newStrenghtImg = newStrenghtImg;
    this.newStrenghtImgHelpTrigger = newStrenghtImgHelpTrigger;
    this.newStrenghtLayoutBtnDelete = newStrenghtLayoutBtnDelete;
    this.newStrenghtToolbar = newStrenghtToolbar;
    this.newStrenghtTxtSave = newStrenghtTxtSave;
    this.newStrenghtTxtTrigger = newStrenghtTxtTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewStrenghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewStrenghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater set layout params without attaching;
    // attachment, if wanted, happens just below.
    View root = inflater.inflate(R.layout.act_new_strenght, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any binding work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewStrenghtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // No lookup is made for this view: the root is cast directly, so a non-LinearLayout root
      // fails with ClassCastException before any child is searched.
      LinearLayout newStrenghtBottomsheet = (LinearLayout) rootView;

      // From here on, id is set before each lookup, so a break always carries the id of the view
      // that was not found.
      id = R.id.new_strenght_edt;
      EditTextPlus newStrenghtEdt = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtEdt == null) {
        break missingId;
      }

      id = R.id.new_strenght_img;
      ImageViewTracking newStrenghtImg = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtImg == null) {
        break missingId;
      }

      id = R.id.new_strenght_img_help_trigger;
      // This lookup and the one above both return ImageViewTracking; only their ids tell them
      // apart.
      ImageViewTracking newStrenghtImgHelpTrigger = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtImgHelpTrigger == null) {
        break missingId;
      }

      id = R.id.new_strenght_layout_btn_delete;
      ButtonPlus newStrenghtLayoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtLayoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_strenght_toolbar;
      Toolbar newStrenghtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtToolbar == null) {
        break missingId;
      }

      id = R.id.new_strenght_txt_save;
      TextViewPlus newStrenghtTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtTxtSave == null) {
        break missingId;
      }

      id = R.id.new_strenght_txt_trigger;
      TextViewPlus newStrenghtTxtTrigger = ViewBindings.findChildViewById(rootView, id);
      if (newStrenghtTxtTrigger == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as newStrenghtBottomsheet, so both
      // fields point to one view.
      return new ActNewStrenghtBinding((LinearLayout) rootView, newStrenghtBottomsheet,
          newStrenghtEdt, newStrenghtImg, newStrenghtImgHelpTrigger, newStrenghtLayoutBtnDelete,
          newStrenghtToolbar, newStrenghtTxtSave, newStrenghtTxtTrigger);
    }
    // Resolves the failing numeric id to its resource name for the exception message; the first
    // missing view in check order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
