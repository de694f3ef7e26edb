/*
 * Binds the frag_start layout, whose root is a LinearLayout, to twenty typed references. These are
 * image views, tracking image views and tracking layouts from valrodor.Components, relative
 * layouts, a NestedScrollView, TextViewPlus labels and a ViewSwitcher. inflate creates the tree
 * and passes it to bind. bind takes the root itself as startLayout and finds the other nineteen
 * children by ID, stopping at the first one not found. The result is an immutable holder that
 * callers read through public fields, with getRoot for the tree to attach.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;
import valrodor.Components.LinearLayoutTracking;

public final class FragStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The public startLayout field points to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTracking startImgChooseImages;

  @NonNull
  public final ImageViewTracking startImgFullscreen;

  @NonNull
  public final ImageView startImgSlideshow1;

  @NonNull
  public final ImageView startImgSlideshow2;

  /**
   * Not found by lookup: bind assigns the root view to it directly, so startLayout and getRoot()
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayoutTracking startLayoutGetSupport;

  @NonNull
  public final LinearLayoutTracking startLayoutThingsToKnow;

  @NonNull
  public final LinearLayoutTracking startLayoutThingsToTry;

  @NonNull
  public final RelativeLayout startLayoutTop;

  @NonNull
  public final LinearLayoutTracking startLayoutTrackProgress;

  @NonNull
  public final RelativeLayout startSlideshowNoPhotos;

  @NonNull
  public final NestedScrollView startSviewQuote;

  @NonNull
  public final TextViewPlus startTxtAttribution;

  @NonNull
  public final TextViewPlus startTxtGetSupport;

  @NonNull
  public final TextViewPlus startTxtLearnMore;

  @NonNull
  public final TextViewPlus startTxtQuote;

  @NonNull
  public final TextViewPlus startTxtThingsToKnow;

  @NonNull
  public final TextViewPlus startTxtThingsToTry;

  @NonNull
  public final TextViewPlus startTxtTrackProgress;

  @NonNull
  public final ViewSwitcher startViewswitcher;

  /**
   * The constructor has twenty-one parameters: the root followed by the twenty fields in
   * declaration order. The call in bind must keep that order, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTracking startImgChooseImages,
      @NonNull ImageViewTracking startImgFullscreen, @NonNull ImageView startImgSlideshow1,
      @NonNull ImageView startImgSlideshow2, @NonNull LinearLayout startLayout,
      @NonNull LinearLayoutTracking startLayoutGetSupport,
      @NonNull LinearLayoutTracking startLayoutThingsToKnow,
      @NonNull LinearLayoutTracking startLayoutThingsToTry,
      @NonNull RelativeLayout startLayoutTop,
      @NonNull LinearLayoutTracking startLayoutTrackProgress,
      @NonNull RelativeLayout startSlideshowNoPhotos, @NonNull NestedScrollView startSviewQuote,
      @NonNull TextViewPlus startTxtAttribution, @NonNull TextViewPlus startTxtGetSupport,
      @NonNull TextViewPlus startTxtLearnMore, @NonNull TextViewPlus startTxtQuote,
      @NonNull TextViewPlus startTxtThingsToKnow, @NonNull TextViewPlus startTxtThingsToTry,
      @NonNull TextViewPlus startTxtTrackProgress, @NonNull ViewSwitcher startViewswitcher) {
    this.rootView = rootView;
    this.startImgChooseImages = startImgChooseImages;
    this.startImgFullscreen = startImgFullscreen;
    this.startImgSlideshow1 = startImgSlideshow1;
    this.startImgSlideshow2 = startImgSlideshow2;
    this.startLayout = startLayout;
    this.startLayoutGetSupport = startLayoutGetSupport;
    this.startLayoutThingsToKnow = startLayoutThingsToKnow;
    this.startLayoutThingsToTry = startLayoutThingsToTry;
    this.startLayoutTop = startLayoutTop;
    this.startLayoutTrackProgress = startLayoutTrackProgress;
    this.startSlideshowNoPhotos = startSlideshowNoPhotos;
    this.startSviewQuote = startSviewQuote;
    this.startTxtAttribution = startTxtAttribution;
    this.startTxtGetSupport = startTxtGetSupport;
    this.startTxtLearnMore = startTxtLearnMore;
    this.startTxtQuote = startTxtQuote;
    this.startTxtThingsToKnow = startTxtThingsToKnow;
    this.startTxtThingsToTry = startTxtThingsToTry;
    this.startTxtTrackProgress = startTxtTrackProgress;
    this.startViewswitcher = startViewswitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a parent's layout parameters.
   * The caller adds getRoot() where it is needed.
   */
  @NonNull
  public static FragStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked for. The optional addView
    // below does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.frag_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when a break leaves the block, id names the child
    // that was not found.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their ID names. The first absent ID in that order
      // is the one reported, even when several are missing.
      id = R.id.start_img_choose_images;
      // The type is inferred from the variable. A view with this ID but another class throws
      // ClassCastException here instead of reaching the missing-view exception.
      ImageViewTracking startImgChooseImages = ViewBindings.findChildViewById(rootView, id);
      if (startImgChooseImages == null) {
        break missingId;
      }

      id = R.id.start_img_fullscreen;
      ImageViewTracking startImgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (startImgFullscreen == null) {
        break missingId;
      }

      id = R.id.start_img_slideshow_1;
      ImageView startImgSlideshow1 = ViewBindings.findChildViewById(rootView, id);
      if (startImgSlideshow1 == null) {
        break missingId;
      }

      id = R.id.start_img_slideshow_2;
      ImageView startImgSlideshow2 = ViewBindings.findChildViewById(rootView, id);
      if (startImgSlideshow2 == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only
      // searches the children of the view it is given and would not match the root. This cast
      // throws ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout startLayout = (LinearLayout) rootView;

      // The four LinearLayoutTracking lookups succeed only when the view with the ID is of that
      // class. A plain LinearLayout with the same ID fails the cast.
      id = R.id.start_layout_get_support;
      LinearLayoutTracking startLayoutGetSupport = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutGetSupport == null) {
        break missingId;
      }

      id = R.id.start_layout_things_to_know;
      LinearLayoutTracking startLayoutThingsToKnow = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutThingsToKnow == null) {
        break missingId;
      }

      id = R.id.start_layout_things_to_try;
      LinearLayoutTracking startLayoutThingsToTry = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutThingsToTry == null) {
        break missingId;
      }

      id = R.id.start_layout_top;
      RelativeLayout startLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutTop == null) {
        break missingId;
      }

      id = R.id.start_layout_track_progress;
      LinearLayoutTracking startLayoutTrackProgress = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutTrackProgress == null) {
        break missingId;
      }

      id = R.id.start_slideshow_no_photos;
      RelativeLayout startSlideshowNoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (startSlideshowNoPhotos == null) {
        break missingId;
      }

      id = R.id.start_sview_quote;
      // This NestedScrollView is a descendant of the root, unlike FragSettingsBinding, where the
      // scroll view is the root.
      NestedScrollView startSviewQuote = ViewBindings.findChildViewById(rootView, id);
      if (startSviewQuote == null) {
        break missingId;
      }

      id = R.id.start_txt_attribution;
      TextViewPlus startTxtAttribution = ViewBindings.findChildViewById(rootView, id);
      if (startTxtAttribution == null) {
        break missingId;
      }

      id = R.id.start_txt_get_support;
      TextViewPlus startTxtGetSupport = ViewBindings.findChildViewById(rootView, id);
      if (startTxtGetSupport == null) {
        break missingId;
      }

      id = R.id.start_txt_learn_more;
      TextViewPlus startTxtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (startTxtLearnMore == null) {
        break missingId;
      }

      id = R.id.start_txt_quote;
      TextViewPlus startTxtQuote = ViewBindings.findChildViewById(rootView, id);
      if (startTxtQuote == null) {
        break missingId;
      }

      id = R.id.start_txt_things_to_know;
      TextViewPlus startTxtThingsToKnow = ViewBindings.findChildViewById(rootView, id);
      if (startTxtThingsToKnow == null) {
        break missingId;
      }

      id = R.id.start_txt_things_to_try;
      TextViewPlus startTxtThingsToTry = ViewBindings.findChildViewById(rootView, id);
      if (startTxtThingsToTry == null) {
        break missingId;
      }

      id = R.id.start_txt_track_progress;
      TextViewPlus startTxtTrackProgress = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTrackProgress == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups. Passing it means every child was found, and the
      // constructor below can run.
      id = R.id.start_viewswitcher;
      ViewSwitcher startViewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (startViewswitcher == null) {
        break missingId;
      }

      // rootView is cast again for the root argument and also passed as startLayout, so both
      // arguments refer to one object.
      return new FragStartBinding((LinearLayout) rootView, startImgChooseImages, startImgFullscreen,
          startImgSlideshow1, startImgSlideshow2, startLayout, startLayoutGetSupport,
          startLayoutThingsToKnow, startLayoutThingsToTry, startLayoutTop,
          startLayoutTrackProgress, startSlideshowNoPhotos, startSviewQuote, startTxtAttribution,
          startTxtGetSupport, startTxtLearnMore, startTxtQuote, startTxtThingsToKnow,
          startTxtThingsToTry, startTxtTrackProgress, startViewswitcher);
    }
    // For example, if start_txt_quote and start_viewswitcher are both absent, the break at
    // start_txt_quote leaves that ID here. The message names only it, and start_viewswitcher is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
