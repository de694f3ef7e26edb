/*
 * Gives typed access to the views of the act_i_messages layout: a LinearLayout root with an add
 * button, an image view, three nested LinearLayouts, a RecyclerView and a toolbar. Both inflate
 * overloads create the layout and hand its root to bind. bind must find all seven children by id
 * before it builds the object, and otherwise throws, naming the first missing id. The resulting
 * instance holds final references, so it describes one inflated layout only.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActIMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking iMessagesFabAdd;

  @NonNull
  public final ImageView iMessagesImg;

  @NonNull
  public final LinearLayout iMessagesLayout;

  @NonNull
  public final LinearLayout iMessagesLayoutContainer;

  @NonNull
  public final LinearLayout iMessagesLayoutNoElements;

  @NonNull
  public final RecyclerView iMessagesRview;

  @NonNull
  public final Toolbar iMessagesToolbar;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActIMessagesBinding(@NonNull LinearLayout rootView, @NonNull FABTracking iMessagesFabAdd,
      @NonNull ImageView iMessagesImg, @NonNull LinearLayout iMessagesLayout,
      @NonNull LinearLayout iMessagesLayoutContainer,
      @NonNull LinearLayout iMessagesLayoutNoElements, @NonNull RecyclerView iMessagesRview,
      @NonNull Toolbar iMessagesToolbar) {
    this.rootView = rootView;
    this.iMessagesFabAdd = iMessagesFabAdd;
    this.iMessagesImg = iMessagesImg;
    this.iMessagesLayout = iMessagesLayout;
    this.iMessagesLayoutContainer = iMessagesLayoutContainer;
    this.iMessagesLayoutNoElements = iMessagesLayoutNoElements;
    this.iMessagesRview = iMessagesRview;
    this.iMessagesToolbar = iMessagesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives LayoutParams for it. Attaching is left to the code
    // below so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.act_i_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.i_messages_fab_add;
      FABTracking iMessagesFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesFabAdd == null) {
        break missingId;
      }

      id = R.id.i_messages_img;
      ImageView iMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesImg == null) {
        break missingId;
      }

      // Three LinearLayouts are looked up by separate ids, so each field is bound to its own view
      // and one cannot stand in for another.
      id = R.id.i_messages_layout;
      LinearLayout iMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesLayout == null) {
        break missingId;
      }

      id = R.id.i_messages_layout_container;
      LinearLayout iMessagesLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesLayoutContainer == null) {
        break missingId;
      }

      id = R.id.i_messages_layout_no_elements;
      LinearLayout iMessagesLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.i_messages_rview;
      RecyclerView iMessagesRview = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesRview == null) {
        break missingId;
      }

      id = R.id.i_messages_toolbar;
      Toolbar iMessagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iMessagesToolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException if the layout's
      // root is of another type.
      return new ActIMessagesBinding((LinearLayout) rootView, iMessagesFabAdd, iMessagesImg,
          iMessagesLayout, iMessagesLayoutContainer, iMessagesLayoutNoElements, iMessagesRview,
          iMessagesToolbar);
    }
    // id still holds the last id tried. With the image view and the RecyclerView both missing, the
    // image view's id is reported, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
