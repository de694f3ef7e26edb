/*
 * Wraps the appreciation item layout. inflate creates the view and hands it to bind, which fetches
 * an ImageView, a LinearLayoutTracking and a TextViewPlus by ID and stores them with the
 * RelativeLayout root. The first missing child, checked in field order, stops bind with a
 * NullPointerException naming its ID, so no partly filled binding is returned.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemAppreciationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAppreciationImg;

  @NonNull
  public final LinearLayoutTracking itemAppreciationLayout;

  @NonNull
  public final TextViewPlus itemAppreciationTxt;

  private ItemAppreciationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAppreciationImg,
      @NonNull LinearLayoutTracking itemAppreciationLayout,
      @NonNull TextViewPlus itemAppreciationTxt) {
    this.rootView = rootView;
    this.itemAppreciationImg = itemAppreciationImg;
    this.itemAppreciationLayout = itemAppreciationLayout;
    this.itemAppreciationTxt = itemAppreciationTxt;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appreciation, parent, false);
    // Requires a non-null parent when true. The view was inflated unattached, so it is added here,
    // and the inflated root rather than the parent is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppreciationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception after the labelled block reports the one
    // that failed. For example, if only item_appreciation_txt is absent, the message ends with
    // id/item_appreciation_txt.
    int id;
    missingId: {
      id = R.id.item_appreciation_img;
      ImageView itemAppreciationImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAppreciationImg == null) {
        break missingId;
      }

      id = R.id.item_appreciation_layout;
      LinearLayoutTracking itemAppreciationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAppreciationLayout == null) {
        break missingId;
      }

      id = R.id.item_appreciation_txt;
      TextViewPlus itemAppreciationTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemAppreciationTxt == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than a missing-ID error.
      return new ItemAppreciationBinding((RelativeLayout) rootView, itemAppreciationImg,
          itemAppreciationLayout, itemAppreciationTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
