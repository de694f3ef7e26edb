/*
 * Binds the item_row_complex_list layout, whose root must be a TableRow, to its two required
 * children: a LinearLayout and a TextViewPlus. Callers either inflate the layout through the
 * inflate overloads or pass an existing view to bind. Every path goes through bind, which checks
 * both children before constructing. A missing child raises a NullPointerException naming the
 * first id not found.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemRowComplexListBinding implements ViewBinding {
  /**
   * bind casts the given root to TableRow, so this layout's top-level element must be a TableRow
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final LinearLayout itemRowScreenLayout;

  @NonNull
  public final TextViewPlus itemRowScreenTxtRound;

  private ItemRowComplexListBinding(@NonNull TableRow rootView,
      @NonNull LinearLayout itemRowScreenLayout, @NonNull TextViewPlus itemRowScreenTxtRound) {
    this.rootView = rootView;
    this.itemRowScreenLayout = itemRowScreenLayout;
    this.itemRowScreenTxtRound = itemRowScreenTxtRound;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowComplexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowComplexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterward, so the parent still provides
    // layout parameters. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_row_complex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowComplexListBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // The layout id is checked before the round text id. If both are missing, only
    // item_row_screen_layout is reported.
    missingId: {
      id = R.id.item_row_screen_layout;
      LinearLayout itemRowScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenLayout == null) {
        break missingId;
      }

      id = R.id.item_row_screen_txt_round;
      TextViewPlus itemRowScreenTxtRound = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxtRound == null) {
        break missingId;
      }

      return new ItemRowComplexListBinding((TableRow) rootView, itemRowScreenLayout,
          itemRowScreenTxtRound);
    }
    // Reached only after a break. The resource name of the failing id is looked up for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
