/*
 * Gives typed access to the views of the act_fullscreen_slideshow layout, whose RelativeLayout
 * root holds a close button, two image views, a toolbar and a view switcher. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and builds the object only when all five exist. The fields are final, so each instance
 * keeps the same views for its whole life.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActFullscreenSlideshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FABTracking fullscreenBtnClose;

  @NonNull
  public final ImageView fullscreenImgSlideshow1;

  @NonNull
  public final ImageView fullscreenImgSlideshow2;

  @NonNull
  public final Toolbar fullscreenToolbar;

  @NonNull
  public final ViewSwitcher fullscreenViewswitcher;

  private ActFullscreenSlideshowBinding(@NonNull RelativeLayout rootView,
      @NonNull FABTracking fullscreenBtnClose, @NonNull ImageView fullscreenImgSlideshow1,
      @NonNull ImageView fullscreenImgSlideshow2, @NonNull Toolbar fullscreenToolbar,
      @NonNull ViewSwitcher fullscreenViewswitcher) {
    this.rootView = rootView;
    this.fullscreenBtnClose = fullscreenBtnClose;
    this.fullscreenImgSlideshow1 = fullscreenImgSlideshow1;
    this.fullscreenImgSlideshow2 = fullscreenImgSlideshow2;
    this.fullscreenToolbar = fullscreenToolbar;
    this.fullscreenViewswitcher = fullscreenViewswitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFullscreenSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFullscreenSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make the inflater return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root gets
    // LayoutParams suited to it, and attaching happens just below.
    View root = inflater.inflate(R.layout.act_fullscreen_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFullscreenSlideshowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.fullscreen_btn_close;
      FABTracking fullscreenBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtnClose == null) {
        break missingId;
      }

      id = R.id.fullscreen_img_slideshow_1;
      ImageView fullscreenImgSlideshow1 = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImgSlideshow1 == null) {
        break missingId;
      }

      id = R.id.fullscreen_img_slideshow_2;
      ImageView fullscreenImgSlideshow2 = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImgSlideshow2 == null) {
        break missingId;
      }

      id = R.id.fullscreen_toolbar;
      Toolbar fullscreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToolbar == null) {
        break missingId;
      }

      id = R.id.fullscreen_viewswitcher;
      ViewSwitcher fullscreenViewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenViewswitcher == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ActFullscreenSlideshowBinding((RelativeLayout) rootView, fullscreenBtnClose,
          fullscreenImgSlideshow1, fullscreenImgSlideshow2, fullscreenToolbar,
          fullscreenViewswitcher);
    }
    // Only reached by a break, so id still holds the id that was not found. If both the toolbar
    // and the view switcher were missing, the toolbar's id would be named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
