/*
 * Wraps the act_new_t_plan layout: a LinearLayout root and nine children, including a delete
 * button, a talk edit field, three layouts (one of them a LinearLayoutTracking), a toolbar and
 * three text labels. The inflate overloads build the view tree and call bind. bind fetches each
 * child by id in a fixed order and creates the binding only when all nine are present, or else
 * throws naming the first absent id. The resulting fields are final and never null.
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

import valrodor.Components.LinearLayoutTracking;

public final class ActNewTPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus newPlanBtnDelete;

  @NonNull
  public final EditTextPlus newPlanEdtTalk;

  @NonNull
  public final LinearLayout newPlanLayoutHelp;

  /**
   * Uses the LinearLayoutTracking type from the valrodor.Components import, unlike the two plain
   * LinearLayout fields beside it.
   */
  @NonNull
  public final LinearLayoutTracking newPlanLayoutPlan;

  @NonNull
  public final LinearLayout newPlanLayoutTalk;

  @NonNull
  public final Toolbar newPlanToolbar;

  @NonNull
  public final TextViewPlus newPlanTxtPlan;

  @NonNull
  public final TextViewPlus newPlanTxtSave;

  @NonNull
  public final TextViewPlus newPlanTxtTalkTxt;

  /**
   * Private: bind is the sole caller, and it calls only after every child has been found.
   */
  private ActNewTPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus newPlanBtnDelete, @NonNull EditTextPlus newPlanEdtTalk,
      @NonNull LinearLayout newPlanLayoutHelp, @NonNull LinearLayoutTracking newPlanLayoutPlan,
      @NonNull LinearLayout newPlanLayoutTalk, @NonNull Toolbar newPlanToolbar,
      @NonNull TextViewPlus newPlanTxtPlan, @NonNull TextViewPlus newPlanTxtSave,
      @NonNull TextViewPlus newPlanTxtTalkTxt) {
    this.rootView = rootView;
    this.newPlanBtnDelete = newPlanBtnDelete;
    this.newPlanEdtTalk = newPlanEdtTalk;
    this.newPlanLayoutHelp = newPlanLayoutHelp;
    this.newPlanLayoutPlan = newPlanLayoutPlan;
    this.newPlanLayoutTalk = newPlanLayoutTalk;
    this.newPlanToolbar = newPlanToolbar;
    this.newPlanTxtPlan = newPlanTxtPlan;
    this.newPlanTxtSave = newPlanTxtSave;
    this.newPlanTxtTalkTxt = newPlanTxtTalkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewTPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, which skips attachment and so needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewTPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view, so the addView below is the only
    // attachment path.
    View root = inflater.inflate(R.layout.act_new_t_plan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewTPlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order with id updated first. For example, if both the help
      // layout and the save label were missing, the help layout's id is reported because it is
      // checked first.
      id = R.id.new_plan_btn_delete;
      ButtonPlus newPlanBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (newPlanBtnDelete == null) {
        break missingId;
      }

      id = R.id.new_plan_edt_talk;
      EditTextPlus newPlanEdtTalk = ViewBindings.findChildViewById(rootView, id);
      if (newPlanEdtTalk == null) {
        break missingId;
      }

      id = R.id.new_plan_layout_help;
      // newPlanLayoutHelp and newPlanLayoutTalk are both plain LinearLayout, so only their ids
      // keep them apart.
      LinearLayout newPlanLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (newPlanLayoutHelp == null) {
        break missingId;
      }

      id = R.id.new_plan_layout_plan;
      LinearLayoutTracking newPlanLayoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (newPlanLayoutPlan == null) {
        break missingId;
      }

      id = R.id.new_plan_layout_talk;
      LinearLayout newPlanLayoutTalk = ViewBindings.findChildViewById(rootView, id);
      if (newPlanLayoutTalk == null) {
        break missingId;
      }

      id = R.id.new_plan_toolbar;
      Toolbar newPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newPlanToolbar == null) {
        break missingId;
      }

      id = R.id.new_plan_txt_plan;
      TextViewPlus newPlanTxtPlan = ViewBindings.findChildViewById(rootView, id);
      if (newPlanTxtPlan == null) {
        break missingId;
      }

      id = R.id.new_plan_txt_save;
      TextViewPlus newPlanTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (newPlanTxtSave == null) {
        break missingId;
      }

      id = R.id.new_plan_txt_talk_txt;
      TextViewPlus newPlanTxtTalkTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPlanTxtTalkTxt == null) {
        break missingId;
      }

      // Three TextViewPlus arguments and two LinearLayout arguments sit side by side, so a swap
      // here would compile and bind the wrong views.
      return new ActNewTPlanBinding((LinearLayout) rootView, newPlanBtnDelete, newPlanEdtTalk,
          newPlanLayoutHelp, newPlanLayoutPlan, newPlanLayoutTalk, newPlanToolbar, newPlanTxtPlan,
          newPlanTxtSave, newPlanTxtTalkTxt);
    }
    // Runs only after a break; id names the missing view, and the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
