/*
 * Gives typed access to the act_new_negative_change layout: a LinearLayout root plus nine
 * children, including a delete button, an edit field, a help image, a toolbar, two text labels and
 * three layouts. The inflate overloads create the tree and delegate to bind. bind looks up each
 * child by id in a fixed order and builds the instance only if every one is found. Once built, the
 * binding holds only final references and does not change.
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
import valrodor.Components.LinearLayoutTracking;

public final class ActNewNegativeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is filled only by bind, so it is never null once the binding
   * exists.
   */
  @NonNull
  public final ButtonPlus newChangeBtnDelete;

  @NonNull
  public final EditTextPlus newChangeEdtChange;

  @NonNull
  public final ImageViewTracking newChangeImgHelpChange;

  @NonNull
  public final LinearLayout newChangeLayoutChange;

  @NonNull
  public final LinearLayoutTracking newChangeLayoutCommunication;

  @NonNull
  public final LinearLayout newChangeLayoutThingYou;

  @NonNull
  public final Toolbar newChangeToolbar;

  @NonNull
  public final TextViewPlus newChangeTxtCommunication;

  @NonNull
  public final TextViewPlus newChangeTxtSave;

  /**
   * Parameter order mirrors the field order; several neighbours share a type, so a swapped
   * argument would still compile.
   */
  private ActNewNegativeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus newChangeBtnDelete, @NonNull EditTextPlus newChangeEdtChange,
      @NonNull ImageViewTracking newChangeImgHelpChange, @NonNull LinearLayout newChangeLayoutChange,
      @NonNull LinearLayoutTracking newChangeLayoutCommunication,
      @NonNull LinearLayout newChangeLayoutThingYou, @NonNull Toolbar newChangeToolbar,
      @NonNull TextViewPlus newChangeTxtCommunication, @NonNull TextViewPlus newChangeTxtSave) {
    this.rootView = rootView;
    this.newChangeBtnDelete = newChangeBtnDelete;
    this.newChangeEdtChange = newChangeEdtChange;
    this.newChangeImgHelpChange = newChangeImgHelpChange;
    this.newChangeLayoutChange = newChangeLayoutChange;
    this.newChangeLayoutCommunication = newChangeLayoutCommunication;
    this.newChangeLayoutThingYou = newChangeLayoutThingYou;
    this.newChangeToolbar = newChangeToolbar;
    this.newChangeTxtCommunication = newChangeTxtCommunication;
    this.newChangeTxtSave = newChangeTxtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewNegativeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither needs nor attaches a parent, so it can never fail on the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewNegativeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params; the false flag
    // keeps it from attaching the view itself.
    View root = inflater.inflate(R.layout.act_new_negative_change, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewNegativeChangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a later break reports exactly the view that was
      // missing. For example, if the edit field and the save label were both absent, the edit
      // field's id is reported because it is checked first.
      id = R.id.new_change_btn_delete;
      ButtonPlus newChangeBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newChangeBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_change_edt_change;
      EditTextPlus newChangeEdtChange = ViewBindings.findChildViewById(rootView, id);
      if (newChangeEdtChange == null) {
        break missingId;
      }

      id = R.id.new_change_img_help_change;
      ImageViewTracking newChangeImgHelpChange = ViewBindings.findChildViewById(rootView, id);
      if (newChangeImgHelpChange == null) {
        break missingId;
      }

      id = R.id.new_change_layout_change;
      LinearLayout newChangeLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (newChangeLayoutChange == null) {
        break missingId;
      }

      id = R.id.new_change_layout_communication;
      // Found by id like the others; its type comes from the valrodor.Components import rather
      // than the platform.
      LinearLayoutTracking newChangeLayoutCommunication = ViewBindings.findChildViewById(rootView, id);
      if (newChangeLayoutCommunication == null) {
        break missingId;
      }

      id = R.id.new_change_layout_thing_you;
      LinearLayout newChangeLayoutThingYou = ViewBindings.findChildViewById(rootView, id);
      if (newChangeLayoutThingYou == null) {
        break missingId;
      }

      id = R.id.new_change_toolbar;
      Toolbar newChangeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newChangeToolbar == null) {
        break missingId;
      }

      id = R.id.new_change_txt_communication;
      TextViewPlus newChangeTxtCommunication = ViewBindings.findChildViewById(rootView, id);
      if (newChangeTxtCommunication == null) {
        break missingId;
      }

      id = R.id.new_change_txt_save;
      TextViewPlus newChangeTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newChangeTxtSave == null) {
        break missingId;
      }

      // newChangeLayoutChange and newChangeLayoutThingYou are both LinearLayout, and the two
      // TextViewPlus labels are also the same type, so their order here must match the constructor
      // exactly.
      return new ActNewNegativeChangeBinding((LinearLayout) rootView, newChangeBtnDelete,
          newChangeEdtChange, newChangeImgHelpChange, newChangeLayoutChange,
          newChangeLayoutCommunication, newChangeLayoutThingYou, newChangeToolbar,
          newChangeTxtCommunication, newChangeTxtSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
