/*
 * Binds the act_my_feelings layout to typed fields: a FABTracking view, an image, three
 * LinearLayouts, a RecyclerView and a toolbar, all below a LinearLayout root. Creation runs
 * inflate, then bind, then the private constructor. Either inflate overload produces the view
 * tree, and bind confirms each of the seven children exists before building the object. A layout
 * that lacks any of them gives a NullPointerException naming that id instead of a partly filled
 * binding, and getRoot hands back the root for display.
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

public final class ActMyFeelingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking myFeelingsFabAdd;

  @NonNull
  public final ImageView myFeelingsImg;

  @NonNull
  public final LinearLayout myFeelingsLayout;

  @NonNull
  public final LinearLayout myFeelingsLayoutContainer;

  @NonNull
  public final LinearLayout myFeelingsLayoutNoElements;

  @NonNull
  public final RecyclerView myFeelingsRview;

  @NonNull
  public final Toolbar myFeelingsToolbar;

  /**
   * Only bind calls this, once every lookup has succeeded, so the seven child fields plus the root
   * are never null and are fixed for the life of the binding.
   */
  private ActMyFeelingsBinding(@NonNull LinearLayout rootView,
      @NonNull FABTracking myFeelingsFabAdd, @NonNull ImageView myFeelingsImg,
      @NonNull LinearLayout myFeelingsLayout, @NonNull LinearLayout myFeelingsLayoutContainer,
      @NonNull LinearLayout myFeelingsLayoutNoElements, @NonNull RecyclerView myFeelingsRview,
      @NonNull Toolbar myFeelingsToolbar) {
    this.rootView = rootView;
    this.myFeelingsFabAdd = myFeelingsFabAdd;
    this.myFeelingsImg = myFeelingsImg;
    this.myFeelingsLayout = myFeelingsLayout;
    this.myFeelingsLayoutContainer = myFeelingsLayoutContainer;
    this.myFeelingsLayoutNoElements = myFeelingsLayoutNoElements;
    this.myFeelingsRview = myFeelingsRview;
    this.myFeelingsToolbar = myFeelingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the override narrows ViewBinding's View return type so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActMyFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a standalone tree with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root itself, not the parent; the parent, if any,
    // is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.act_my_feelings, parent, false);
    if (attachToParent) {
      // Manual attach after inflating, so the binding always wraps the layout root; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFeelingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so later ids are never searched; the error
      // reports one missing view at a time.
      id = R.id.my_feelings_fab_add;
      FABTracking myFeelingsFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsFabAdd == null) {
        break missingId;
      }

      id = R.id.my_feelings_img;
      ImageView myFeelingsImg = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsImg == null) {
        break missingId;
      }

      id = R.id.my_feelings_layout;
      LinearLayout myFeelingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsLayout == null) {
        break missingId;
      }

      id = R.id.my_feelings_layout_container;
      LinearLayout myFeelingsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsLayoutContainer == null) {
        break missingId;
      }

      // The layout must contain this view and the RecyclerView below it; a layout missing either
      // one makes bind throw rather than return.
      id = R.id.my_feelings_layout_no_elements;
      LinearLayout myFeelingsLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.my_feelings_rview;
      RecyclerView myFeelingsRview = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsRview == null) {
        break missingId;
      }

      id = R.id.my_feelings_toolbar;
      Toolbar myFeelingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myFeelingsToolbar == null) {
        break missingId;
      }

      // Cast happens last, after all lookups; a root of another type throws ClassCastException
      // even though every child was present.
      return new ActMyFeelingsBinding((LinearLayout) rootView, myFeelingsFabAdd, myFeelingsImg,
          myFeelingsLayout, myFeelingsLayoutContainer, myFeelingsLayoutNoElements, myFeelingsRview,
          myFeelingsToolbar);
    }
    // Reached only through a break, so id is the view that was not found; the message reads like
    // "Missing required view with ID: package:id/my_feelings_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
