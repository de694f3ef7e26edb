/*
 * Binds the frag_support layout's LinearLayout root and its six TextViewPlus children to final
 * fields. The inflate methods create the view tree and defer to bind, which checks each child ID
 * in turn. A holder is returned only if all six are found; the first missing one ends binding with
 * an exception naming its ID.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragSupportBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only reader, so the root cannot be replaced once bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus supportTxtConnectOtherMembers;

  @NonNull
  public final TextViewPlus supportTxtEmergencyInformation;

  @NonNull
  public final TextViewPlus supportTxtGrowYourSupport;

  @NonNull
  public final TextViewPlus supportTxtJoinConversation;

  @NonNull
  public final TextViewPlus supportTxtOutstandingResources;

  @NonNull
  public final TextViewPlus supportTxtTreatmentLovedOne;

  /**
   * The six TextViewPlus parameters share one type, so the call in bind must pass them in this
   * order. A swap would compile and bind the wrong views to fields.
   */
  private FragSupportBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus supportTxtConnectOtherMembers,
      @NonNull TextViewPlus supportTxtEmergencyInformation,
      @NonNull TextViewPlus supportTxtGrowYourSupport,
      @NonNull TextViewPlus supportTxtJoinConversation,
      @NonNull TextViewPlus supportTxtOutstandingResources,
      @NonNull TextViewPlus supportTxtTreatmentLovedOne) {
    this.rootView = rootView;
    this.supportTxtConnectOtherMembers = supportTxtConnectOtherMembers;
    this.supportTxtEmergencyInformation = supportTxtEmergencyInformation;
    this.supportTxtGrowYourSupport = supportTxtGrowYourSupport;
    this.supportTxtJoinConversation = supportTxtJoinConversation;
    this.supportTxtOutstandingResources = supportTxtOutstandingResources;
    this.supportTxtTreatmentLovedOne = supportTxtTreatmentLovedOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the returned root detached for the
   * caller to place.
   */
  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters at inflation. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.frag_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSupportBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after any break it names the missing child for the
    // exception message.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ID names. If
      // support_txt_grow_your_support is missing, the first two succeed, the third breaks, and the
      // last three are skipped.
      id = R.id.support_txt_connect_other_members;
      // A view with this ID that is not a TextViewPlus causes a ClassCastException at this
      // assignment, which is separate from the missing-ID path.
      TextViewPlus supportTxtConnectOtherMembers = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtConnectOtherMembers == null) {
        break missingId;
      }

      id = R.id.support_txt_emergency_information;
      TextViewPlus supportTxtEmergencyInformation = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtEmergencyInformation == null) {
        break missingId;
      }

      id = R.id.support_txt_grow_your_support;
      TextViewPlus supportTxtGrowYourSupport = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtGrowYourSupport == null) {
        break missingId;
      }

      id = R.id.support_txt_join_conversation;
      TextViewPlus supportTxtJoinConversation = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtJoinConversation == null) {
        break missingId;
      }

      id = R.id.support_txt_outstanding_resources;
      TextViewPlus supportTxtOutstandingResources = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtOutstandingResources == null) {
        break missingId;
      }

      // This is the final lookup. Getting past it means all six children were found.
      id = R.id.support_txt_treatment_loved_one;
      TextViewPlus supportTxtTreatmentLovedOne = ViewBindings.findChildViewById(rootView, id);
      if (supportTxtTreatmentLovedOne == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until runtime. A root that is not a LinearLayout throws
      // ClassCastException here, after all six lookups have already passed.
      return new FragSupportBinding((LinearLayout) rootView, supportTxtConnectOtherMembers,
          supportTxtEmergencyInformation, supportTxtGrowYourSupport, supportTxtJoinConversation,
          supportTxtOutstandingResources, supportTxtTreatmentLovedOne);
    }
    // getResourceName produces package:id/entry text. If the ID has no resource name, it throws
    // its own exception before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
