/*
 * Wraps the screen layout for finding treatment for veterans: three ButtonPlus buttons, five
 * EditTextPlusSelectAll fields numbered one to five, and a Toolbar under a LinearLayout root. The
 * inflate overloads inflate without attaching, add the root to a parent only when asked, and
 * always finish in bind. bind looks up the nine children in a fixed order and sets id before each
 * lookup. It then either builds the instance from all nine or throws a NullPointerException naming
 * the first id not found.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.EditTextPlusSelectAll;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActFindingTreatmentForVeteransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus fTreatmentVeteransBtnAlcoholDrugPrograms;

  @NonNull
  public final ButtonPlus fTreatmentVeteransBtnSupportPrograms;

  @NonNull
  public final ButtonPlus fTreatmentVeteransBtnVetCenter;

  /**
   * The five text fields are separate views with their own ids, told apart only by their numeric
   * suffix. The constructor and bind keep them in order one through five, so swapping two
   * arguments would wire the wrong field without any error.
   */
  @NonNull
  public final EditTextPlusSelectAll fTreatmentVeteransEdt1;

  @NonNull
  public final EditTextPlusSelectAll fTreatmentVeteransEdt2;

  @NonNull
  public final EditTextPlusSelectAll fTreatmentVeteransEdt3;

  @NonNull
  public final EditTextPlusSelectAll fTreatmentVeteransEdt4;

  @NonNull
  public final EditTextPlusSelectAll fTreatmentVeteransEdt5;

  /**
   * The toolbar is looked up last, so it is checked only when all eight other views exist.
   */
  @NonNull
  public final Toolbar fTreatmentVeteransToolbar;

  private ActFindingTreatmentForVeteransBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus fTreatmentVeteransBtnAlcoholDrugPrograms,
      @NonNull ButtonPlus fTreatmentVeteransBtnSupportPrograms,
      @NonNull ButtonPlus fTreatmentVeteransBtnVetCenter,
      @NonNull EditTextPlusSelectAll fTreatmentVeteransEdt1,
      @NonNull EditTextPlusSelectAll fTreatmentVeteransEdt2,
      @NonNull EditTextPlusSelectAll fTreatmentVeteransEdt3,
      @NonNull EditTextPlusSelectAll fTreatmentVeteransEdt4,
      @NonNull EditTextPlusSelectAll fTreatmentVeteransEdt5,
      @NonNull Toolbar fTreatmentVeteransToolbar) {
    this.rootView = rootView;
    this.fTreatmentVeteransBtnAlcoholDrugPrograms = fTreatmentVeteransBtnAlcoholDrugPrograms;
    this.fTreatmentVeteransBtnSupportPrograms = fTreatmentVeteransBtnSupportPrograms;
    this.fTreatmentVeteransBtnVetCenter = fTreatmentVeteransBtnVetCenter;
    this.fTreatmentVeteransEdt1 = fTreatmentVeteransEdt1;
    this.fTreatmentVeteransEdt2 = fTreatmentVeteransEdt2;
    this.fTreatmentVeteransEdt3 = fTreatmentVeteransEdt3;
    this.fTreatmentVeteransEdt4 = fTreatmentVeteransEdt4;
    this.fTreatmentVeteransEdt5 = fTreatmentVeteransEdt5;
    this.fTreatmentVeteransToolbar = fTreatmentVeteransToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindingTreatmentForVeteransBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindingTreatmentForVeteransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // a parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_finding_treatment_for_veterans, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindingTreatmentForVeteransBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one shared error path handle every failed lookup; reaching its end
    // means all nine views were found.
    missingId: {
      id = R.id.f_treatment_veterans_btn_alcohol_drug_programs;
      ButtonPlus fTreatmentVeteransBtnAlcoholDrugPrograms = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransBtnAlcoholDrugPrograms == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_btn_support_programs;
      ButtonPlus fTreatmentVeteransBtnSupportPrograms = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransBtnSupportPrograms == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_btn_vet_center;
      ButtonPlus fTreatmentVeteransBtnVetCenter = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransBtnVetCenter == null) {
        break missingId;
      }

      // Suppose all three buttons and the first field are found but f_treatment_veterans_edt_2 is
      // not. The break leaves id at that entry, fields three to five and the toolbar are never
      // looked up, and the message names f_treatment_veterans_edt_2.
      id = R.id.f_treatment_veterans_edt_1;
      EditTextPlusSelectAll fTreatmentVeteransEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransEdt1 == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_edt_2;
      EditTextPlusSelectAll fTreatmentVeteransEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransEdt2 == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_edt_3;
      EditTextPlusSelectAll fTreatmentVeteransEdt3 = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransEdt3 == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_edt_4;
      EditTextPlusSelectAll fTreatmentVeteransEdt4 = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransEdt4 == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_edt_5;
      EditTextPlusSelectAll fTreatmentVeteransEdt5 = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransEdt5 == null) {
        break missingId;
      }

      id = R.id.f_treatment_veterans_toolbar;
      Toolbar fTreatmentVeteransToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fTreatmentVeteransToolbar == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new ActFindingTreatmentForVeteransBinding((LinearLayout) rootView,
          fTreatmentVeteransBtnAlcoholDrugPrograms, fTreatmentVeteransBtnSupportPrograms,
          fTreatmentVeteransBtnVetCenter, fTreatmentVeteransEdt1, fTreatmentVeteransEdt2,
          fTreatmentVeteransEdt3, fTreatmentVeteransEdt4, fTreatmentVeteransEdt5,
          fTreatmentVeteransToolbar);
    }
    // getResourceName gives the readable resource name used in the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
