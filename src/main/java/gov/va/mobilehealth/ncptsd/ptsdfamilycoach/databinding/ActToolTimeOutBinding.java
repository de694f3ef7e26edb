/*
 * Gives typed access to the act_tool_time_out layout's views: a ButtonPlus, a FABTracking, a
 * content LinearLayout, a Toolbar and a TextViewPlus under a LinearLayout root. inflate creates
 * the tree and hands it to bind, which looks up the five children by id and constructs the binding
 * only when none is missing.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

public final class ActToolTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus timeOutBtnStart;

  @NonNull
  public final FABTracking timeOutFabRefresh;

  @NonNull
  public final LinearLayout timeOutLayoutContent;

  @NonNull
  public final Toolbar timeOutToolbar;

  @NonNull
  public final TextViewPlus timeOutTxtTime;

  private ActToolTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus timeOutBtnStart, @NonNull FABTracking timeOutFabRefresh,
      @NonNull LinearLayout timeOutLayoutContent, @NonNull Toolbar timeOutToolbar,
      @NonNull TextViewPlus timeOutTxtTime) {
    this.rootView = rootView;
    this.timeOutBtnStart = timeOutBtnStart;
    this.timeOutFabRefresh = timeOutFabRefresh;
    this.timeOutLayoutContent = timeOutLayoutContent;
    this.timeOutToolbar = timeOutToolbar;
    this.timeOutTxtTime = timeOutTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout params; attachToRoot false makes inflate return
    // the layout root itself, which bind needs, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.act_tool_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in alphabetical order of their names, btn_start through txt_time; the
    // first that is absent breaks out with id still set to it, so only that one is reported.
    missingId: {
      id = R.id.time_out_btn_start;
      ButtonPlus timeOutBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (timeOutBtnStart == null) {
        break missingId;
      }

      id = R.id.time_out_fab_refresh;
      // The declared type FABTracking fixes the generic return of findChildViewById, so a view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      FABTracking timeOutFabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (timeOutFabRefresh == null) {
        break missingId;
      }

      id = R.id.time_out_layout_content;
      LinearLayout timeOutLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (timeOutLayoutContent == null) {
        break missingId;
      }

      id = R.id.time_out_toolbar;
      Toolbar timeOutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timeOutToolbar == null) {
        break missingId;
      }

      id = R.id.time_out_txt_time;
      TextViewPlus timeOutTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTxtTime == null) {
        break missingId;
      }

      // A new binding is returned on every call; binding the same tree twice gives two objects
      // holding the same views.
      return new ActToolTimeOutBinding((LinearLayout) rootView, timeOutBtnStart, timeOutFabRefresh,
          timeOutLayoutContent, timeOutToolbar, timeOutTxtTime);
    }
    // Only reachable through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
