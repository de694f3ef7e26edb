/*
 * Binds the act_video_tool layout, whose root is a CoordinatorLayout. It holds a SurfaceView, a
 * subtitle view, a seek bar, two time text views, a tracking floating action button, a toolbar
 * with a padding view, and three inner layouts. inflate builds the tree and calls bind. bind
 * resolves all eleven children in a fixed order and either throws for the first missing one or
 * constructs the binding. Callers then work with the views through the public final fields and
 * place getRoot in the window.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActVideoToolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FABTracking videoToolFabPlayPause;

  @NonNull
  public final LinearLayout videoToolLayout;

  @NonNull
  public final LinearLayout videoToolLayoutBottom;

  @NonNull
  public final RelativeLayout videoToolLayoutTop;

  @NonNull
  public final AppCompatSeekBar videoToolSeekbar;

  @NonNull
  public final SubtitleView videoToolSubtitleView;

  @NonNull
  public final SurfaceView videoToolSview;

  @NonNull
  public final Toolbar videoToolToolbar;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View videoToolToolbarPadding;

  @NonNull
  public final TextViewPlus videoToolTxtTimePassed;

  @NonNull
  public final TextViewPlus videoToolTxtTimeRemaining;

  private ActVideoToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FABTracking videoToolFabPlayPause, @NonNull LinearLayout videoToolLayout,
      @NonNull LinearLayout videoToolLayoutBottom, @NonNull RelativeLayout videoToolLayoutTop,
      @NonNull AppCompatSeekBar videoToolSeekbar, @NonNull SubtitleView videoToolSubtitleView,
      @NonNull SurfaceView videoToolSview, @NonNull Toolbar videoToolToolbar,
      @NonNull View videoToolToolbarPadding, @NonNull TextViewPlus videoToolTxtTimePassed,
      @NonNull TextViewPlus videoToolTxtTimeRemaining) {
    this.rootView = rootView;
    this.videoToolFabPlayPause = videoToolFabPlayPause;
    this.videoToolLayout = videoToolLayout;
    this.videoToolLayoutBottom = videoToolLayoutBottom;
    this.videoToolLayoutTop = videoToolLayoutTop;
    this.videoToolSeekbar = videoToolSeekbar;
    this.videoToolSubtitleView = videoToolSubtitleView;
    this.videoToolSview = videoToolSview;
    this.videoToolToolbar = videoToolToolbar;
    this.videoToolToolbarPadding = videoToolToolbarPadding;
    this.videoToolTxtTimePassed = videoToolTxtTimePassed;
    this.videoToolTxtTimeRemaining = videoToolTxtTimeRemaining;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_video_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw after this block, carrying in id the id that was just
    // tried. Because checks run top to bottom, a missing video_tool_fab_play_pause is reported
    // even if later views such as video_tool_seekbar are missing too.
    missingId: {
      id = R.id.video_tool_fab_play_pause;
      FABTracking videoToolFabPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoToolFabPlayPause == null) {
        break missingId;
      }

      id = R.id.video_tool_layout;
      LinearLayout videoToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoToolLayout == null) {
        break missingId;
      }

      id = R.id.video_tool_layout_bottom;
      LinearLayout videoToolLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoToolLayoutBottom == null) {
        break missingId;
      }

      id = R.id.video_tool_layout_top;
      RelativeLayout videoToolLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (videoToolLayoutTop == null) {
        break missingId;
      }

      id = R.id.video_tool_seekbar;
      AppCompatSeekBar videoToolSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolSeekbar == null) {
        break missingId;
      }

      id = R.id.video_tool_subtitle_view;
      SubtitleView videoToolSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (videoToolSubtitleView == null) {
        break missingId;
      }

      id = R.id.video_tool_sview;
      // The local's type drives the generic lookup, so a view with this id that is not a
      // SurfaceView causes ClassCastException here.
      SurfaceView videoToolSview = ViewBindings.findChildViewById(rootView, id);
      if (videoToolSview == null) {
        break missingId;
      }

      id = R.id.video_tool_toolbar;
      Toolbar videoToolToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolToolbar == null) {
        break missingId;
      }

      id = R.id.video_tool_toolbar_padding;
      View videoToolToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (videoToolToolbarPadding == null) {
        break missingId;
      }

      id = R.id.video_tool_txt_time_passed;
      TextViewPlus videoToolTxtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (videoToolTxtTimePassed == null) {
        break missingId;
      }

      id = R.id.video_tool_txt_time_remaining;
      TextViewPlus videoToolTxtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (videoToolTxtTimeRemaining == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root is cast to CoordinatorLayout, so
      // binding a tree with another top-level type fails here.
      return new ActVideoToolBinding((CoordinatorLayout) rootView, videoToolFabPlayPause,
          videoToolLayout, videoToolLayoutBottom, videoToolLayoutTop, videoToolSeekbar,
          videoToolSubtitleView, videoToolSview, videoToolToolbar, videoToolToolbarPadding,
          videoToolTxtTimePassed, videoToolTxtTimeRemaining);
    }
    // Turns the failing id into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
