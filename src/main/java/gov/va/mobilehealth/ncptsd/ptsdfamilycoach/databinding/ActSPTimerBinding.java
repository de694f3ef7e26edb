/*
 * Binds the timer layout. inflate builds R.layout.act_s_p_timer, and bind collects two FABTracking
 * buttons, a toolbar, a TextViewPlus for time passed and a TextureView, plus the root itself.
 * Unlike the other fields, sPTimerLayout is not searched for: it is the root view, so
 * sPTimerLayout and getRoot() return the same object. bind either fills every field or throws.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import valrodor.Components.FABTracking;

public final class ActSPTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking sPTimerFabPlayPause;

  @NonNull
  public final FABTracking sPTimerFabStop;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout sPTimerLayout;

  @NonNull
  public final Toolbar sPTimerToolbar;

  @NonNull
  public final TextViewPlus sPTimerTxtTimePassed;

  @NonNull
  public final TextureView sPTimerVideoSview;

  private ActSPTimerBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking sPTimerFabPlayPause, @NonNull FABTracking sPTimerFabStop,
      @NonNull LinearLayout sPTimerLayout, @NonNull Toolbar sPTimerToolbar,
      @NonNull TextViewPlus sPTimerTxtTimePassed, @NonNull TextureView sPTimerVideoSview) {
    this.rootView = rootView;
    this.sPTimerFabPlayPause = sPTimerFabPlayPause;
    this.sPTimerFabStop = sPTimerFabStop;
    this.sPTimerLayout = sPTimerLayout;
    this.sPTimerToolbar = sPTimerToolbar;
    this.sPTimerTxtTimePassed = sPTimerTxtTimePassed;
    this.sPTimerVideoSview = sPTimerVideoSview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSPTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSPTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own top view; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_s_p_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSPTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and goes to the throw, with id naming the lookup
    // that returned null.
    missingId: {
      id = R.id.s_p_timer_fab_play_pause;
      FABTracking sPTimerFabPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (sPTimerFabPlayPause == null) {
        break missingId;
      }

      id = R.id.s_p_timer_fab_stop;
      FABTracking sPTimerFabStop = ViewBindings.findChildViewById(rootView, id);
      if (sPTimerFabStop == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own id cannot be found
      // that way. The layout field is therefore taken straight from rootView. This cast throws
      // ClassCastException before the later lookups run if the root is not a LinearLayout.
      LinearLayout sPTimerLayout = (LinearLayout) rootView;

      // Assigning id only before real lookups means a failure here reports s_p_timer_toolbar,
      // never the layout's id.
      id = R.id.s_p_timer_toolbar;
      Toolbar sPTimerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sPTimerToolbar == null) {
        break missingId;
      }

      id = R.id.s_p_timer_txt_time_passed;
      TextViewPlus sPTimerTxtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (sPTimerTxtTimePassed == null) {
        break missingId;
      }

      id = R.id.s_p_timer_video_sview;
      TextureView sPTimerVideoSview = ViewBindings.findChildViewById(rootView, id);
      if (sPTimerVideoSview == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as sPTimerLayout.
      return new ActSPTimerBinding((LinearLayout) rootView, sPTimerFabPlayPause, sPTimerFabStop,
          sPTimerLayout, sPTimerToolbar, sPTimerTxtTimePassed, sPTimerVideoSview);
    }
    // For example, if the TextureView were absent, the message would end with the package followed
    // by :id/s_p_timer_video_sview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
