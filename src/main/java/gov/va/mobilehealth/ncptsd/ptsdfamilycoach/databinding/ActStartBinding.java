/*
 * Inflates or binds the act_start layout: a DrawerLayout root holding a toolbar, a content frame,
 * a home layout and a scrolling drawer of LinearLayoutTracking rows, each exposed as a final
 * field. inflate hands the freshly inflated root to bind, which looks up every required child by
 * id in a fixed order and builds the binding only when all are found. The fields are set once in
 * the private constructor, so a binding reflects one view tree; inflating again gives a new
 * instance.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ActStartBinding implements ViewBinding {
  /**
   * Same object as startDrawerLayout; bind assigns both from the one cast of rootView.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout startContentFrame;

  @NonNull
  public final LinearLayout startDrawer;

  /**
   * Not looked up by id: it is the root view itself, so it never triggers the missing-view error.
   */
  @NonNull
  public final DrawerLayout startDrawerLayout;

  @NonNull
  public final View startDrawerTopPadding;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtAboutFamily;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtHome;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtHowUseApp;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtReminders;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtSendFeedback;

  @NonNull
  public final LinearLayoutTracking startDrawerTxtSettings;

  @NonNull
  public final LinearLayout startHomeLayout;

  @NonNull
  public final NestedScrollView startLayoutDrawer;

  @NonNull
  public final Toolbar startToolbar;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActStartBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout startContentFrame, @NonNull LinearLayout startDrawer,
      @NonNull DrawerLayout startDrawerLayout, @NonNull View startDrawerTopPadding,
      @NonNull LinearLayoutTracking startDrawerTxtAboutFamily,
      @NonNull LinearLayoutTracking startDrawerTxtHome,
      @NonNull LinearLayoutTracking startDrawerTxtHowUseApp,
      @NonNull LinearLayoutTracking startDrawerTxtReminders,
      @NonNull LinearLayoutTracking startDrawerTxtSendFeedback,
      @NonNull LinearLayoutTracking startDrawerTxtSettings, @NonNull LinearLayout startHomeLayout,
      @NonNull NestedScrollView startLayoutDrawer, @NonNull Toolbar startToolbar) {
    this.rootView = rootView;
    this.startContentFrame = startContentFrame;
    this.startDrawer = startDrawer;
    this.startDrawerLayout = startDrawerLayout;
    this.startDrawerTopPadding = startDrawerTopPadding;
    this.startDrawerTxtAboutFamily = startDrawerTxtAboutFamily;
    this.startDrawerTxtHome = startDrawerTxtHome;
    this.startDrawerTxtHowUseApp = startDrawerTxtHowUseApp;
    this.startDrawerTxtReminders = startDrawerTxtReminders;
    this.startDrawerTxtSendFeedback = startDrawerTxtSendFeedback;
    this.startDrawerTxtSettings = startDrawerTxtSettings;
    this.startHomeLayout = startHomeLayout;
    this.startLayoutDrawer = startLayoutDrawer;
    this.startToolbar = startToolbar;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent still supply layout params
    // while attachment is controlled by the flag.
    View root = inflater.inflate(R.layout.act_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate only
      // reaches here with the flag false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a failed lookup's break leaves id holding exactly
    // that view's id; e.g. if start_drawer is absent, start_content_frame has already matched and
    // id is R.id.start_drawer.
    missingId: {
      id = R.id.start_content_frame;
      FrameLayout startContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (startContentFrame == null) {
        break missingId;
      }

      id = R.id.start_drawer;
      LinearLayout startDrawer = ViewBindings.findChildViewById(rootView, id);
      if (startDrawer == null) {
        break missingId;
      }

      // A cast instead of a lookup: throws ClassCastException if the layout root is not a
      // DrawerLayout, before the remaining ids are checked.
      DrawerLayout startDrawerLayout = (DrawerLayout) rootView;

      id = R.id.start_drawer_top_padding;
      View startDrawerTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTopPadding == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_about_family;
      LinearLayoutTracking startDrawerTxtAboutFamily = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtAboutFamily == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_home;
      LinearLayoutTracking startDrawerTxtHome = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtHome == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_how_use_app;
      LinearLayoutTracking startDrawerTxtHowUseApp = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtHowUseApp == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_reminders;
      LinearLayoutTracking startDrawerTxtReminders = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtReminders == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_send_feedback;
      LinearLayoutTracking startDrawerTxtSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtSendFeedback == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_settings;
      LinearLayoutTracking startDrawerTxtSettings = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtSettings == null) {
        break missingId;
      }

      id = R.id.start_home_layout;
      LinearLayout startHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startHomeLayout == null) {
        break missingId;
      }

      id = R.id.start_layout_drawer;
      NestedScrollView startLayoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutDrawer == null) {
        break missingId;
      }

      id = R.id.start_toolbar;
      Toolbar startToolbar = ViewBindings.findChildViewById(rootView, id);
      if (startToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActStartBinding((DrawerLayout) rootView, startContentFrame, startDrawer,
          startDrawerLayout, startDrawerTopPadding, startDrawerTxtAboutFamily, startDrawerTxtHome,
          startDrawerTxtHowUseApp, startDrawerTxtReminders, startDrawerTxtSendFeedback,
          startDrawerTxtSettings, startHomeLayout, startLayoutDrawer, startToolbar);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message names the missing view, e.g. ending in start_toolbar when only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
