/*
 * Binds the act_my_photos layout to typed fields: a FABTracking view, two toolbars, two ImageViews
 * and a TextViewPlus inside the second toolbar's id group, a RecyclerView, and a no-elements text.
 * inflate creates the tree and hands it to bind, which checks eight child ids in turn and throws
 * on the first one absent. The bottom-sheet field is not looked up: it is the root view itself, so
 * it and getRoot return the same LinearLayout. Callers get either a fully populated binding or an
 * exception.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActMyPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myPhotosBottomsheet;

  @NonNull
  public final FABTracking myPhotosFab;

  @NonNull
  public final Toolbar myPhotosImagesToolbar;

  @NonNull
  public final ImageView myPhotosImagesToolbarImgClose;

  @NonNull
  public final ImageView myPhotosImagesToolbarImgDelete;

  @NonNull
  public final TextViewPlus myPhotosImagesToolbarTxt;

  @NonNull
  public final RecyclerView myPhotosRview;

  @NonNull
  public final Toolbar myPhotosToolbar;

  @NonNull
  public final TextViewPlus myPhotosTxtNoElements;

  /**
   * Receives the root twice, as rootView and as myPhotosBottomsheet; bind passes the same object
   * for both, so changes through one field show through the other.
   */
  private ActMyPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myPhotosBottomsheet, @NonNull FABTracking myPhotosFab,
      @NonNull Toolbar myPhotosImagesToolbar, @NonNull ImageView myPhotosImagesToolbarImgClose,
      @NonNull ImageView myPhotosImagesToolbarImgDelete,
      @NonNull TextViewPlus myPhotosImagesToolbarTxt, @NonNull RecyclerView myPhotosRview,
      @NonNull Toolbar myPhotosToolbar, @NonNull TextViewPlus myPhotosTxtNoElements) {
    this.rootView = rootView;
    this.myPhotosBottomsheet = myPhotosBottomsheet;
    this.myPhotosFab = myPhotosFab;
    this.myPhotosImagesToolbar = myPhotosImagesToolbar;
    this.myPhotosImagesToolbarImgClose = myPhotosImagesToolbarImgClose;
    this.myPhotosImagesToolbarImgDelete = myPhotosImagesToolbarImgDelete;
    this.myPhotosImagesToolbarTxt = myPhotosImagesToolbarTxt;
    this.myPhotosRview = myPhotosRview;
    this.myPhotosToolbar = myPhotosToolbar;
    this.myPhotosTxtNoElements = myPhotosTxtNoElements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as myPhotosBottomsheet.
    return rootView;
  }

  @NonNull
  public static ActMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs as its search
    // root; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.act_my_photos, parent, false);
    if (attachToParent) {
      // Manual attach; when attachToParent is true a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No id lookup: the bottom sheet is the root itself cast to LinearLayout, so this step
      // cannot trigger the missing-view break; a root of another type throws ClassCastException
      // before any child is searched.
      LinearLayout myPhotosBottomsheet = (LinearLayout) rootView;

      id = R.id.my_photos_fab;
      FABTracking myPhotosFab = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosFab == null) {
        break missingId;
      }

      // Two distinct toolbars are required, my_photos_images_toolbar and my_photos_toolbar; both
      // must be present, and this one is checked first.
      id = R.id.my_photos_images_toolbar;
      Toolbar myPhotosImagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosImagesToolbar == null) {
        break missingId;
      }

      id = R.id.my_photos_images_toolbar_img_close;
      ImageView myPhotosImagesToolbarImgClose = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosImagesToolbarImgClose == null) {
        break missingId;
      }

      id = R.id.my_photos_images_toolbar_img_delete;
      ImageView myPhotosImagesToolbarImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosImagesToolbarImgDelete == null) {
        break missingId;
      }

      // The close image, delete image and this text are checked in that order, so if all three are
      // absent the error names my_photos_images_toolbar_img_close.
      id = R.id.my_photos_images_toolbar_txt;
      TextViewPlus myPhotosImagesToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosImagesToolbarTxt == null) {
        break missingId;
      }

      id = R.id.my_photos_rview;
      RecyclerView myPhotosRview = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosRview == null) {
        break missingId;
      }

      id = R.id.my_photos_toolbar;
      Toolbar myPhotosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosToolbar == null) {
        break missingId;
      }

      id = R.id.my_photos_txt_no_elements;
      TextViewPlus myPhotosTxtNoElements = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosTxtNoElements == null) {
        break missingId;
      }

      // Casts rootView again; it cannot fail here because the same cast already succeeded for
      // myPhotosBottomsheet.
      return new ActMyPhotosBinding((LinearLayout) rootView, myPhotosBottomsheet, myPhotosFab,
          myPhotosImagesToolbar, myPhotosImagesToolbarImgClose, myPhotosImagesToolbarImgDelete,
          myPhotosImagesToolbarTxt, myPhotosRview, myPhotosToolbar, myPhotosTxtNoElements);
    }
    // id is the last one assigned before the break, never the bottom sheet, since that step sets
    // no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
