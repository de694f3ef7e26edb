/*
 * Gives typed access to the number_picker_layout layout: a root LinearLayout holding an Android
 * NumberPicker and two TextViewPlus views named for cancel and confirm. The inflate overloads
 * create the tree and pass it to bind, which finds each child by id and throws before construction
 * if one is absent. Every returned binding therefore has all three fields set and non-null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class NumberPickerLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain NumberPicker, unlike the two TextViewPlus fields; bind's lookup is typed to match, so
   * the view with this id must be a NumberPicker.
   */
  @NonNull
  public final NumberPicker numberPickerPicker;

  @NonNull
  public final TextViewPlus numberPickerTxtCancel;

  @NonNull
  public final TextViewPlus numberPickerTxtConfirm;

  private NumberPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerPicker, @NonNull TextViewPlus numberPickerTxtCancel,
      @NonNull TextViewPlus numberPickerTxtConfirm) {
    this.rootView = rootView;
    this.numberPickerPicker = numberPickerPicker;
    this.numberPickerTxtCancel = numberPickerTxtCancel;
    this.numberPickerTxtConfirm = numberPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, suited to a caller that places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is this layout's root, and attaching is done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.number_picker_picker;
      // Searches only beneath rootView, so a view with this id elsewhere in the window does not
      // count.
      NumberPicker numberPickerPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerPicker == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_cancel;
      TextViewPlus numberPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_confirm;
      TextViewPlus numberPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two TextViewPlus arguments share a type, so
      // swapping them would still compile but put the views in the wrong fields.
      return new NumberPickerLayoutBinding((LinearLayout) rootView, numberPickerPicker,
          numberPickerTxtCancel, numberPickerTxtConfirm);
    }
    // id holds the first failed lookup's value; a missing confirm view with the other two present
    // gives a name ending in number_picker_txt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
