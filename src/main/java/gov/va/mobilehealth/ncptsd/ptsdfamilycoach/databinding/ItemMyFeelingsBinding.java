/*
 * Binds the item_my_feelings layout, with a RelativeLayout root, to seven child views. They are a
 * color line, a tracking container, a nested feelings layout, a spacer, and three text views named
 * for date, stress and stress percent. inflate creates the tree from the resource, adds it to a
 * parent on request, and passes the root to bind, which resolves the children by id in a fixed
 * order. A binding is returned only when all seven are found; otherwise a NullPointerException
 * names the first id that was absent.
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

import valrodor.Components.LinearLayoutTracking;

public final class ItemMyFeelingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemMyFeelingsColorLine;

  @NonNull
  public final LinearLayoutTracking itemMyFeelingsLayout;

  @NonNull
  public final LinearLayout itemMyFeelingsLayoutFeelings;

  @NonNull
  public final View itemMyFeelingsSpaceFeelings;

  @NonNull
  public final TextViewPlus itemMyFeelingsTxtDate;

  @NonNull
  public final TextViewPlus itemMyFeelingsTxtStress;

  @NonNull
  public final TextViewPlus itemMyFeelingsTxtStressPerc;

  private ItemMyFeelingsBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemMyFeelingsColorLine, @NonNull LinearLayoutTracking itemMyFeelingsLayout,
      @NonNull LinearLayout itemMyFeelingsLayoutFeelings,
      @NonNull View itemMyFeelingsSpaceFeelings, @NonNull TextViewPlus itemMyFeelingsTxtDate,
      @NonNull TextViewPlus itemMyFeelingsTxtStress,
      @NonNull TextViewPlus itemMyFeelingsTxtStressPerc) {
    this.rootView = rootView;
    this.itemMyFeelingsColorLine = itemMyFeelingsColorLine;
    this.itemMyFeelingsLayout = itemMyFeelingsLayout;
    this.itemMyFeelingsLayoutFeelings = itemMyFeelingsLayoutFeelings;
    this.itemMyFeelingsSpaceFeelings = itemMyFeelingsSpaceFeelings;
    this.itemMyFeelingsTxtDate = itemMyFeelingsTxtDate;
    this.itemMyFeelingsTxtStress = itemMyFeelingsTxtStress;
    this.itemMyFeelingsTxtStressPerc = itemMyFeelingsTxtStressPerc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater, so root is
    // the RelativeLayout itself that bind casts.
    View root = inflater.inflate(R.layout.item_my_feelings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeelingsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and each sets id first. When any lookup returns null, the
    // break leaves id naming that view and later lookups are not attempted. For example, a layout
    // lacking only item_my_feelings_txt_date fails after four successful lookups and reports that
    // id.
    missingId: {
      id = R.id.item_my_feelings_color_line;
      View itemMyFeelingsColorLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsColorLine == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_layout;
      LinearLayoutTracking itemMyFeelingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsLayout == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_layout_feelings;
      LinearLayout itemMyFeelingsLayoutFeelings = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsLayoutFeelings == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_space_feelings;
      View itemMyFeelingsSpaceFeelings = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsSpaceFeelings == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_txt_date;
      TextViewPlus itemMyFeelingsTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsTxtDate == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_txt_stress;
      TextViewPlus itemMyFeelingsTxtStress = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsTxtStress == null) {
        break missingId;
      }

      id = R.id.item_my_feelings_txt_stress_perc;
      TextViewPlus itemMyFeelingsTxtStressPerc = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeelingsTxtStressPerc == null) {
        break missingId;
      }

      // All seven references are non-null by now, matching the @NonNull fields they fill.
      return new ItemMyFeelingsBinding((RelativeLayout) rootView, itemMyFeelingsColorLine,
          itemMyFeelingsLayout, itemMyFeelingsLayoutFeelings, itemMyFeelingsSpaceFeelings,
          itemMyFeelingsTxtDate, itemMyFeelingsTxtStress, itemMyFeelingsTxtStressPerc);
    }
    // getResourceName maps the int id back to its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
