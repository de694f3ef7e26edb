/*
 * Gives typed, non-null access to the fourteen child views of the act_new_encouragement layout in
 * place of repeated id lookups. The two inflate methods build the view tree and pass it to bind.
 * bind can also be called on a tree that already exists. bind looks up every id in a fixed order
 * and calls the private constructor only once all of them are found, so a returned binding never
 * holds a null field. A missing id ends in a NullPointerException that names it, and the root must
 * be a LinearLayout.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pavlospt.CircleView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public final class ActNewEncouragementBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; it is private and reached only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus newEncouragementBtnDelete;

  @NonNull
  public final CircleView newEncouragementCview;

  @NonNull
  public final RelativeLayout newEncouragementCviewLayout;

  @NonNull
  public final EditTextPlus newEncouragementEdtWhat;

  @NonNull
  public final ImageViewTracking newEncouragementImgHelpStress;

  @NonNull
  public final ImageViewTracking newEncouragementImgHelpWhat;

  @NonNull
  public final LinearLayout newEncouragementLayoutResult;

  /**
   * Found under new_encouragement_stress_seekbar; if that id belongs to a view of another class,
   * bind fails with a ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final AppCompatSeekBar newEncouragementStressSeekbar;

  @NonNull
  public final Toolbar newEncouragementToolbar;

  @NonNull
  public final TextViewPlus newEncouragementTxtPerc;

  @NonNull
  public final TextViewPlus newEncouragementTxtResult;

  @NonNull
  public final TextViewPlus newEncouragementTxtSave;

  @NonNull
  public final TextViewPlus newEncouragementTxtStress;

  @NonNull
  public final TextViewPlus newEncouragementTxtWhat;

  /**
   * Private, so bind is the only way to build one, and that is what ensures every argument has
   * been checked for null before it is stored.
   */
  private ActNewEncouragementBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus newEncouragementBtnDelete, @NonNull CircleView newEncouragementCview,
      @NonNull RelativeLayout newEncouragementCviewLayout,
      @NonNull EditTextPlus newEncouragementEdtWhat,
      @NonNull ImageViewTracking newEncouragementImgHelpStress,
      @NonNull ImageViewTracking newEncouragementImgHelpWhat,
      @NonNull LinearLayout newEncouragementLayoutResult,
      @NonNull AppCompatSeekBar newEncouragementStressSeekbar,
      @NonNull Toolbar newEncouragementToolbar, @NonNull TextViewPlus newEncouragementTxtPerc,
      @NonNull TextViewPlus newEncouragementTxtResult,
      @NonNull TextViewPlus newEncouragementTxtSave,
      @NonNull TextViewPlus newEncouragementTxtStress, @NonNull TextViewPlus newEncouragementTxtWhat) {
    this.rootView = rootView;
    this.newEncouragementBtnDelete = newEncouragementBtnDelete;
    this.newEncouragementCview = newEncouragementCview;
    this.newEncouragementCviewLayout = newEncouragementCviewLayout;
    this.newEncouragementEdtWhat = newEncouragementEdtWhat;
    this.newEncouragementImgHelpStress = newEncouragementImgHelpStress;
    this.newEncouragementImgHelpWhat = newEncouragementImgHelpWhat;
    this.newEncouragementLayoutResult = newEncouragementLayoutResult;
    this.newEncouragementStressSeekbar = newEncouragementStressSeekbar;
    this.newEncouragementToolbar = newEncouragementToolbar;
    this.newEncouragementTxtPerc = newEncouragementTxtPerc;
    this.newEncouragementTxtResult = newEncouragementTxtResult;
    this.newEncouragementTxtSave = newEncouragementTxtSave;
    this.newEncouragementTxtStress = newEncouragementTxtStress;
    this.newEncouragementTxtWhat = newEncouragementTxtWhat;
  }

  /**
   * Returns the same root object on every call, the one bind received, without inflating anything
   * new.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActNewEncouragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewEncouragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; parent
    // serves here only to build layout parameters for that root.
    View root = inflater.inflate(R.layout.act_new_encouragement, parent, false);
    // Attaches by hand after inflating; a true flag with a null parent throws a
    // NullPointerException here, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root bound here is the same object whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Checks ids in field order, from new_encouragement_btn_delete to new_encouragement_txt_what. If
   * both the toolbar and new_encouragement_txt_save are missing, the exception names the toolbar,
   * because it is looked up sooner.
   */
  @NonNull
  public static ActNewEncouragementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed and the
      // code below the block can report it.
      id = R.id.new_encouragement_btn_delete;
      ButtonPlus newEncouragementBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_encouragement_cview;
      CircleView newEncouragementCview = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementCview == null) {
        break missingId;
      }

      id = R.id.new_encouragement_cview_layout;
      RelativeLayout newEncouragementCviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementCviewLayout == null) {
        break missingId;
      }

      id = R.id.new_encouragement_edt_what;
      EditTextPlus newEncouragementEdtWhat = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementEdtWhat == null) {
        break missingId;
      }

      id = R.id.new_encouragement_img_help_stress;
      ImageViewTracking newEncouragementImgHelpStress = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementImgHelpStress == null) {
        break missingId;
      }

      id = R.id.new_encouragement_img_help_what;
      ImageViewTracking newEncouragementImgHelpWhat = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementImgHelpWhat == null) {
        break missingId;
      }

      id = R.id.new_encouragement_layout_result;
      LinearLayout newEncouragementLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementLayoutResult == null) {
        break missingId;
      }

      id = R.id.new_encouragement_stress_seekbar;
      AppCompatSeekBar newEncouragementStressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementStressSeekbar == null) {
        break missingId;
      }

      id = R.id.new_encouragement_toolbar;
      Toolbar newEncouragementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementToolbar == null) {
        break missingId;
      }

      id = R.id.new_encouragement_txt_perc;
      TextViewPlus newEncouragementTxtPerc = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementTxtPerc == null) {
        break missingId;
      }

      id = R.id.new_encouragement_txt_result;
      TextViewPlus newEncouragementTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementTxtResult == null) {
        break missingId;
      }

      id = R.id.new_encouragement_txt_save;
      TextViewPlus newEncouragementTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementTxtSave == null) {
        break missingId;
      }

      id = R.id.new_encouragement_txt_stress;
      TextViewPlus newEncouragementTxtStress = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementTxtStress == null) {
        break missingId;
      }

      id = R.id.new_encouragement_txt_what;
      TextViewPlus newEncouragementTxtWhat = ViewBindings.findChildViewById(rootView, id);
      if (newEncouragementTxtWhat == null) {
        break missingId;
      }

      // All fourteen views were found; the cast throws a ClassCastException if the root passed in
      // is not a LinearLayout.
      return new ActNewEncouragementBinding((LinearLayout) rootView, newEncouragementBtnDelete,
          newEncouragementCview, newEncouragementCviewLayout, newEncouragementEdtWhat,
          newEncouragementImgHelpStress, newEncouragementImgHelpWhat, newEncouragementLayoutResult,
          newEncouragementStressSeekbar, newEncouragementToolbar, newEncouragementTxtPerc,
          newEncouragementTxtResult, newEncouragementTxtSave, newEncouragementTxtStress,
          newEncouragementTxtWhat);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
