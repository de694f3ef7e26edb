/*
 * Gives typed access to the item_sp_pet_item layout: a LinearLayout root holding a checkbox, a
 * nested LinearLayout and a TextViewPlus. Callers can call inflate, which creates the tree,
 * optionally adds it to a parent and then binds it. Or they can pass an already inflated view
 * straight to bind. Either way, bind resolves the three ids in order, and a holder exists only if
 * all three resolve.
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

public final class ItemSpPetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are set once in the constructor, and bind never passes null for any of
   * them.
   */
  @NonNull
  public final AppCompatCheckBox itemSpPetCheckbox;

  @NonNull
  public final LinearLayout itemSpPetLayout;

  @NonNull
  public final TextViewPlus itemSpPetTxt;

  private ItemSpPetItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSpPetCheckbox, @NonNull LinearLayout itemSpPetLayout,
      @NonNull TextViewPlus itemSpPetTxt) {
    this.rootView = rootView;
    this.itemSpPetCheckbox = itemSpPetCheckbox;
    this.itemSpPetLayout = itemSpPetLayout;
    this.itemSpPetTxt = itemSpPetTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sp_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpPetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the id that
      // came back null.
      id = R.id.item_sp_pet_checkbox;
      AppCompatCheckBox itemSpPetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPetCheckbox == null) {
        break missingId;
      }

      id = R.id.item_sp_pet_layout;
      LinearLayout itemSpPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPetLayout == null) {
        break missingId;
      }

      id = R.id.item_sp_pet_txt;
      TextViewPlus itemSpPetTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSpPetTxt == null) {
        break missingId;
      }

      // getRoot later returns this cast root, so a root of another view type fails here with
      // ClassCastException.
      return new ItemSpPetItemBinding((LinearLayout) rootView, itemSpPetCheckbox, itemSpPetLayout,
          itemSpPetTxt);
    }
    // Resource names take the form package:id/name, so the message ends in, for example,
    // id/item_sp_pet_txt when the text view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
