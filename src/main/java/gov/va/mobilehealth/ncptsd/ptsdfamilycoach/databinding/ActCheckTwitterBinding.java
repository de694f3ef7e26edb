/*
 * Binds the act_check_twitter layout to typed fields through the same inflate-then-bind path used
 * by the other bindings. bind resolves seven child ids in a fixed order and builds the object only
 * if every one is found. These ids share the check_view prefix with ActCheckViewBinding, but each
 * binding searches only the tree it is handed, so the two do not interfere. The first missing id
 * aborts binding with a NullPointerException naming it. After that, the public fields keep
 * pointing at the same views for as long as the binding is held.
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

public final class ActCheckTwitterBinding implements ViewBinding {
  /**
   * The view that getRoot returns. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPlus checkViewBtnIAgree;

  @NonNull
  public final ButtonPlus checkViewBtnLearnMore;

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
   * Called only from bind, once all seven lookups have succeeded, so no argument is null.
   */
  private ActCheckTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPlus checkViewBtnIAgree, @NonNull ButtonPlus checkViewBtnLearnMore,
      @NonNull AppCompatCheckBox checkViewCheckbox, @NonNull ImageView checkViewImg,
      @NonNull LinearLayout checkViewLayoutCheck, @NonNull LinearLayout checkViewLayoutContent,
      @NonNull Toolbar checkViewToolbar) {
    this.rootView = rootView;
    this.checkViewBtnIAgree = checkViewBtnIAgree;
    this.checkViewBtnLearnMore = checkViewBtnLearnMore;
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
   * Inflates with no parent and no attaching. The caller must add getRoot to a hierarchy, for
   * example with setContentView.
   */
  @NonNull
  public static ActCheckTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The view is added below by hand, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.act_check_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckTwitterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks here. The constructor is skipped and id names the failing
    // view.
    missingId: {
      id = R.id.check_view_btn_i_agree;
      ButtonPlus checkViewBtnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkViewBtnIAgree == null) {
        break missingId;
      }

      id = R.id.check_view_btn_learn_more;
      ButtonPlus checkViewBtnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (checkViewBtnLearnMore == null) {
        break missingId;
      }

      id = R.id.check_view_checkbox;
      AppCompatCheckBox checkViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkViewCheckbox == null) {
        break missingId;
      }

      // Example: if check_view_img is absent, control leaves the block with id equal to
      // R.id.check_view_img. The two layouts and the toolbar are never looked up, and the
      // exception message names check_view_img.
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

      id = R.id.check_view_toolbar;
      Toolbar checkViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkViewToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActCheckTwitterBinding((LinearLayout) rootView, checkViewBtnIAgree,
          checkViewBtnLearnMore, checkViewCheckbox, checkViewImg, checkViewLayoutCheck,
          checkViewLayoutContent, checkViewToolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
