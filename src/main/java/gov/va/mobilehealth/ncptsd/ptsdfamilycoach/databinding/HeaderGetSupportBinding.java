/*
 * Turns the get-support header layout into a typed holder of its views. Both inflate overloads end
 * in bind, which looks up five ButtonPlus children and two TextViewPlus children by ID and passes
 * them, with the LinearLayout root, to the private constructor. Lookups run in field order, and
 * the first one that returns null stops construction with a NullPointerException naming that
 * view's resource. A built instance never changes, so callers read its public fields and getRoot
 * rather than searching the view tree again.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class HeaderGetSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type. bind produces it by casting its
   * argument only after all lookups succeed, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus hEmergencyInformationBtnCall911;

  @NonNull
  public final ButtonPlus hEmergencyInformationBtnCallNationalDomesticViolence;

  @NonNull
  public final ButtonPlus hEmergencyInformationBtnCallNationalSexualAssault;

  @NonNull
  public final ButtonPlus hEmergencyInformationBtnCallVeteranCrisisLine;

  @NonNull
  public final ButtonPlus hEmergencyInformationBtnTextVeteranCrisisLine;

  @NonNull
  public final TextViewPlus hEmergencyInformationTxtAddContacts;

  @NonNull
  public final TextViewPlus hEmergencyInformationTxtPersonalContacts;

  /**
   * Private, leaving bind as the only way to create an instance; it stores its arguments without
   * checking them.
   */
  private HeaderGetSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus hEmergencyInformationBtnCall911,
      @NonNull ButtonPlus hEmergencyInformationBtnCallNationalDomesticViolence,
      @NonNull ButtonPlus hEmergencyInformationBtnCallNationalSexualAssault,
      @NonNull ButtonPlus hEmergencyInformationBtnCallVeteranCrisisLine,
      @NonNull ButtonPlus hEmergencyInformationBtnTextVeteranCrisisLine,
      @NonNull TextViewPlus hEmergencyInformationTxtAddContacts,
      @NonNull TextViewPlus hEmergencyInformationTxtPersonalContacts) {
    this.rootView = rootView;
    this.hEmergencyInformationBtnCall911 = hEmergencyInformationBtnCall911;
    this.hEmergencyInformationBtnCallNationalDomesticViolence = hEmergencyInformationBtnCallNationalDomesticViolence;
    this.hEmergencyInformationBtnCallNationalSexualAssault = hEmergencyInformationBtnCallNationalSexualAssault;
    this.hEmergencyInformationBtnCallVeteranCrisisLine = hEmergencyInformationBtnCallVeteranCrisisLine;
    this.hEmergencyInformationBtnTextVeteranCrisisLine = hEmergencyInformationBtnTextVeteranCrisisLine;
    this.hEmergencyInformationTxtAddContacts = hEmergencyInformationTxtAddContacts;
    this.hEmergencyInformationTxtPersonalContacts = hEmergencyInformationTxtPersonalContacts;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without layout parameters from a
    // container, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so a given parent only supplies layout parameters. Attaching
    // separately below keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.header_get_support, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGetSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception, so only a full set of views reaches the return.
    missingId: {
      id = R.id.h_emergency_information_btn_call_911;
      ButtonPlus hEmergencyInformationBtnCall911 = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationBtnCall911 == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_btn_call_national_domestic_violence;
      ButtonPlus hEmergencyInformationBtnCallNationalDomesticViolence = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationBtnCallNationalDomesticViolence == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_btn_call_national_sexual_assault;
      ButtonPlus hEmergencyInformationBtnCallNationalSexualAssault = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationBtnCallNationalSexualAssault == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_btn_call_veteran_crisis_line;
      ButtonPlus hEmergencyInformationBtnCallVeteranCrisisLine = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationBtnCallVeteranCrisisLine == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_btn_text_veteran_crisis_line;
      ButtonPlus hEmergencyInformationBtnTextVeteranCrisisLine = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationBtnTextVeteranCrisisLine == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_txt_add_contacts;
      TextViewPlus hEmergencyInformationTxtAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationTxtAddContacts == null) {
        break missingId;
      }

      id = R.id.h_emergency_information_txt_personal_contacts;
      TextViewPlus hEmergencyInformationTxtPersonalContacts = ViewBindings.findChildViewById(rootView, id);
      if (hEmergencyInformationTxtPersonalContacts == null) {
        break missingId;
      }

      return new HeaderGetSupportBinding((LinearLayout) rootView, hEmergencyInformationBtnCall911,
          hEmergencyInformationBtnCallNationalDomesticViolence, hEmergencyInformationBtnCallNationalSexualAssault, hEmergencyInformationBtnCallVeteranCrisisLine, hEmergencyInformationBtnTextVeteranCrisisLine, hEmergencyInformationTxtAddContacts, hEmergencyInformationTxtPersonalContacts);
    }
    // getResourceName turns the ID into a package:type/entry name. For example, if only the text
    // crisis-line button is absent, id holds that button's ID and the message ends with
    // id/h_emergency_information_btn_text_veteran_crisis_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
