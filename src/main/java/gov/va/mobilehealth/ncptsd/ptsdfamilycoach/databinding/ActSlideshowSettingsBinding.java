/*
 * Exposes the act_slideshow_settings layout as typed fields: two LinearLayoutTracking views, a
 * Toolbar and three TextViewPlus views under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the six ids in declaration order and stops at the first absent
 * one with a NullPointerException that carries its resource name. Only when all six exist does
 * bind call the private constructor, so callers get either a complete binding or an exception,
 * never an object with a null field.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Fields are final and public; nothing reassigns them after construction.
 */
public final class ActSlideshowSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking slideshowSettingsLayoutSeconds;

  @NonNull
  public final LinearLayoutTracking slideshowSettingsLayoutTransition;

  @NonNull
  public final Toolbar slideshowSettingsToolbar;

  @NonNull
  public final TextViewPlus slideshowSettingsTxtSave;

  @NonNull
  public final TextViewPlus slideshowSettingsTxtSeconds;

  @NonNull
  public final TextViewPlus slideshowSettingsTxtTransition;

  /**
   * Private; bind is the only caller and passes the views in the order it looked them up.
   */
  private ActSlideshowSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking slideshowSettingsLayoutSeconds,
      @NonNull LinearLayoutTracking slideshowSettingsLayoutTransition,
      @NonNull Toolbar slideshowSettingsToolbar, @NonNull TextViewPlus slideshowSettingsTxtSave,
      @NonNull TextViewPlus slideshowSettingsTxtSeconds,
      @NonNull TextViewPlus slideshowSettingsTxtTransition) {
    this.rootView = rootView;
    this.slideshowSettingsLayoutSeconds = slideshowSettingsLayoutSeconds;
    this.slideshowSettingsLayoutTransition = slideshowSettingsLayoutTransition;
    this.slideshowSettingsToolbar = slideshowSettingsToolbar;
    this.slideshowSettingsTxtSave = slideshowSettingsTxtSave;
    this.slideshowSettingsTxtSeconds = slideshowSettingsTxtSeconds;
    this.slideshowSettingsTxtTransition = slideshowSettingsTxtTransition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSlideshowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSlideshowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching, if wanted, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_slideshow_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActSlideshowSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.slideshow_settings_layout_seconds;
      // The first of six lookups: a null here reports slideshow_settings_layout_seconds even if
      // later views are missing too.
      LinearLayoutTracking slideshowSettingsLayoutSeconds = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsLayoutSeconds == null) {
        break missingId;
      }

      id = R.id.slideshow_settings_layout_transition;
      LinearLayoutTracking slideshowSettingsLayoutTransition = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsLayoutTransition == null) {
        break missingId;
      }

      id = R.id.slideshow_settings_toolbar;
      Toolbar slideshowSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.slideshow_settings_txt_save;
      TextViewPlus slideshowSettingsTxtSave = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsTxtSave == null) {
        break missingId;
      }

      id = R.id.slideshow_settings_txt_seconds;
      TextViewPlus slideshowSettingsTxtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsTxtSeconds == null) {
        break missingId;
      }

      id = R.id.slideshow_settings_txt_transition;
      // The last lookup: reaching it means all five earlier views were found.
      TextViewPlus slideshowSettingsTxtTransition = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSettingsTxtTransition == null) {
        break missingId;
      }

      // Casting the root is the final check; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ActSlideshowSettingsBinding((LinearLayout) rootView, slideshowSettingsLayoutSeconds,
          slideshowSettingsLayoutTransition, slideshowSettingsToolbar, slideshowSettingsTxtSave,
          slideshowSettingsTxtSeconds, slideshowSettingsTxtTransition);
    }
    // For example, with slideshow_settings_txt_save absent, the message reads Missing required
    // view with ID: followed by a name ending in id/slideshow_settings_txt_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
