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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

/**
 * A view binding for a {@link Act1MinuteActionBinding}, retrieved by inflating {@link
 * Act1MinuteActionBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * Act1MinuteActionBinding#bind(View)}.
 */
public final class Act1MinuteActionBinding implements ViewBinding {
  /**
   * Root of act_1_minute_action. bind() casts the given view to LinearLayout, so the layout root
   * must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of this binding.
   */
  @NonNull
  public final FABTracking minuteActionFabRefresh;

  /**
   * A child of this binding.
   */
  @NonNull
  public final Toolbar minuteActionToolbar;

  /**
   * A child of this binding.
   */
  @NonNull
  public final TextViewPlus minuteActionTxtContent;

  private Act1MinuteActionBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking minuteActionFabRefresh, @NonNull Toolbar minuteActionToolbar,
      @NonNull TextViewPlus minuteActionTxtContent) {
    this.rootView = rootView;
    this.minuteActionFabRefresh = minuteActionFabRefresh;
    this.minuteActionToolbar = minuteActionToolbar;
    this.minuteActionTxtContent = minuteActionTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link Act1MinuteActionBinding} by the
   * layout resource {@code gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_1_minute_action} from
   * the {@code inflater}.
   */
  @NonNull
  public static Act1MinuteActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied until a parent adds
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link Act1MinuteActionBinding} by the
   * layout resource {@code gov.va.mobilehealth.ncptsd.ptsdfamilycoach:layout/act_1_minute_action} from
   * the {@code inflater}. If {@code attachToParent} is true, the specified {@code parent} is used
   * as the parent of the inflated hierarchy.
   */
  @NonNull
  public static Act1MinuteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned binding wraps the inflated root rather
    // than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_1_minute_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code rootView} into a {@link Act1MinuteActionBinding}.
   */
  @NonNull
  public static Act1MinuteActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup fails, the break leaves id naming the
    // first missing view, in field order.
    missingId: {
      id = R.id.minute_action_fab_refresh;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      FABTracking minuteActionFabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (minuteActionFabRefresh == null) {
        break missingId;
      }

      id = R.id.minute_action_toolbar;
      Toolbar minuteActionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (minuteActionToolbar == null) {
        break missingId;
      }

      id = R.id.minute_action_txt_content;
      TextViewPlus minuteActionTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (minuteActionTxtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a non-LinearLayout root is passed to bind().
      return new Act1MinuteActionBinding((LinearLayout) rootView, minuteActionFabRefresh,
          minuteActionToolbar, minuteActionTxtContent);
    }
    // The message carries the full resource name, for example
    // "gov.va.mobilehealth.ncptsd.ptsdfamilycoach:id/minute_action_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
