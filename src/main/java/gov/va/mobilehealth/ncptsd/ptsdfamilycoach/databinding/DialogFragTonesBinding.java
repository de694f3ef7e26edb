/*
 * Binds the dialog_frag_tones layout, whose root is a RelativeLayout, to typed fields: a
 * background view, a radio group, ten tone radio buttons, and cancel and OK text views. A caller
 * reaches it through either inflate method or directly through bind with an existing root. bind
 * looks up all fourteen views one after another and builds the binding only if every lookup
 * succeeds; the first missing view ends the search and is named in a NullPointerException. Holding
 * the group and each button separately lets a caller read the checked state from the group or
 * address one tone's button directly.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Every instance comes from bind, so all fourteen view fields are non-null once a binding exists.
 */
public final class DialogFragTonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogFragTonesBg;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioBells;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioChimes1;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioChimes2;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioChimes3;

  @NonNull
  public final RadioGroup dialogFragTonesRadioGroup;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioLongBell;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioLongBowl;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioNoTone;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioShortBell;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioSingingBowl;

  @NonNull
  public final AppCompatRadioButton dialogFragTonesRadioUplifting;

  @NonNull
  public final TextView dialogFragTonesTxtCancel;

  @NonNull
  public final TextView dialogFragTonesTxtOk;

  /**
   * Private so that only bind, after checking each view, can create a binding.
   */
  private DialogFragTonesBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogFragTonesBg, @NonNull AppCompatRadioButton dialogFragTonesRadioBells,
      @NonNull AppCompatRadioButton dialogFragTonesRadioChimes1,
      @NonNull AppCompatRadioButton dialogFragTonesRadioChimes2,
      @NonNull AppCompatRadioButton dialogFragTonesRadioChimes3,
      @NonNull RadioGroup dialogFragTonesRadioGroup,
      @NonNull AppCompatRadioButton dialogFragTonesRadioLongBell,
      @NonNull AppCompatRadioButton dialogFragTonesRadioLongBowl,
      @NonNull AppCompatRadioButton dialogFragTonesRadioNoTone,
      @NonNull AppCompatRadioButton dialogFragTonesRadioShortBell,
      @NonNull AppCompatRadioButton dialogFragTonesRadioSingingBowl,
      @NonNull AppCompatRadioButton dialogFragTonesRadioUplifting,
      @NonNull TextView dialogFragTonesTxtCancel, @NonNull TextView dialogFragTonesTxtOk) {
    this.rootView = rootView;
    this.dialogFragTonesBg = dialogFragTonesBg;
    this.dialogFragTonesRadioBells = dialogFragTonesRadioBells;
    this.dialogFragTonesRadioChimes1 = dialogFragTonesRadioChimes1;
    this.dialogFragTonesRadioChimes2 = dialogFragTonesRadioChimes2;
    this.dialogFragTonesRadioChimes3 = dialogFragTonesRadioChimes3;
    this.dialogFragTonesRadioGroup = dialogFragTonesRadioGroup;
    this.dialogFragTonesRadioLongBell = dialogFragTonesRadioLongBell;
    this.dialogFragTonesRadioLongBowl = dialogFragTonesRadioLongBowl;
    this.dialogFragTonesRadioNoTone = dialogFragTonesRadioNoTone;
    this.dialogFragTonesRadioShortBell = dialogFragTonesRadioShortBell;
    this.dialogFragTonesRadioSingingBowl = dialogFragTonesRadioSingingBowl;
    this.dialogFragTonesRadioUplifting = dialogFragTonesRadioUplifting;
    this.dialogFragTonesTxtCancel = dialogFragTonesTxtCancel;
    this.dialogFragTonesTxtOk = dialogFragTonesTxtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogFragTonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog's root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragTonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the root; the
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_frag_tones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragTonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, with id reassigned before each one so that a break leaves it
      // holding the failed id.
      id = R.id.dialog_frag_tones_bg;
      View dialogFragTonesBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesBg == null) {
        break missingId;
      }

      // Each button is searched from the root rather than from the radio group, so a lookup
      // succeeds wherever the button sits under the root.
      id = R.id.dialog_frag_tones_radio_bells;
      AppCompatRadioButton dialogFragTonesRadioBells = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioBells == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_chimes_1;
      AppCompatRadioButton dialogFragTonesRadioChimes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioChimes1 == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_chimes_2;
      AppCompatRadioButton dialogFragTonesRadioChimes2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioChimes2 == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_chimes_3;
      AppCompatRadioButton dialogFragTonesRadioChimes3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioChimes3 == null) {
        break missingId;
      }

      // The group is sixth in the sequence. If it is absent, the five views before it were found,
      // but none of the seven after it are searched.
      id = R.id.dialog_frag_tones_radio_group;
      RadioGroup dialogFragTonesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_long_bell;
      AppCompatRadioButton dialogFragTonesRadioLongBell = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioLongBell == null) {
        break missingId;
      }

      // For example, if the long bowl button is missing, the search stops at this eighth lookup,
      // and only dialog_frag_tones_radio_long_bowl is reported, even if later buttons are also
      // absent.
      id = R.id.dialog_frag_tones_radio_long_bowl;
      AppCompatRadioButton dialogFragTonesRadioLongBowl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioLongBowl == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_no_tone;
      AppCompatRadioButton dialogFragTonesRadioNoTone = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioNoTone == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_short_bell;
      AppCompatRadioButton dialogFragTonesRadioShortBell = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioShortBell == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_singing_bowl;
      AppCompatRadioButton dialogFragTonesRadioSingingBowl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioSingingBowl == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_radio_uplifting;
      AppCompatRadioButton dialogFragTonesRadioUplifting = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesRadioUplifting == null) {
        break missingId;
      }

      // The two text views come last, so a missing radio button is reported before a missing
      // cancel or OK text.
      id = R.id.dialog_frag_tones_txt_cancel;
      TextView dialogFragTonesTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_frag_tones_txt_ok;
      TextView dialogFragTonesTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragTonesTxtOk == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogFragTonesBinding((RelativeLayout) rootView, dialogFragTonesBg,
          dialogFragTonesRadioBells, dialogFragTonesRadioChimes1, dialogFragTonesRadioChimes2,
          dialogFragTonesRadioChimes3, dialogFragTonesRadioGroup, dialogFragTonesRadioLongBell,
          dialogFragTonesRadioLongBowl, dialogFragTonesRadioNoTone, dialogFragTonesRadioShortBell,
          dialogFragTonesRadioSingingBowl, dialogFragTonesRadioUplifting, dialogFragTonesTxtCancel,
          dialogFragTonesTxtOk);
    }
    // getResourceName converts the numeric id into its readable resource name for the message, so
    // the failure names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
