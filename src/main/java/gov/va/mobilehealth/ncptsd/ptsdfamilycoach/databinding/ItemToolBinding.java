/*
 * Binds the item_tool layout: a RelativeLayout root containing a CircleImageView, a
 * LinearLayoutTracking and a title TextViewPlus. Views come either from inflate, which builds the
 * tree and may add it to a parent, or from an existing view given to bind. bind finds the three
 * children by id in a fixed order and returns a holder only if all three exist.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemToolImg;

  @NonNull
  public final LinearLayoutTracking itemToolLayout;

  @NonNull
  public final TextViewPlus itemToolTxtTitle;

  private ItemToolBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView itemToolImg,
      @NonNull LinearLayoutTracking itemToolLayout, @NonNull TextViewPlus itemToolTxtTitle) {
    this.rootView = rootView;
    this.itemToolImg = itemToolImg;
    this.itemToolLayout = itemToolLayout;
    this.itemToolTxtTitle = itemToolTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the resource have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run image, layout, then title, and the first null in this order decides which id
      // the exception names. For example, if both the image and the title are absent, the message
      // names item_tool_img.
      id = R.id.item_tool_img;
      CircleImageView itemToolImg = ViewBindings.findChildViewById(rootView, id);
      if (itemToolImg == null) {
        break missingId;
      }

      id = R.id.item_tool_layout;
      LinearLayoutTracking itemToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemToolLayout == null) {
        break missingId;
      }

      id = R.id.item_tool_txt_title;
      TextViewPlus itemToolTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemToolTxtTitle == null) {
        break missingId;
      }

      // Both the cast and the holder rely on the root being a RelativeLayout, which getRoot then
      // returns without further checks.
      return new ItemToolBinding((RelativeLayout) rootView, itemToolImg, itemToolLayout,
          itemToolTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
