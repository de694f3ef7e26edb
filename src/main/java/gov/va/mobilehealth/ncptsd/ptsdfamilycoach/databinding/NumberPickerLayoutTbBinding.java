/*
 * Gives typed access to the number_picker_layout_tb layout: a root LinearLayout holding a nested
 * LinearLayout and four plain TextViews named title, txt, cancel and confirm. The inflate
 * overloads create the tree and call bind, which finds all five children by id before the private
 * constructor runs. Some ids here, such as number_picker_txt_cancel, are also used by
 * NumberPickerLayoutBinding; each lookup searches only under the root it was given, so the two
 * layouts bind separately. A returned binding has every field non-null.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class NumberPickerLayoutTbBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout numberPickerLayout;

  @NonNull
  public final TextView numberPickerTitle;

  @NonNull
  public final TextView numberPickerTxt;

  @NonNull
  public final TextView numberPickerTxtCancel;

  @NonNull
  public final TextView numberPickerTxtConfirm;

  /**
   * Four of the parameters are TextView, so the order here must match the call in bind; a swap
   * compiles without error but fills the wrong fields.
   */
  private NumberPickerLayoutTbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout numberPickerLayout, @NonNull TextView numberPickerTitle,
      @NonNull TextView numberPickerTxt, @NonNull TextView numberPickerTxtCancel,
      @NonNull TextView numberPickerTxtConfirm) {
    this.rootView = rootView;
    this.numberPickerLayout = numberPickerLayout;
    this.numberPickerTitle = numberPickerTitle;
    this.numberPickerTxt = numberPickerTxt;
    this.numberPickerTxtCancel = numberPickerTxtCancel;
    this.numberPickerTxtConfirm = numberPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutTbBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives this layout's root; attachToParent true then
    // adds it to parent by hand and needs parent non-null.
    View root = inflater.inflate(R.layout.number_picker_layout_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutTbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.number_picker_layout;
      // Children are checked in field order; if the layout and the title are both missing, only
      // number_picker_layout is reported.
      LinearLayout numberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLayout == null) {
        break missingId;
      }

      id = R.id.number_picker_title;
      TextView numberPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTitle == null) {
        break missingId;
      }

      id = R.id.number_picker_txt;
      TextView numberPickerTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxt == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_cancel;
      TextView numberPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.number_picker_txt_confirm;
      TextView numberPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTxtConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NumberPickerLayoutTbBinding((LinearLayout) rootView, numberPickerLayout,
          numberPickerTitle, numberPickerTxt, numberPickerTxtCancel, numberPickerTxtConfirm);
    }
    // Looks up the name for the id of the first missing view, so the NullPointerException message
    // names that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
