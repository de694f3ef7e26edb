/*
 * Binds the item_slideshow_img layout, whose root RelativeLayout holds two image views and an
 * overlay view. The inflate overloads feed bind, which looks up those three children by id and
 * builds the binding only when all are found. The fourth field does not come from a lookup: it is
 * the root itself. A missing child produces a NullPointerException naming its id.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemSlideshowImgBinding implements ViewBinding {
  /**
   * Refers to the same object as itemThingsChooseLayout, since bind passes the cast root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSlideshowImgCheck;

  @NonNull
  public final AppCompatImageView itemSlideshowImgImg;

  /**
   * Held as a plain View because only a reference is needed, not a specific widget type.
   */
  @NonNull
  public final View itemSlideshowWhiteAlpha;

  @NonNull
  public final RelativeLayout itemThingsChooseLayout;

  private ItemSlideshowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSlideshowImgCheck, @NonNull AppCompatImageView itemSlideshowImgImg,
      @NonNull View itemSlideshowWhiteAlpha, @NonNull RelativeLayout itemThingsChooseLayout) {
    this.rootView = rootView;
    this.itemSlideshowImgCheck = itemSlideshowImgCheck;
    this.itemSlideshowImgImg = itemSlideshowImgImg;
    this.itemSlideshowWhiteAlpha = itemSlideshowWhiteAlpha;
    this.itemThingsChooseLayout = itemThingsChooseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideshowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the method adds the view itself when attachToParent is true. A
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_slideshow_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowImgBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // Only three ids are checked. The root is not looked up, so its id is never named in the
    // exception.
    missingId: {
      id = R.id.item_slideshow_img_check;
      ImageView itemSlideshowImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemSlideshowImgCheck == null) {
        break missingId;
      }

      id = R.id.item_slideshow_img_img;
      AppCompatImageView itemSlideshowImgImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSlideshowImgImg == null) {
        break missingId;
      }

      id = R.id.item_slideshow_white_alpha;
      View itemSlideshowWhiteAlpha = ViewBindings.findChildViewById(rootView, id);
      if (itemSlideshowWhiteAlpha == null) {
        break missingId;
      }

      // The root is used directly as this field with no child lookup, so the cast only fails if
      // the root is not a RelativeLayout.
      RelativeLayout itemThingsChooseLayout = (RelativeLayout) rootView;

      return new ItemSlideshowImgBinding((RelativeLayout) rootView, itemSlideshowImgCheck,
          itemSlideshowImgImg, itemSlideshowWhiteAlpha, itemThingsChooseLayout);
    }
    // Reached only when one of the three child lookups returned null. id still holds that lookup's
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
