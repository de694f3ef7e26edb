/*
 * Holds typed references to the views of the act_check_view layout. inflate creates the tree and
 * passes it to bind, which checks six child ids in order and then stores them, with the root, in
 * final fields. This layout reuses several check_view ids seen in ActCheckTwitterBinding, but it
 * has a single continue button where that one has two. Each binding therefore expects its own
 * layout. A missing view ends binding with a NullPointerException carrying the resource name of
 * the first id not found.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ActCheckViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus checkViewBtnContinue;

  @NonNull
  public final AppCompatCheckBox checkViewCheckbox;

  @NonNull
  public final ImageView checkViewImg;

  @NonNull
  public final LinearLayout checkViewLayoutCheck;

  @NonNull
  public final LinearLayout checkViewLayoutContent;

  @NonNull
  public final Toolbar checkViewToolbar;

  /**
   * Reachable only through bind, so every field is set exactly once and is non-null.
   */
  private ActCheckViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus checkViewBtnContinue, @NonNull AppCompatCheckBox checkViewCheckbox,
      @NonNull ImageView checkViewImg, @NonNull LinearLayout checkViewLayoutCheck,
      @NonNull LinearLayout checkViewLayoutContent, @NonNull Toolbar checkViewToolbar) {
    this.rootView = rootView;
    this.checkViewBtnContinue = checkViewBtnContinue;
    this.checkViewCheckbox = checkViewCheckbox;
    this.checkViewImg = checkViewImg;
    this.checkViewLayoutCheck = checkViewLayoutCheck;
    this.checkViewLayoutContent = checkViewLayoutContent;
    this.checkViewToolbar = checkViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually when asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.act_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. Views after that point are not
    // checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.check_view_btn_continue;
      ButtonPlus checkViewBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (checkViewBtnContinue == null) {
        break missingId;
      }

      id = R.id.check_view_checkbox;
      AppCompatCheckBox checkViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkViewCheckbox == null) {
        break missingId;
      }

      id = R.id.check_view_img;
      ImageView checkViewImg = ViewBindings.findChildViewById(rootView, id);
      if (checkViewImg == null) {
        break missingId;
      }

      id = R.id.check_view_layout_check;
      LinearLayout checkViewLayoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkViewLayoutCheck == null) {
        break missingId;
      }

      id = R.id.check_view_layout_content;
      LinearLayout checkViewLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (checkViewLayoutContent == null) {
        break missingId;
      }

      // Last lookup. Example: a layout lacking only check_view_toolbar passes the five checks
      // above, then breaks here with id set to R.id.check_view_toolbar.
      id = R.id.check_view_toolbar;
      Toolbar checkViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkViewToolbar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActCheckViewBinding((LinearLayout) rootView, checkViewBtnContinue,
          checkViewCheckbox, checkViewImg, checkViewLayoutCheck, checkViewLayoutContent,
          checkViewToolbar);
    }
    // Reached only via a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
