/*
 * Gives typed access to the time_picker_layout layout: a root LinearLayout holding a title, cancel
 * and confirm texts, and three LinearLayout and TextView pairs for the hour, minutes and ampm
 * parts. The inflate overloads create the tree and call bind, which checks all nine children by id
 * in a fixed order before the private constructor runs. The cancel and confirm fields use
 * duration_picker ids and the ampm text uses time_picker_amppm_txt; these names must match the
 * layout's ids exactly or bind throws. A returned binding has every field non-null.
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
public final class TimePickerLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with a duration_picker prefix though it belongs to this layout; its id is
   * R.id.duration_picker_txt_cancel.
   */
  @NonNull
  public final TextView durationPickerTxtCancel;

  @NonNull
  public final TextView durationPickerTxtConfirm;

  @NonNull
  public final LinearLayout timePickerAmpmLayout;

  /**
   * Spelled with "Amppm" to match R.id.time_picker_amppm_txt, while its container uses
   * time_picker_ampm_layout.
   */
  @NonNull
  public final TextView timePickerAmppmTxt;

  @NonNull
  public final LinearLayout timePickerHourLayout;

  @NonNull
  public final TextView timePickerHourTxt;

  @NonNull
  public final LinearLayout timePickerMinutesLayout;

  @NonNull
  public final TextView timePickerMinutesTxt;

  @NonNull
  public final TextView timePickerTitle;

  /**
   * Nine child parameters of only two types, so the order here must match the call in bind
   * exactly; swapping two TextViews or two LinearLayouts compiles without error but fills the
   * wrong fields.
   */
  private TimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationPickerTxtCancel, @NonNull TextView durationPickerTxtConfirm,
      @NonNull LinearLayout timePickerAmpmLayout, @NonNull TextView timePickerAmppmTxt,
      @NonNull LinearLayout timePickerHourLayout, @NonNull TextView timePickerHourTxt,
      @NonNull LinearLayout timePickerMinutesLayout, @NonNull TextView timePickerMinutesTxt,
      @NonNull TextView timePickerTitle) {
    this.rootView = rootView;
    this.durationPickerTxtCancel = durationPickerTxtCancel;
    this.durationPickerTxtConfirm = durationPickerTxtConfirm;
    this.timePickerAmpmLayout = timePickerAmpmLayout;
    this.timePickerAmppmTxt = timePickerAmppmTxt;
    this.timePickerHourLayout = timePickerHourLayout;
    this.timePickerHourTxt = timePickerHourTxt;
    this.timePickerMinutesLayout = timePickerMinutesLayout;
    this.timePickerMinutesTxt = timePickerMinutesTxt;
    this.timePickerTitle = timePickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets this layout's root and not the parent; attaching is
    // done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.duration_picker_txt_cancel;
      // Lookups run in field order and stop at the first null: if the hour layout is found but
      // time_picker_hour_txt is not, bind breaks out after six lookups and the minutes and title
      // views are never searched.
      TextView durationPickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.duration_picker_txt_confirm;
      TextView durationPickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerTxtConfirm == null) {
        break missingId;
      }

      id = R.id.time_picker_ampm_layout;
      LinearLayout timePickerAmpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAmpmLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_amppm_txt;
      // Each lookup is typed to its local variable, so a view with this id that is not a TextView
      // fails at the assignment rather than coming back null.
      TextView timePickerAmppmTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAmppmTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_hour_layout;
      LinearLayout timePickerHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHourLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_hour_txt;
      TextView timePickerHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHourTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_minutes_layout;
      LinearLayout timePickerMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinutesLayout == null) {
        break missingId;
      }

      id = R.id.time_picker_minutes_txt;
      TextView timePickerMinutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinutesTxt == null) {
        break missingId;
      }

      id = R.id.time_picker_title;
      TextView timePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new TimePickerLayoutBinding((LinearLayout) rootView, durationPickerTxtCancel,
          durationPickerTxtConfirm, timePickerAmpmLayout, timePickerAmppmTxt, timePickerHourLayout,
          timePickerHourTxt, timePickerMinutesLayout, timePickerMinutesTxt, timePickerTitle);
    }
    // id still holds the value set before the failed lookup, so in the hour-text case above the
    // message ends in time_picker_hour_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
