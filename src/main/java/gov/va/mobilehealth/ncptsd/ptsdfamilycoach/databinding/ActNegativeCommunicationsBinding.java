/*
 * Binds the negative-communications layout to a holder of seven typed child views: a FABTracking,
 * an image, three LinearLayouts, a RecyclerView and a toolbar. inflate inflates the layout and
 * hands its root to bind. bind finds each child by ID in a fixed order and builds the holder only
 * if none is missing, otherwise throwing a NullPointerException that names the missing ID. Only
 * references are held here; no adapter, listener or visibility is set.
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

public final class ActNegativeCommunicationsBinding implements ViewBinding {
  /**
   * Composition view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the FABTracking type, so the view in the layout with this ID has to be that class or a
   * subclass of it.
   */
  @NonNull
  public final FABTracking ncommFabAdd;

  @NonNull
  public final ImageView ncommImg;

  @NonNull
  public final LinearLayout ncommLayout;

  @NonNull
  public final LinearLayout ncommLayoutContainer;

  @NonNull
  public final LinearLayout ncommLayoutNoElements;

  /**
   * Bound but not configured: setting its layout manager and adapter is left to whatever code uses
   * this holder.
   */
  @NonNull
  public final RecyclerView ncommRview;

  @NonNull
  public final Toolbar ncommToolbar;

  /**
   * Private; bind is the single caller and passes only views it has already checked for null.
   */
  private ActNegativeCommunicationsBinding(@NonNull LinearLayout rootView,
                                           @NonNull FABTracking ncommFabAdd,
                                           @NonNull ImageView ncommImg,
                                           @NonNull LinearLayout ncommLayout,
                                           @NonNull LinearLayout ncommLayoutContainer,
                                           @NonNull LinearLayout ncommLayoutNoElements,
                                           @NonNull RecyclerView ncommRview,
                                           @NonNull Toolbar ncommToolbar) {
    this.rootView = rootView;
    this.ncommFabAdd = ncommFabAdd;
    this.ncommImg = ncommImg;
    this.ncommLayout = ncommLayout;
    this.ncommLayoutContainer = ncommLayoutContainer;
    this.ncommLayoutNoElements = ncommLayoutNoElements;
    this.ncommRview = ncommRview;
    this.ncommToolbar = ncommToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNegativeCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNegativeCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // parent is given only for building layout parameters. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_negative_communications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNegativeCommunicationsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failing ID in it for the
    // message after the block. Example: if ncomm_rview is absent, the four lookups before it
    // succeed and the error names ncomm_rview.
    missingId: {
      id = R.id.ncomm_fab_add;
      FABTracking ncommFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (ncommFabAdd == null) {
        break missingId;
      }

      id = R.id.ncomm_img;
      ImageView ncommImg = ViewBindings.findChildViewById(rootView, id);
      if (ncommImg == null) {
        break missingId;
      }

      id = R.id.ncomm_layout;
      LinearLayout ncommLayout = ViewBindings.findChildViewById(rootView, id);
      if (ncommLayout == null) {
        break missingId;
      }

      id = R.id.ncomm_layout_container;
      LinearLayout ncommLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (ncommLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ncomm_layout_no_elements;
      LinearLayout ncommLayoutNoElements = ViewBindings.findChildViewById(rootView, id);
      if (ncommLayoutNoElements == null) {
        break missingId;
      }

      id = R.id.ncomm_rview;
      RecyclerView ncommRview = ViewBindings.findChildViewById(rootView, id);
      if (ncommRview == null) {
        break missingId;
      }

      id = R.id.ncomm_toolbar;
      Toolbar ncommToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ncommToolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The layout's root element must be a
      // LinearLayout for this cast to pass.
      return new ActNegativeCommunicationsBinding((LinearLayout) rootView, ncommFabAdd, ncommImg,
          ncommLayout, ncommLayoutContainer, ncommLayoutNoElements, ncommRview, ncommToolbar);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
