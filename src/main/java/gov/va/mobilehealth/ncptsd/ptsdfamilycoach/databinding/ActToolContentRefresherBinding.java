/*
 * Binds the act_tool_content_refresher layout: a LinearLayout root with a toolbar, an image, a
 * content layout, a ButtonPlus, three FABTracking buttons and a plain spacer view. bind finds all
 * eight children by id under the root in a fixed order and throws a NullPointerException naming
 * the first absent one; only when every lookup succeeds does it cast the root and call the private
 * constructor. inflate creates a detached tree, adds it to parent if asked, and then binds it, so
 * both entry points end in the same checks.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActToolContentRefresherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus contentRefresherBtnAction;

  @NonNull
  public final FABTracking contentRefresherFabCalendar;

  @NonNull
  public final FABTracking contentRefresherFabMessage;

  @NonNull
  public final FABTracking contentRefresherFabRefresh;

  @NonNull
  public final ImageView contentRefresherImg;

  @NonNull
  public final LinearLayout contentRefresherLayoutContent;

  /**
   * Declared as plain View, so any view with this id satisfies the lookup without a type check.
   */
  @NonNull
  public final View contentRefresherSpaceNoAction;

  @NonNull
  public final Toolbar contentRefresherToolbar;

  /**
   * Private; the argument order after the root matches the order in which bind looks the views up.
   */
  private ActToolContentRefresherBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus contentRefresherBtnAction,
      @NonNull FABTracking contentRefresherFabCalendar,
      @NonNull FABTracking contentRefresherFabMessage,
      @NonNull FABTracking contentRefresherFabRefresh, @NonNull ImageView contentRefresherImg,
      @NonNull LinearLayout contentRefresherLayoutContent,
      @NonNull View contentRefresherSpaceNoAction, @NonNull Toolbar contentRefresherToolbar) {
    this.rootView = rootView;
    this.contentRefresherBtnAction = contentRefresherBtnAction;
    this.contentRefresherFabCalendar = contentRefresherFabCalendar;
    this.contentRefresherFabMessage = contentRefresherFabMessage;
    this.contentRefresherFabRefresh = contentRefresherFabRefresh;
    this.contentRefresherImg = contentRefresherImg;
    this.contentRefresherLayoutContent = contentRefresherLayoutContent;
    this.contentRefresherSpaceNoAction = contentRefresherSpaceNoAction;
    this.contentRefresherToolbar = contentRefresherToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolContentRefresherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolContentRefresherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned and bind receives the view it
    // expects to cast.
    View root = inflater.inflate(R.layout.act_tool_content_refresher, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolContentRefresherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from the action button to the toolbar; e.g. if the message and refresh buttons
    // are both absent, the calendar button matches, id becomes content_refresher_fab_message and
    // that is the name reported.
    missingId: {
      id = R.id.content_refresher_btn_action;
      ButtonPlus contentRefresherBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherBtnAction == null) {
        break missingId;
      }

      id = R.id.content_refresher_fab_calendar;
      FABTracking contentRefresherFabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherFabCalendar == null) {
        break missingId;
      }

      id = R.id.content_refresher_fab_message;
      FABTracking contentRefresherFabMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherFabMessage == null) {
        break missingId;
      }

      id = R.id.content_refresher_fab_refresh;
      FABTracking contentRefresherFabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherFabRefresh == null) {
        break missingId;
      }

      id = R.id.content_refresher_img;
      ImageView contentRefresherImg = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherImg == null) {
        break missingId;
      }

      id = R.id.content_refresher_layout_content;
      LinearLayout contentRefresherLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherLayoutContent == null) {
        break missingId;
      }

      id = R.id.content_refresher_space_no_action;
      // Plain View result: no cast at assignment, so only absence can fail this step.
      View contentRefresherSpaceNoAction = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherSpaceNoAction == null) {
        break missingId;
      }

      id = R.id.content_refresher_toolbar;
      Toolbar contentRefresherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresherToolbar == null) {
        break missingId;
      }

      // Reached after eight successful lookups, so no constructor argument is null.
      return new ActToolContentRefresherBinding((LinearLayout) rootView, contentRefresherBtnAction,
          contentRefresherFabCalendar, contentRefresherFabMessage, contentRefresherFabRefresh,
          contentRefresherImg, contentRefresherLayoutContent, contentRefresherSpaceNoAction,
          contentRefresherToolbar);
    }
    // getResourceName gives package:id/entry, so the message reads Missing required view with ID:
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
