/*
 * Gives typed access to the views of the item_sp_paper_item layout: a checkbox, an inner
 * LinearLayout and a TextViewPlus, all under a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up the three children in a fixed order. It either returns a holder
 * with all of them or throws, naming the first child it could not find.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public final class ItemSpPaperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSpPaperCheckbox;

  @NonNull
  public final LinearLayout itemSpPaperLayout;

  @NonNull
  public final TextViewPlus itemSpPaperTxt;

  private ItemSpPaperItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSpPaperCheckbox, @NonNull LinearLayout itemSpPaperLayout,
      @NonNull TextViewPlus itemSpPaperTxt) {
    this.rootView = rootView;
    this.itemSpPaperCheckbox = itemSpPaperCheckbox;
    this.itemSpPaperLayout = itemSpPaperLayout;
    this.itemSpPaperTxt = itemSpPaperTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root comes back rather than the parent; when
    // attachToParent is set, addView appends it to parent afterwards.
    View root = inflater.inflate(R.layout.item_sp_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpPaperItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run checkbox, layout, then text, and id is reassigned before each one. So a layout
      // missing both the checkbox and the text reports only the checkbox.
      id = R.id.item_sp_paper_checkbox;
      AppCompatCheckBox itemSpPaperCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPaperCheckbox == null) {
        break missingId;
      }

      id = R.id.item_sp_paper_layout;
      LinearLayout itemSpPaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPaperLayout == null) {
        break missingId;
      }

      id = R.id.item_sp_paper_txt;
      TextViewPlus itemSpPaperTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPaperTxt == null) {
        break missingId;
      }

      return new ItemSpPaperItemBinding((LinearLayout) rootView, itemSpPaperCheckbox,
          itemSpPaperLayout, itemSpPaperTxt);
    }
    // Turns the failing id into its resource name so the message names the view, for example the
    // text view's when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
