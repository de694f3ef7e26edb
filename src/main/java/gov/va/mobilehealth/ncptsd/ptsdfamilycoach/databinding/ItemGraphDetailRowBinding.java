/*
 * Binds the item_graph_detail_row layout, whose root is a TableRow, to typed references for that
 * row and its two text cells. inflate creates the row, optionally adds it to a parent and passes
 * it to bind. bind looks up both text views by id and fails with a NullPointerException naming the
 * first one that is absent.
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

public final class ItemGraphDetailRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TableRow itemGraphDetailLayout;

  @NonNull
  public final TextViewPlus itemGraphTxt1;

  @NonNull
  public final TextViewPlus itemGraphTxt2;

  private ItemGraphDetailRowBinding(@NonNull TableRow rootView,
      @NonNull TableRow itemGraphDetailLayout, @NonNull TextViewPlus itemGraphTxt1,
      @NonNull TextViewPlus itemGraphTxt2) {
    this.rootView = rootView;
    this.itemGraphDetailLayout = itemGraphDetailLayout;
    this.itemGraphTxt1 = itemGraphTxt1;
    this.itemGraphTxt2 = itemGraphTxt2;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_graph_detail_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphDetailRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row itself is used as itemGraphDetailLayout, so no lookup is made for it and it can
      // never be the reported missing view. This field and getRoot return the same object, and a
      // root that is not a TableRow fails here with ClassCastException.
      TableRow itemGraphDetailLayout = (TableRow) rootView;

      id = R.id.item_graph_txt_1;
      TextViewPlus itemGraphTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGraphTxt1 == null) {
        break missingId;
      }

      id = R.id.item_graph_txt_2;
      TextViewPlus itemGraphTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGraphTxt2 == null) {
        break missingId;
      }

      return new ItemGraphDetailRowBinding((TableRow) rootView, itemGraphDetailLayout, itemGraphTxt1,
          itemGraphTxt2);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
