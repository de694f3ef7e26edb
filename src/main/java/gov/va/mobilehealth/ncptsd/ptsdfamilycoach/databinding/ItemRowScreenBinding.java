/*
 * Binds the item_row_screen layout, a TableRow holding two required TextViewPlus children, and
 * exposes both as final fields. The inflate overloads create the view and hand it to bind. bind
 * either finds both children and builds the binding, or throws a NullPointerException naming the
 * first missing id. Each instance therefore holds non-null references into one row view.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemRowScreenBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to TableRow, so the row layout must have a
   * TableRow root.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextViewPlus itemRowScreenTxt;

  @NonNull
  public final TextViewPlus itemRowScreenTxtRound;

  private ItemRowScreenBinding(@NonNull TableRow rootView, @NonNull TextViewPlus itemRowScreenTxt,
      @NonNull TextViewPlus itemRowScreenTxtRound) {
    this.rootView = rootView;
    this.itemRowScreenTxt = itemRowScreenTxt;
    this.itemRowScreenTxtRound = itemRowScreenTxtRound;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so inflation itself never
    // attaches. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_row_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowScreenBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id named in the exception.
    int id;
    // item_row_screen_txt is checked first. If it is missing, the exception names it even when
    // item_row_screen_txt_round is also absent.
    missingId: {
      id = R.id.item_row_screen_txt;
      TextViewPlus itemRowScreenTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxt == null) {
        break missingId;
      }

      id = R.id.item_row_screen_txt_round;
      TextViewPlus itemRowScreenTxtRound = ViewBindings.findChildViewById(rootView, id);
      if (itemRowScreenTxtRound == null) {
        break missingId;
      }

      return new ItemRowScreenBinding((TableRow) rootView, itemRowScreenTxt,
          itemRowScreenTxtRound);
    }
    // The resource name shown comes from whichever id was assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
