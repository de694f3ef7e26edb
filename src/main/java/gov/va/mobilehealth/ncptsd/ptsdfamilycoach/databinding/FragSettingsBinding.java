/*
 * Binds the frag_settings layout, whose root is a NestedScrollView, to nine typed child
 * references: a LinearLayout, a SwitchCompat, six TextViewPlus and a plain View. inflate builds
 * the tree and passes it to bind. bind checks each ID in a fixed order, stops at the first one not
 * found, and builds the immutable holder only when all nine exist. Callers read the public fields
 * and use getRoot to place the tree.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class FragSettingsBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView so that getRoot can return that type without a cast by
   * the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout settingsProvideAnonymousUsageDataLayout;

  @NonNull
  public final SwitchCompat settingsProvideAnonymousUsageDataSwitch;

  @NonNull
  public final TextViewPlus settingsTxtExportData;

  @NonNull
  public final TextViewPlus settingsTxtPersonalize;

  @NonNull
  public final TextViewPlus settingsTxtPinLock;

  @NonNull
  public final TextViewPlus settingsTxtPrivacyPolicy;

  @NonNull
  public final TextViewPlus settingsTxtReset;

  /**
   * textViewPlus and view take their names directly from the IDs R.id.textViewPlus and R.id.view.
   */
  @NonNull
  public final TextViewPlus textViewPlus;

  /**
   * Declared as View, so any view class with this ID passes the lookup, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor takes the arguments in field order. bind passes them in that same order, so a
   * new view needs a field, a parameter and a lookup added together.
   */
  private FragSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout settingsProvideAnonymousUsageDataLayout,
      @NonNull SwitchCompat settingsProvideAnonymousUsageDataSwitch,
      @NonNull TextViewPlus settingsTxtExportData, @NonNull TextViewPlus settingsTxtPersonalize,
      @NonNull TextViewPlus settingsTxtPinLock, @NonNull TextViewPlus settingsTxtPrivacyPolicy,
      @NonNull TextViewPlus settingsTxtReset, @NonNull TextViewPlus textViewPlus,
      @NonNull View view) {
    this.rootView = rootView;
    this.settingsProvideAnonymousUsageDataLayout = settingsProvideAnonymousUsageDataLayout;
    this.settingsProvideAnonymousUsageDataSwitch = settingsProvideAnonymousUsageDataSwitch;
    this.settingsTxtExportData = settingsTxtExportData;
    this.settingsTxtPersonalize = settingsTxtPersonalize;
    this.settingsTxtPinLock = settingsTxtPinLock;
    this.settingsTxtPrivacyPolicy = settingsTxtPrivacyPolicy;
    this.settingsTxtReset = settingsTxtReset;
    this.textViewPlus = textViewPlus;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout parameters. Attachment happens on the next
    // lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so whichever lookup breaks leaves its own
    // ID here for the message.
    int id;
    missingId: {
      id = R.id.settings_provide_anonymous_usage_data_layout;
      // findChildViewById infers its return type from the variable. A view with this ID but a
      // different class raises ClassCastException at this assignment, not the missing-view
      // exception.
      LinearLayout settingsProvideAnonymousUsageDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProvideAnonymousUsageDataLayout == null) {
        break missingId;
      }

      // For example, if the switch is absent, id holds
      // settings_provide_anonymous_usage_data_switch at the break, and the seven later lookups are
      // never tried.
      id = R.id.settings_provide_anonymous_usage_data_switch;
      SwitchCompat settingsProvideAnonymousUsageDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsProvideAnonymousUsageDataSwitch == null) {
        break missingId;
      }

      id = R.id.settings_txt_export_data;
      TextViewPlus settingsTxtExportData = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtExportData == null) {
        break missingId;
      }

      id = R.id.settings_txt_personalize;
      TextViewPlus settingsTxtPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtPersonalize == null) {
        break missingId;
      }

      id = R.id.settings_txt_pin_lock;
      TextViewPlus settingsTxtPinLock = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtPinLock == null) {
        break missingId;
      }

      id = R.id.settings_txt_privacy_policy;
      TextViewPlus settingsTxtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_txt_reset;
      TextViewPlus settingsTxtReset = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxtReset == null) {
        break missingId;
      }

      id = R.id.textViewPlus;
      TextViewPlus textViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlus == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can only fail when the ID is absent, never
      // because of a type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragSettingsBinding((NestedScrollView) rootView,
          settingsProvideAnonymousUsageDataLayout, settingsProvideAnonymousUsageDataSwitch,
          settingsTxtExportData, settingsTxtPersonalize, settingsTxtPinLock,
          settingsTxtPrivacyPolicy, settingsTxtReset, textViewPlus, view);
    }
    // The reported name is that of the first missing ID in lookup order, even if later IDs are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
