/*
 * Gives typed access to the act_topic layout's views: a content LinearLayout, an ImageView, two
 * related-content LinearLayouts, a Toolbar and a TextViewPlus, all under a LinearLayout root.
 * inflate creates the tree from the layout and passes it to bind; bind resolves the six children
 * by id and, only if all are found, wraps them with the root in a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topicContentLayout;

  @NonNull
  public final ImageView topicImg;

  /**
   * Required like every other field here, so the layout must always contain this id; bind checks
   * only that the view exists, not whether it is visible.
   */
  @NonNull
  public final LinearLayout topicLayoutRelated;

  @NonNull
  public final LinearLayout topicLayoutRelatedContent;

  @NonNull
  public final Toolbar topicToolbar;

  @NonNull
  public final TextViewPlus topicTxtRelatedContent;

  private ActTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topicContentLayout,
      @NonNull ImageView topicImg, @NonNull LinearLayout topicLayoutRelated,
      @NonNull LinearLayout topicLayoutRelatedContent, @NonNull Toolbar topicToolbar,
      @NonNull TextViewPlus topicTxtRelatedContent) {
    this.rootView = rootView;
    this.topicContentLayout = topicContentLayout;
    this.topicImg = topicImg;
    this.topicLayoutRelated = topicLayoutRelated;
    this.topicLayoutRelatedContent = topicLayoutRelatedContent;
    this.topicToolbar = topicToolbar;
    this.topicTxtRelatedContent = topicTxtRelatedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, which bind casts to
    // LinearLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.act_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopicBinding bind(@NonNull View rootView) {
    int id;
    // Example: if topic_img is absent, topic_content_layout is found first, id becomes topic_img,
    // the break skips the remaining four lookups, and the error names topic_img.
    missingId: {
      id = R.id.topic_content_layout;
      LinearLayout topicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicContentLayout == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_layout_related;
      LinearLayout topicLayoutRelated = ViewBindings.findChildViewById(rootView, id);
      if (topicLayoutRelated == null) {
        break missingId;
      }

      id = R.id.topic_layout_related_content;
      LinearLayout topicLayoutRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (topicLayoutRelatedContent == null) {
        break missingId;
      }

      id = R.id.topic_toolbar;
      Toolbar topicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topicToolbar == null) {
        break missingId;
      }

      id = R.id.topic_txt_related_content;
      TextViewPlus topicTxtRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (topicTxtRelatedContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActTopicBinding((LinearLayout) rootView, topicContentLayout, topicImg,
          topicLayoutRelated, topicLayoutRelatedContent, topicToolbar, topicTxtRelatedContent);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
