/*
 * Binds the act_setting_limits layout: a FABTracking, three LinearLayouts, a RecyclerView, a
 * Toolbar and an ImageView below a LinearLayout root. inflate produces the tree, adds it to a
 * parent only on request, and hands the root to bind, which looks up the seven ids in sequence.
 * The first failed lookup ends the search and raises a NullPointerException carrying that id's
 * resource name. When all succeed, the views go to the private constructor and stay fixed in final
 * fields.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

/**
 * Immutable after construction: it keeps no state beyond the eight final view references.
 */
public final class ActSettingLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking settingLimitsFabAdd;

  @NonNull
  public final LinearLayout settingLimitsLayout;

  @NonNull
  public final LinearLayout settingLimitsLayoutContainer;

  @NonNull
  public final LinearLayout settingLimitsLayoutNoElements;

  @NonNull
  public final RecyclerView settingLimitsRview;

  @NonNull
  public final Toolbar settingLimitsToolbar;

  @NonNull
  public final ImageView settingsLimitsImg;

  /**
   * Private; reached only from bind, once all seven views are known to be non-null.
   */
  private ActSettingLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking settingLimitsFabAdd, @NonNull LinearLayout settingLimitsLayout,
      @NonNull LinearLayout settingLimitsLayoutContainer,
      @NonNull LinearLayout settingLimitsLayoutNoElements,
      @NonNull RecyclerView settingLimitsRview, @NonNull Toolbar settingLimitsToolbar,
      @NonNull ImageView settingsLimitsImg) {
    this.rootView = rootView;
    this.settingLimitsFabAdd = settingLimitsFabAdd;
    this.settingLimitsLayout = settingLimitsLayout;
    this.settingLimitsLayoutContainer = settingLimitsLayoutContainer;
    this.settingLimitsLayoutNoElements = settingLimitsLayoutNoElements;
    this.settingLimitsRview = settingLimitsRview;
    this.settingLimitsToolbar = settingLimitsToolbar;
    this.settingsLimitsImg = settingsLimitsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.act_setting_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActSettingLimitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.setting_limits_fab_add;
      // Returns null when no view under rootView has this id, which breaks out of the block with
      // id still set to setting_limits_fab_add.
      FABTracking settingLimitsFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsFabAdd == null) {
        break missingId;
      }

      id = R.id.setting_limits_layout;
      LinearLayout settingLimitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsLayout == null) {
        break missingId;
      }

      id = R.id.setting_limits_layout_container;
      LinearLayout settingLimitsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.setting_limits_layout_no_elements;
      LinearLayout settingLimitsLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.setting_limits_rview;
      RecyclerView settingLimitsRview = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsRview == null) {
        break missingId;
      }

      id = R.id.setting_limits_toolbar;
      Toolbar settingLimitsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingLimitsToolbar == null) {
        break missingId;
      }

      // This is the last lookup. Its id uses settings rather than setting, and the
      // settingsLimitsImg field name matches it.
      id = R.id.settings_limits_img;
      ImageView settingsLimitsImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsLimitsImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; a root of another
      // class throws ClassCastException.
      return new ActSettingLimitsBinding((LinearLayout) rootView, settingLimitsFabAdd,
          settingLimitsLayout, settingLimitsLayoutContainer, settingLimitsLayoutNoElements,
          settingLimitsRview, settingLimitsToolbar, settingsLimitsImg);
    }
    // Turns the int id back into a name such as package:id/setting_limits_rview for the message;
    // an id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
