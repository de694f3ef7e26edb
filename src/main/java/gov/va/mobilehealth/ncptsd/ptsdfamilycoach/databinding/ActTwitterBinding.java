/*
 * Binds the act_twitter layout: a toolbar with two tracking image views, a swipe-to-refresh
 * container, a RecyclerView, an empty-state text view and a circular progress indicator. Callers
 * inflate through either inflate overload, or call bind on a root they already have. They then
 * reach the views through the public final fields and use getRoot as the content view. bind either
 * returns a complete instance or throws, so no field is ever left null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public final class ActTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator twitterLoader;

  @NonNull
  public final TextViewPlus twitterNoElements;

  @NonNull
  public final RecyclerView twitterRview;

  @NonNull
  public final SwipeRefreshLayout twitterSwipeRefresh;

  @NonNull
  public final Toolbar twitterToolbar;

  @NonNull
  public final ImageViewTracking twitterToolbarImgProfile;

  @NonNull
  public final ImageViewTracking twitterToolbarImgWrite;

  private ActTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator twitterLoader, @NonNull TextViewPlus twitterNoElements,
      @NonNull RecyclerView twitterRview, @NonNull SwipeRefreshLayout twitterSwipeRefresh,
      @NonNull Toolbar twitterToolbar, @NonNull ImageViewTracking twitterToolbarImgProfile,
      @NonNull ImageViewTracking twitterToolbarImgWrite) {
    this.rootView = rootView;
    this.twitterLoader = twitterLoader;
    this.twitterNoElements = twitterNoElements;
    this.twitterRview = twitterRview;
    this.twitterSwipeRefresh = twitterSwipeRefresh;
    this.twitterToolbar = twitterToolbar;
    this.twitterToolbarImgProfile = twitterToolbarImgProfile;
    this.twitterToolbarImgWrite = twitterToolbarImgWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params without
    // letting the inflater attach the view. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.act_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTwitterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for all missing-view cases. Each check sets id first,
    // so the throw after the block reports exactly the view that was absent. Checking stops at the
    // first absent view; if twitter_loader is missing, none of the other six are looked up.
    missingId: {
      id = R.id.twitter_loader;
      CircularProgressIndicator twitterLoader = ViewBindings.findChildViewById(rootView, id);
      if (twitterLoader == null) {
        break missingId;
      }

      id = R.id.twitter_no_elements;
      TextViewPlus twitterNoElements = ViewBindings.findChildViewById(rootView, id);
      if (twitterNoElements == null) {
        break missingId;
      }

      id = R.id.twitter_rview;
      RecyclerView twitterRview = ViewBindings.findChildViewById(rootView, id);
      if (twitterRview == null) {
        break missingId;
      }

      id = R.id.twitter_swipe_refresh;
      SwipeRefreshLayout twitterSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (twitterSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.twitter_toolbar;
      Toolbar twitterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (twitterToolbar == null) {
        break missingId;
      }

      id = R.id.twitter_toolbar_img_profile;
      ImageViewTracking twitterToolbarImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (twitterToolbarImgProfile == null) {
        break missingId;
      }

      id = R.id.twitter_toolbar_img_write;
      ImageViewTracking twitterToolbarImgWrite = ViewBindings.findChildViewById(rootView, id);
      if (twitterToolbarImgWrite == null) {
        break missingId;
      }

      // Only reached after all seven children were found. Casting rootView assumes the layout's
      // top element is a LinearLayout.
      return new ActTwitterBinding((LinearLayout) rootView, twitterLoader, twitterNoElements,
          twitterRview, twitterSwipeRefresh, twitterToolbar, twitterToolbarImgProfile,
          twitterToolbarImgWrite);
    }
    // Converts the failing id to its resource name so the exception text identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
