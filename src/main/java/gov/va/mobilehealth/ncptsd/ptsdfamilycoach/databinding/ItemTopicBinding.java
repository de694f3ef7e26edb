/*
 * Holds the item_topic layout's RelativeLayout root together with its CircleImageView,
 * LinearLayoutTracking and title TextViewPlus, the same view types ItemToolBinding uses for
 * item_tool. inflate turns the resource into views, optionally adds them to a parent, and passes
 * the root to bind. bind must find every child for a holder to be built.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemTopicImg;

  @NonNull
  public final LinearLayoutTracking itemTopicLayout;

  /**
   * Assigned once from bind; the fields are final, so a holder always refers to the views it was
   * bound to.
   */
  @NonNull
  public final TextViewPlus itemTopicTxtTitle;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView itemTopicImg,
      @NonNull LinearLayoutTracking itemTopicLayout, @NonNull TextViewPlus itemTopicTxtTitle) {
    this.rootView = rootView;
    this.itemTopicImg = itemTopicImg;
    this.itemTopicLayout = itemTopicLayout;
    this.itemTopicTxtTitle = itemTopicTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned root is this row's RelativeLayout even when
    // parent is non-null.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run image, layout, then title. For example, if only the title is missing, both
      // earlier lookups succeed and id ends as item_topic_txt_title.
      id = R.id.item_topic_img;
      CircleImageView itemTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicImg == null) {
        break missingId;
      }

      id = R.id.item_topic_layout;
      LinearLayoutTracking itemTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicLayout == null) {
        break missingId;
      }

      id = R.id.item_topic_txt_title;
      TextViewPlus itemTopicTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTxtTitle == null) {
        break missingId;
      }

      return new ItemTopicBinding((RelativeLayout) rootView, itemTopicImg, itemTopicLayout,
          itemTopicTxtTitle);
    }
    // Reached only by break, never by falling through, since the block above ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
