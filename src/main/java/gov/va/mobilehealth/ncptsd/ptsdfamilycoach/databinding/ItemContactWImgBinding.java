/*
 * Binds the contact-with-image item. bind looks up a CircleImageView and a TextViewPlus by ID,
 * uses the LinearLayout root itself as itemContactLayout, and passes all three with the root to
 * the private constructor. The first absent child, image before name, ends bind with a
 * NullPointerException that names its resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemContactWImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemContactImg;

  /**
   * Refers to the same object as rootView, so itemContactLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout itemContactLayout;

  @NonNull
  public final TextViewPlus itemContactTxtName;

  private ItemContactWImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemContactImg, @NonNull LinearLayout itemContactLayout,
      @NonNull TextViewPlus itemContactTxtName) {
    this.rootView = rootView;
    this.itemContactImg = itemContactImg;
    this.itemContactLayout = itemContactLayout;
    this.itemContactTxtName = itemContactTxtName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactWImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_w_img, parent, false);
    // Needs a non-null parent when attachToParent is true. The inflated root is added afterwards,
    // so the binding wraps it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the root is cast, so a root lacking item_contact_img reports
      // the missing ID even if the root is not a LinearLayout.
      id = R.id.item_contact_img;
      CircleImageView itemContactImg = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImg == null) {
        break missingId;
      }

      // The root view itself is the contact layout
      LinearLayout itemContactLayout = (LinearLayout) rootView;

      id = R.id.item_contact_txt_name;
      TextViewPlus itemContactTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTxtName == null) {
        break missingId;
      }

      return new ItemContactWImgBinding((LinearLayout) rootView, itemContactImg, itemContactLayout,
          itemContactTxtName);
    }
    // For example, with the image present but the name view absent, id was last set to
    // item_contact_txt_name, so the message ends with id/item_contact_txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
