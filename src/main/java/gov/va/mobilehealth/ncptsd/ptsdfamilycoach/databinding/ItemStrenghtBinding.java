/*
 * Binds the item_strenght layout, whose RelativeLayout root contains an ImageView, a
 * LinearLayoutTracking and a TextViewPlus. inflate creates the tree from the resource, adds it to
 * a parent only when asked, and hands the root to bind. bind looks up the three children in order
 * and builds the holder only when every one is found. Otherwise it throws with the resource name
 * of the first missing id.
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

public final class ItemStrenghtBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout instead of
   * a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemStrenghtImg;

  @NonNull
  public final LinearLayoutTracking itemStrenghtLayout;

  @NonNull
  public final TextViewPlus itemStrenghtTxt;

  private ItemStrenghtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemStrenghtImg, @NonNull LinearLayoutTracking itemStrenghtLayout,
      @NonNull TextViewPlus itemStrenghtTxt) {
    this.rootView = rootView;
    this.itemStrenghtImg = itemStrenghtImg;
    this.itemStrenghtLayout = itemStrenghtLayout;
    this.itemStrenghtTxt = itemStrenghtTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrenghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrenghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.item_strenght, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrenghtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_strenght_img;
      ImageView itemStrenghtImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStrenghtImg == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is assigned to LinearLayoutTracking with no
      // explicit cast; the layout must declare that type for this id.
      id = R.id.item_strenght_layout;
      LinearLayoutTracking itemStrenghtLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStrenghtLayout == null) {
        break missingId;
      }

      id = R.id.item_strenght_txt;
      TextViewPlus itemStrenghtTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemStrenghtTxt == null) {
        break missingId;
      }

      return new ItemStrenghtBinding((RelativeLayout) rootView, itemStrenghtImg,
          itemStrenghtLayout, itemStrenghtTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
