/*
 * Binds the day_picker_layout_w_dropdowns layout to typed fields: a day selector LinearLayout, the
 * day text inside it, a title, and cancel and confirm text views. Both inflate methods end in
 * bind, which searches for the five views in a fixed order under a LinearLayout root. A binding is
 * returned only when all five are found; otherwise the first missing view's name goes into a
 * NullPointerException.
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

public final class DayPickerLayoutWDropdownsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayPickerLayout;

  @NonNull
  public final TextView dayPickerTitle;

  @NonNull
  public final TextView dayPickerTxt;

  @NonNull
  public final TextView dayPickerTxtCancel;

  @NonNull
  public final TextView dayPickerTxtConfirm;

  private DayPickerLayoutWDropdownsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayPickerLayout, @NonNull TextView dayPickerTitle,
      @NonNull TextView dayPickerTxt, @NonNull TextView dayPickerTxtCancel,
      @NonNull TextView dayPickerTxtConfirm) {
    this.rootView = rootView;
    this.dayPickerLayout = dayPickerLayout;
    this.dayPickerTitle = dayPickerTitle;
    this.dayPickerTxt = dayPickerTxt;
    this.dayPickerTxtCancel = dayPickerTxtCancel;
    this.dayPickerTxtConfirm = dayPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters while the add below stays
    // optional; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.day_picker_layout_w_dropdowns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayPickerLayoutWDropdownsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is overwritten so that, on a break, it names the view that came
      // back null.
      id = R.id.day_picker_layout;
      LinearLayout dayPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayout == null) {
        break missingId;
      }

      id = R.id.day_picker_title;
      TextView dayPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTitle == null) {
        break missingId;
      }

      // For example, if the title is found but day_picker_txt is missing, the search breaks here,
      // and the cancel and confirm lookups never run.
      id = R.id.day_picker_txt;
      TextView dayPickerTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxt == null) {
        break missingId;
      }

      id = R.id.day_picker_txt_cancel;
      TextView dayPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.day_picker_txt_confirm;
      TextView dayPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTxtConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DayPickerLayoutWDropdownsBinding((LinearLayout) rootView, dayPickerLayout,
          dayPickerTitle, dayPickerTxt, dayPickerTxtCancel, dayPickerTxtConfirm);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
