/*
 * Binds the encouragement item layout. inflate creates the view, and bind collects two
 * LinearLayout children and three TextViewPlus children by ID, then stores them with the
 * RelativeLayout root. Lookups follow field order, and the first one returning null aborts with a
 * NullPointerException naming that resource, so every returned binding holds all five children.
 * The instance does not change after construction.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemEncouragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is set once from a lookup that bind has verified, so none can be null on a
   * constructed instance.
   */
  @NonNull
  public final LinearLayout itemEncouragmentLayout;

  @NonNull
  public final LinearLayout itemEncouragmentLayoutStress;

  @NonNull
  public final TextViewPlus itemEncouragmentTxtStress;

  @NonNull
  public final TextViewPlus itemEncouragmentTxtStressPerc;

  @NonNull
  public final TextViewPlus itemEncouragmentTxtText;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked.
   */
  private ItemEncouragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemEncouragmentLayout,
      @NonNull LinearLayout itemEncouragmentLayoutStress,
      @NonNull TextViewPlus itemEncouragmentTxtStress,
      @NonNull TextViewPlus itemEncouragmentTxtStressPerc,
      @NonNull TextViewPlus itemEncouragmentTxtText) {
    this.rootView = rootView;
    this.itemEncouragmentLayout = itemEncouragmentLayout;
    this.itemEncouragmentLayoutStress = itemEncouragmentLayoutStress;
    this.itemEncouragmentTxtStress = itemEncouragmentTxtStress;
    this.itemEncouragmentTxtStressPerc = itemEncouragmentTxtStressPerc;
    this.itemEncouragmentTxtText = itemEncouragmentTxtText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncouragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncouragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off, so the inflated view itself is returned; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_encouragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncouragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.item_encouragment_layout;
      LinearLayout itemEncouragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemEncouragmentLayout == null) {
        break missingId;
      }

      id = R.id.item_encouragment_layout_stress;
      LinearLayout itemEncouragmentLayoutStress = ViewBindings.findChildViewById(rootView, id);
      if (itemEncouragmentLayoutStress == null) {
        break missingId;
      }

      id = R.id.item_encouragment_txt_stress;
      TextViewPlus itemEncouragmentTxtStress = ViewBindings.findChildViewById(rootView, id);
      if (itemEncouragmentTxtStress == null) {
        break missingId;
      }

      id = R.id.item_encouragment_txt_stress_perc;
      TextViewPlus itemEncouragmentTxtStressPerc = ViewBindings.findChildViewById(rootView, id);
      if (itemEncouragmentTxtStressPerc == null) {
        break missingId;
      }

      id = R.id.item_encouragment_txt_text;
      TextViewPlus itemEncouragmentTxtText = ViewBindings.findChildViewById(rootView, id);
      if (itemEncouragmentTxtText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemEncouragmentBinding((RelativeLayout) rootView, itemEncouragmentLayout,
          itemEncouragmentLayoutStress, itemEncouragmentTxtStress, itemEncouragmentTxtStressPerc,
          itemEncouragmentTxtText);
    }
    // For example, if only item_encouragment_txt_stress_perc is absent, the three earlier lookups
    // succeed, id stays at that view's ID, and the message ends with
    // id/item_encouragment_txt_stress_perc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
