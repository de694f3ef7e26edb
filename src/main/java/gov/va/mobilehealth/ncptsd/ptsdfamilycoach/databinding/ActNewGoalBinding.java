/*
 * Gives typed access to the five child views of the act_new_goal layout. inflate builds the tree
 * and hands it to bind, which finds each id in turn and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException that carries the missing id's resource name.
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

public final class ActNewGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus newGoalBtnDelete;

  @NonNull
  public final EditTextPlus newGoalEdt;

  @NonNull
  public final LinearLayout newGoalLayoutExamples;

  @NonNull
  public final Toolbar newGoalToolbar;

  @NonNull
  public final TextViewPlus newGoalTxtSave;

  private ActNewGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus newGoalBtnDelete, @NonNull EditTextPlus newGoalEdt,
      @NonNull LinearLayout newGoalLayoutExamples, @NonNull Toolbar newGoalToolbar,
      @NonNull TextViewPlus newGoalTxtSave) {
    this.rootView = rootView;
    this.newGoalBtnDelete = newGoalBtnDelete;
    this.newGoalEdt = newGoalEdt;
    this.newGoalLayoutExamples = newGoalLayoutExamples;
    this.newGoalToolbar = newGoalToolbar;
    this.newGoalTxtSave = newGoalTxtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new root; a non-null parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.act_new_goal, parent, false);
    // Adds the root to parent only on request; a true flag needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run delete button, edit field, examples layout, toolbar, save text; when several
    // are absent, the first in that order is the one reported.
    missingId: {
      id = R.id.new_goal_btn_delete;
      ButtonPlus newGoalBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newGoalBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_goal_edt;
      EditTextPlus newGoalEdt = ViewBindings.findChildViewById(rootView, id);
      if (newGoalEdt == null) {
        break missingId;
      }

      id = R.id.new_goal_layout_examples;
      LinearLayout newGoalLayoutExamples = ViewBindings.findChildViewById(rootView, id);
      if (newGoalLayoutExamples == null) {
        break missingId;
      }

      id = R.id.new_goal_toolbar;
      Toolbar newGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newGoalToolbar == null) {
        break missingId;
      }

      id = R.id.new_goal_txt_save;
      TextViewPlus newGoalTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newGoalTxtSave == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a LinearLayout, or
      // the cast throws a ClassCastException.
      return new ActNewGoalBinding((LinearLayout) rootView, newGoalBtnDelete, newGoalEdt,
          newGoalLayoutExamples, newGoalToolbar, newGoalTxtSave);
    }
    // getResourceName gives the package:id/entry form of the id left by the break, which names the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
