/*
 * Gives typed access to the menu_get_photo layout, a root LinearLayout holding the
 * getPhotoTxtCamera and getPhotoTxtGallery text views. Either inflate overload creates the tree
 * and calls bind, which finds both children by id before the private constructor runs. A binding
 * therefore only ever exists with both views present.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class MenuGetPhotoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus getPhotoTxtCamera;

  @NonNull
  public final TextViewPlus getPhotoTxtGallery;

  private MenuGetPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus getPhotoTxtCamera, @NonNull TextViewPlus getPhotoTxtGallery) {
    this.rootView = rootView;
    this.getPhotoTxtCamera = getPhotoTxtCamera;
    this.getPhotoTxtGallery = getPhotoTxtGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself below, so the value passed to bind is always
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.menu_get_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGetPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.get_photo_txt_camera;
      // If both views are missing, only the camera view's id is reported, since the search stops
      // at the first failure.
      TextViewPlus getPhotoTxtCamera = ViewBindings.findChildViewById(rootView, id);
      if (getPhotoTxtCamera == null) {
        break missingId;
      }

      id = R.id.get_photo_txt_gallery;
      TextViewPlus getPhotoTxtGallery = ViewBindings.findChildViewById(rootView, id);
      if (getPhotoTxtGallery == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MenuGetPhotoBinding((LinearLayout) rootView, getPhotoTxtCamera, getPhotoTxtGallery);
    }
    // Builds a message with the resource name of the missing view, e.g. one ending in
    // get_photo_txt_gallery when only the gallery view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
