/*
 * Binds the date_picker_layout to typed fields: a day selector and a month selector, each a
 * LinearLayout with its TextView, plus a title and cancel and confirm text views. Either inflate
 * method ends in bind, which looks the seven views up in a fixed order under a LinearLayout root.
 * The first failed lookup stops the search and is reported through a NullPointerException, so a
 * caller never gets a partly filled binding. The binding holds only these views and adds no state
 * of its own.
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

public final class DatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout datePickerDayLayout;

  @NonNull
  public final TextView datePickerDayTxt;

  @NonNull
  public final LinearLayout datePickerMonthLayout;

  @NonNull
  public final TextView datePickerMonthTxt;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final TextView datePickerTxtCancel;

  @NonNull
  public final TextView datePickerTxtConfirm;

  private DatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datePickerDayLayout, @NonNull TextView datePickerDayTxt,
      @NonNull LinearLayout datePickerMonthLayout, @NonNull TextView datePickerMonthTxt,
      @NonNull TextView datePickerTitle, @NonNull TextView datePickerTxtCancel,
      @NonNull TextView datePickerTxtConfirm) {
    this.rootView = rootView;
    this.datePickerDayLayout = datePickerDayLayout;
    this.datePickerDayTxt = datePickerDayTxt;
    this.datePickerMonthLayout = datePickerMonthLayout;
    this.datePickerMonthTxt = datePickerMonthTxt;
    this.datePickerTitle = datePickerTitle;
    this.datePickerTxtCancel = datePickerTxtCancel;
    this.datePickerTxtConfirm = datePickerTxtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets parent supply layout parameters without adding the root; attaching is left
    // to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and id is reassigned before each one so that a break
      // leaves it naming the missing view. For example, if both the month text and the title are
      // absent, the search stops at the month text, the title is never tried, and only the month
      // text's id is reported.
      id = R.id.date_picker_day_layout;
      LinearLayout datePickerDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDayLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_day_txt;
      TextView datePickerDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDayTxt == null) {
        break missingId;
      }

      id = R.id.date_picker_month_layout;
      LinearLayout datePickerMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_month_txt;
      TextView datePickerMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthTxt == null) {
        break missingId;
      }

      id = R.id.date_picker_title;
      TextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.date_picker_txt_cancel;
      TextView datePickerTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTxtCancel == null) {
        break missingId;
      }

      id = R.id.date_picker_txt_confirm;
      TextView datePickerTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTxtConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DatePickerLayoutBinding((LinearLayout) rootView, datePickerDayLayout,
          datePickerDayTxt, datePickerMonthLayout, datePickerMonthTxt, datePickerTitle,
          datePickerTxtCancel, datePickerTxtConfirm);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
