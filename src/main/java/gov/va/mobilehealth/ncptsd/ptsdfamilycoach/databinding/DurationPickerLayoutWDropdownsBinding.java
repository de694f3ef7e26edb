/*
 * Binds the duration_picker_layout_w_dropdowns layout to typed fields: an hours selector and a
 * minutes selector, each a LinearLayout with its TextView, plus a title and cancel and confirm
 * text views. Both inflate methods end in bind, which is also used when a caller already holds the
 * inflated root. bind checks the seven views one by one under a LinearLayout root and returns a
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * view it could not find, so no binding is ever partly filled.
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
 * All fields are final and set once in the constructor, so a binding always refers to the same
 * views it was built with.
 */
public final class DurationPickerLayoutWDropdownsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout durationPickerHoursLayout;

  @NonNull
  public final TextView durationPickerHoursTxt;

  @NonNull
  public final LinearLayout durationPickerMinutesLayout;

  @NonNull
  public final TextView durationPickerMinutesTxt;

  @NonNull
  public final TextView durationPickerTitle;

  @NonNull
  public final TextView durationPickerTxtCancel;

  @NonNull
  public final TextView durationPickerTxtConfirm;

  private DurationPickerLayoutWDropdownsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationPickerHoursLayout, @NonNull TextView durationPickerHoursTxt,
      @NonNull LinearLayout durationPickerMinutesLayout,
      @NonNull TextView durationPickerMinutesTxt, @NonNull TextView durationPickerTitle,
      @NonNull TextView durationPickerTxtCancel, @NonNull TextView durationPickerTxtConfirm) {
    this.rootView = rootView;
    this.durationPickerHoursLayout = durationPickerHoursLayout;
    this.durationPickerHoursTxt = durationPickerHoursTxt;
    this.durationPickerMinutesLayout = durationPickerMinutesLayout;
    this.durationPickerMinutesTxt = durationPickerMinutesTxt;
    this.durationPickerTitle = durationPickerTitle;
    this.durationPickerTxtCancel = durationPickerTxtCancel;
    this.durationPickerTxtConfirm = durationPickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters while the addView below decides about
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.duration_picker_layout_w_dropdowns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerLayoutWDropdownsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the seven lookups so that a break leaves it naming the
      // view that was missing.
      id = R.id.duration_picker_hours_layout;
      LinearLayout durationPickerHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHoursLayout == null) {
        break missingId;
      }

      id = R.id.duration_picker_hours_txt;
      TextView durationPickerHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHoursTxt == null) {
        break missingId;
      }

      // The minutes views are searched only after both hours views are found; a missing hours view
      // stops the search before the minutes are checked.
      id = R.id.duration_picker_minutes_layout;
      LinearLayout durationPickerMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinutesLayout == null) {
        break missingId;
      }

      id = R.id.duration_picker_minutes_txt;
      TextView durationPickerMinutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinutesTxt == null) {
        break missingId;
      }

      // For example, if the title and the confirm text are both absent, the search stops here at
      // the fifth lookup, and only duration_picker_title is reported.
      id = R.id.duration_picker_title;
      TextView durationPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTitle == null) {
        break missingId;
      }

      id = R.id.duration_picker_txt_cancel;
      TextView durationPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.duration_picker_txt_confirm;
      TextView durationPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DurationPickerLayoutWDropdownsBinding((LinearLayout) rootView,
          durationPickerHoursLayout, durationPickerHoursTxt, durationPickerMinutesLayout,
          durationPickerMinutesTxt, durationPickerTitle, durationPickerTxtCancel,
          durationPickerTxtConfirm);
    }
    // The numeric id is turned into its readable resource name so the message states which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
