/*
 * Connects the out-and-about layout to typed Java references. inflate builds
 * R.layout.act_out_and_about and hands its root to bind, which looks up nine child views by id and
 * passes them, with the root, to the private constructor. Either every field is filled or bind
 * throws, so a returned binding never has a null field. The object only holds these references and
 * keeps no other state.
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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.FABTracking;

/**
 * Implementing ViewBinding lets code written against that interface reach the screen's root
 * through getRoot.
 */
public final class ActOutAndAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FABTracking oabFabAdd;

  @NonNull
  public final ImageView oabImg;

  @NonNull
  public final LinearLayout oabLayout;

  @NonNull
  public final LinearLayout oabLayoutContainer;

  @NonNull
  public final LinearLayout oabLayoutNoElements;

  @NonNull
  public final RecyclerView oabRview;

  @NonNull
  public final Toolbar oabToolbar;

  @NonNull
  public final TextViewPlus oabTxt;

  @NonNull
  public final TextViewPlus oabTxtEncouragement;

  /**
   * This is private, so instances come only from bind, and bind has already checked each argument
   * for null.
   */
  private ActOutAndAboutBinding(@NonNull LinearLayout rootView, @NonNull FABTracking oabFabAdd,
      @NonNull ImageView oabImg, @NonNull LinearLayout oabLayout,
      @NonNull LinearLayout oabLayoutContainer, @NonNull LinearLayout oabLayoutNoElements,
      @NonNull RecyclerView oabRview, @NonNull Toolbar oabToolbar, @NonNull TextViewPlus oabTxt,
      @NonNull TextViewPlus oabTxtEncouragement) {
    this.rootView = rootView;
    this.oabFabAdd = oabFabAdd;
    this.oabImg = oabImg;
    this.oabLayout = oabLayout;
    this.oabLayoutContainer = oabLayoutContainer;
    this.oabLayoutNoElements = oabLayoutNoElements;
    this.oabRview = oabRview;
    this.oabToolbar = oabToolbar;
    this.oabTxt = oabTxt;
    this.oabTxtEncouragement = oabTxtEncouragement;
  }

  /**
   * This narrows the interface's View return type to LinearLayout, which matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a parent. The caller must
   * place getRoot() into a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActOutAndAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOutAndAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only lets the root's layout attributes
    // resolve against it. This way the returned view is this layout's own root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.act_out_and_about, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so true
      // must come with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a tree that was already inflated elsewhere. The lookups run in the order
   * below, and the first one that returns null decides which id is reported.
   */
  @NonNull
  public static ActOutAndAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.oab_fab_add;
      FABTracking oabFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (oabFabAdd == null) {
        break missingId;
      }

      id = R.id.oab_img;
      ImageView oabImg = ViewBindings.findChildViewById(rootView, id);
      if (oabImg == null) {
        break missingId;
      }

      id = R.id.oab_layout;
      LinearLayout oabLayout = ViewBindings.findChildViewById(rootView, id);
      if (oabLayout == null) {
        break missingId;
      }

      id = R.id.oab_layout_container;
      LinearLayout oabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (oabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.oab_layout_no_elements;
      LinearLayout oabLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (oabLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.oab_rview;
      RecyclerView oabRview = ViewBindings.findChildViewById(rootView, id);
      if (oabRview == null) {
        break missingId;
      }

      id = R.id.oab_toolbar;
      Toolbar oabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (oabToolbar == null) {
        break missingId;
      }

      id = R.id.oab_txt;
      TextViewPlus oabTxt = ViewBindings.findChildViewById(rootView, id);
      if (oabTxt == null) {
        break missingId;
      }

      id = R.id.oab_txt_encouragement;
      TextViewPlus oabTxtEncouragement = ViewBindings.findChildViewById(rootView, id);
      if (oabTxtEncouragement == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActOutAndAboutBinding((LinearLayout) rootView, oabFabAdd, oabImg, oabLayout,
          oabLayoutContainer, oabLayoutNoElements, oabRview, oabToolbar, oabTxt,
          oabTxtEncouragement);
    }
    // This turns the numeric id into its full resource name. For example, if oab_img were absent,
    // the message would end with the app's package followed by :id/oab_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
