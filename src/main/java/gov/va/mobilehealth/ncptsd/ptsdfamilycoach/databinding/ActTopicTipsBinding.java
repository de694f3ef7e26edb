/*
 * Gives typed access to the two required views of the act_topic_tips layout, a content
 * LinearLayout and a Toolbar, under a LinearLayout root. inflate creates the tree and passes it to
 * bind, which finds both by id and throws NullPointerException naming the first one that is
 * absent.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActTopicTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topicTipsContentLayout;

  @NonNull
  public final Toolbar topicTipsToolbar;

  private ActTopicTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topicTipsContentLayout, @NonNull Toolbar topicTipsToolbar) {
    this.rootView = rootView;
    this.topicTipsContentLayout = topicTipsContentLayout;
    this.topicTipsToolbar = topicTipsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopicTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopicTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs; addView
    // then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.act_topic_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopicTipsBinding bind(@NonNull View rootView) {
    int id;
    // The content layout is looked up first, so if both ids are absent only
    // topic_tips_content_layout is named in the error.
    missingId: {
      id = R.id.topic_tips_content_layout;
      LinearLayout topicTipsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTipsContentLayout == null) {
        break missingId;
      }

      id = R.id.topic_tips_toolbar;
      Toolbar topicTipsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topicTipsToolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActTopicTipsBinding((LinearLayout) rootView, topicTipsContentLayout,
          topicTipsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
