/*
 * Binds act_audio_tool, whose root is a CoordinatorLayout, and exposes ten child views. These are
 * a FABTracking, an ImageView, a top RelativeLayout and a bottom LinearLayout, an
 * AppCompatSeekBar, a SubtitleView, a Toolbar, a plain View and two TextViewPlus. inflate builds
 * the tree and delegates to bind. bind resolves each ID in sequence and constructs the binding
 * only when all ten are found; otherwise it throws NullPointerException with the resource name of
 * the first missing one.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActAudioToolBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout rather than LinearLayout like the other screens, so bind's cast and
   * getRoot's return type both depend on the layout keeping that root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FABTracking audioToolFabPlayPause;

  @NonNull
  public final ImageView audioToolImg;

  @NonNull
  public final LinearLayout audioToolLayoutBottom;

  @NonNull
  public final RelativeLayout audioToolLayoutTop;

  @NonNull
  public final AppCompatSeekBar audioToolSeekbar;

  @NonNull
  public final SubtitleView audioToolSubtitleView;

  @NonNull
  public final Toolbar audioToolToolbar;

  /**
   * Declared as plain View, so any view class at this ID is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View audioToolToolbarPadding;

  @NonNull
  public final TextViewPlus audioToolTxtTimePassed;

  @NonNull
  public final TextViewPlus audioToolTxtTimeRemaining;

  private ActAudioToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FABTracking audioToolFabPlayPause, @NonNull ImageView audioToolImg,
      @NonNull LinearLayout audioToolLayoutBottom, @NonNull RelativeLayout audioToolLayoutTop,
      @NonNull AppCompatSeekBar audioToolSeekbar, @NonNull SubtitleView audioToolSubtitleView,
      @NonNull Toolbar audioToolToolbar, @NonNull View audioToolToolbarPadding,
      @NonNull TextViewPlus audioToolTxtTimePassed,
      @NonNull TextViewPlus audioToolTxtTimeRemaining) {
    this.rootView = rootView;
    this.audioToolFabPlayPause = audioToolFabPlayPause;
    this.audioToolImg = audioToolImg;
    this.audioToolLayoutBottom = audioToolLayoutBottom;
    this.audioToolLayoutTop = audioToolLayoutTop;
    this.audioToolSeekbar = audioToolSeekbar;
    this.audioToolSubtitleView = audioToolSubtitleView;
    this.audioToolToolbar = audioToolToolbar;
    this.audioToolToolbarPadding = audioToolToolbarPadding;
    this.audioToolTxtTimePassed = audioToolTxtTimePassed;
    this.audioToolTxtTimeRemaining = audioToolTxtTimeRemaining;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAudioToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout parameters have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the single addView below runs only when requested, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_audio_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioToolBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of the block it holds the ID
    // of the first view not found.
    missingId: {
      id = R.id.audio_tool_fab_play_pause;
      FABTracking audioToolFabPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (audioToolFabPlayPause == null) {
        break missingId;
      }

      id = R.id.audio_tool_img;
      ImageView audioToolImg = ViewBindings.findChildViewById(rootView, id);
      if (audioToolImg == null) {
        break missingId;
      }

      id = R.id.audio_tool_layout_bottom;
      LinearLayout audioToolLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (audioToolLayoutBottom == null) {
        break missingId;
      }

      id = R.id.audio_tool_layout_top;
      RelativeLayout audioToolLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (audioToolLayoutTop == null) {
        break missingId;
      }

      id = R.id.audio_tool_seekbar;
      // A view at this ID of a class other than AppCompatSeekBar fails at this assignment with
      // ClassCastException rather than with the missing-ID message.
      AppCompatSeekBar audioToolSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioToolSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_tool_subtitle_view;
      SubtitleView audioToolSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (audioToolSubtitleView == null) {
        break missingId;
      }

      id = R.id.audio_tool_toolbar;
      Toolbar audioToolToolbar = ViewBindings.findChildViewById(rootView, id);
      if (audioToolToolbar == null) {
        break missingId;
      }

      id = R.id.audio_tool_toolbar_padding;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View audioToolToolbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (audioToolToolbarPadding == null) {
        break missingId;
      }

      id = R.id.audio_tool_txt_time_passed;
      TextViewPlus audioToolTxtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (audioToolTxtTimePassed == null) {
        break missingId;
      }

      id = R.id.audio_tool_txt_time_remaining;
      TextViewPlus audioToolTxtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (audioToolTxtTimeRemaining == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; if the layout's root is not a
      // CoordinatorLayout, the cast throws ClassCastException here.
      return new ActAudioToolBinding((CoordinatorLayout) rootView, audioToolFabPlayPause,
          audioToolImg, audioToolLayoutBottom, audioToolLayoutTop, audioToolSeekbar,
          audioToolSubtitleView, audioToolToolbar, audioToolToolbarPadding, audioToolTxtTimePassed,
          audioToolTxtTimeRemaining);
    }
    // For example, if the seekbar is missing, the first four lookups succeed, id holds
    // R.id.audio_tool_seekbar, and the message names that resource; the five views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
