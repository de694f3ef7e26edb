/*
 * Binds the item_overhelp layout by inflating it or taking an existing root RelativeLayout, then
 * finds five required child views by id and stores them as final fields for callers. Both inflate
 * overloads delegate to bind, which is the only path to the private constructor, so no field is
 * ever null. If any child is absent, the first missing one in lookup order is reported in a
 * NullPointerException and no binding is returned.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class ItemOverhelpBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the same object passed to bind, cast to RelativeLayout, so a
   * root of another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View because the binding needs only a reference to it, not any particular
   * widget type.
   */
  @NonNull
  public final View itemOverhelpColorLine;

  @NonNull
  public final LinearLayoutTracking itemOverhelpLayout;

  @NonNull
  public final TextViewPlus itemOverhelpTxtStress;

  @NonNull
  public final TextViewPlus itemOverhelpTxtStressPerc;

  @NonNull
  public final TextViewPlus itemOverhelpTxtText;

  private ItemOverhelpBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemOverhelpColorLine,
      @NonNull LinearLayoutTracking itemOverhelpLayout,
      @NonNull TextViewPlus itemOverhelpTxtStress,
      @NonNull TextViewPlus itemOverhelpTxtStressPerc,
      @NonNull TextViewPlus itemOverhelpTxtText) {
    this.rootView = rootView;
    this.itemOverhelpColorLine = itemOverhelpColorLine;
    this.itemOverhelpLayout = itemOverhelpLayout;
    this.itemOverhelpTxtStress = itemOverhelpTxtStress;
    this.itemOverhelpTxtStressPerc = itemOverhelpTxtStressPerc;
    this.itemOverhelpTxtText = itemOverhelpTxtText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverhelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added with addView when asked, so the parent
    // is used for layout parameters either way. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_overhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverhelpBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // The five lookups run in field order. For example, if the color line and the layout are found
    // but item_overhelp_txt_stress is missing, id holds that id at the break and the two later
    // lookups are skipped.
    missingId: {
      id = R.id.item_overhelp_color_line;
      View itemOverhelpColorLine = ViewBindings.findChildViewById(rootView, id);
      if (itemOverhelpColorLine == null) {
        break missingId;
      }

      id = R.id.item_overhelp_layout;
      LinearLayoutTracking itemOverhelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOverhelpLayout == null) {
        break missingId;
      }

      id = R.id.item_overhelp_txt_stress;
      TextViewPlus itemOverhelpTxtStress = ViewBindings.findChildViewById(rootView, id);
      if (itemOverhelpTxtStress == null) {
        break missingId;
      }

      id = R.id.item_overhelp_txt_stress_perc;
      TextViewPlus itemOverhelpTxtStressPerc = ViewBindings.findChildViewById(rootView, id);
      if (itemOverhelpTxtStressPerc == null) {
        break missingId;
      }

      id = R.id.item_overhelp_txt_text;
      TextViewPlus itemOverhelpTxtText = ViewBindings.findChildViewById(rootView, id);
      if (itemOverhelpTxtText == null) {
        break missingId;
      }

      // Every child was found by this point. The cast is the only step here that can still fail,
      // and only when the root is not a RelativeLayout.
      return new ItemOverhelpBinding((RelativeLayout) rootView, itemOverhelpColorLine,
          itemOverhelpLayout, itemOverhelpTxtStress, itemOverhelpTxtStressPerc, itemOverhelpTxtText);
    }
    // The id is converted to its package:type/name form so the message shows a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
