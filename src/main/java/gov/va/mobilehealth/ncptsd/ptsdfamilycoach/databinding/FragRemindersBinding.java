/*
 * Binds the views of the frag_reminders layout to typed final fields, so a screen can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by ID in a fixed order and hands all of them to the private
 * constructor in a single call. The first ID not found stops the whole binding with a
 * NullPointerException that names it. The views fall into four parallel sections (goal, stt, track
 * loved, well being), each with a switch, a container, a control layout and day, frequency and
 * time rows, and the goal and stt sections carry one extra row each.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

/**
 * Holds one final reference per bound view plus the root, and exposes no setters, so every field
 * is fixed once bind has succeeded.
 */
public final class FragRemindersBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object stored in remindersSview, because
   * bind passes the root itself for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout remindersGoalControlLayout;

  /**
   * Several rows use LinearLayoutTracking while their siblings use plain LinearLayout. Code that
   * handles the rows generically has to respect each field's declared type.
   */
  @NonNull
  public final LinearLayoutTracking remindersGoalDayLayout;

  @NonNull
  public final TextViewPlus remindersGoalDayTxt;

  /**
   * Bound from reminders_goal_day_txt_txt, an ID distinct from the one behind remindersGoalDayTxt.
   * The two fields are separate views even though their names differ only by the suffix.
   */
  @NonNull
  public final TextViewPlus remindersGoalDayTxtTxt;

  @NonNull
  public final LinearLayoutTracking remindersGoalFrequencyLayout;

  @NonNull
  public final TextViewPlus remindersGoalFrequencyTxt;

  @NonNull
  public final LinearLayout remindersGoalGoalLayout;

  @NonNull
  public final TextViewPlus remindersGoalGoalTxt;

  @NonNull
  public final LinearLayoutTracking remindersGoalTimeLayout;

  @NonNull
  public final TextViewPlus remindersGoalTimeTxt;

  /**
   * One of four per-section containers (goal, stt, track loved, well being). Each is bound
   * separately from the control layout of the same section.
   */
  @NonNull
  public final LinearLayout remindersLayoutGoal;

  @NonNull
  public final LinearLayout remindersLayoutStt;

  @NonNull
  public final LinearLayout remindersLayoutTrackLoved;

  @NonNull
  public final LinearLayout remindersLayoutWellBeing;

  @NonNull
  public final LinearLayout remindersSttControlLayout;

  @NonNull
  public final LinearLayoutTracking remindersSttDayLayout;

  @NonNull
  public final TextViewPlus remindersSttDayTxt;

  @NonNull
  public final TextViewPlus remindersSttDayTxtTxt;

  @NonNull
  public final LinearLayoutTracking remindersSttFrequencyLayout;

  @NonNull
  public final TextViewPlus remindersSttFrequencyTxt;

  /**
   * Unlike the time rows of the other three sections, the stt time row is a plain LinearLayout
   * rather than a LinearLayoutTracking.
   */
  @NonNull
  public final LinearLayout remindersSttTimeLayout;

  @NonNull
  public final TextViewPlus remindersSttTimeTxt;

  /**
   * An extra row that only the stt section has; the goal section's extra row is
   * remindersGoalGoalLayout instead.
   */
  @NonNull
  public final LinearLayoutTracking remindersSttToolLayout;

  @NonNull
  public final TextViewPlus remindersSttToolTxt;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it refers to the same
   * object as rootView.
   */
  @NonNull
  public final NestedScrollView remindersSview;

  /**
   * The four switches are looked up after the stt views and before the track loved views. That
   * order also sets which missing ID is reported first when several are absent.
   */
  @NonNull
  public final SwitchCompat remindersSwitchGoal;

  @NonNull
  public final SwitchCompat remindersSwitchStt;

  @NonNull
  public final SwitchCompat remindersSwitchTrackLoved;

  @NonNull
  public final SwitchCompat remindersSwitchWellBeing;

  @NonNull
  public final LinearLayout remindersTrackLovedControlLayout;

  @NonNull
  public final LinearLayoutTracking remindersTrackLovedDayLayout;

  @NonNull
  public final TextViewPlus remindersTrackLovedDayTxt;

  @NonNull
  public final TextViewPlus remindersTrackLovedDayTxtTxt;

  @NonNull
  public final LinearLayoutTracking remindersTrackLovedFrequencyLayout;

  @NonNull
  public final TextViewPlus remindersTrackLovedFrequencyTxt;

  @NonNull
  public final LinearLayoutTracking remindersTrackLovedTimeLayout;

  @NonNull
  public final TextViewPlus remindersTrackLovedTimeTxt;

  @NonNull
  public final LinearLayout remindersWellBeingControlLayout;

  @NonNull
  public final LinearLayoutTracking remindersWellBeingDayLayout;

  @NonNull
  public final TextViewPlus remindersWellBeingDayTxt;

  @NonNull
  public final TextViewPlus remindersWellBeingDayTxtTxt;

  @NonNull
  public final LinearLayoutTracking remindersWellBeingFrequencyLayout;

  @NonNull
  public final TextViewPlus remindersWellBeingFrequencyTxt;

  @NonNull
  public final LinearLayoutTracking remindersWellBeingTimeLayout;

  @NonNull
  public final TextViewPlus remindersWellBeingTimeTxt;

  /**
   * Only bind calls this constructor. Many parameters share a type (TextViewPlus,
   * LinearLayoutTracking, LinearLayout), so swapping two arguments of the same type in bind would
   * still compile but wire the wrong view into a field. The argument order in bind must match this
   * list exactly.
   */
  private FragRemindersBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout remindersGoalControlLayout,
      @NonNull LinearLayoutTracking remindersGoalDayLayout,
      @NonNull TextViewPlus remindersGoalDayTxt, @NonNull TextViewPlus remindersGoalDayTxtTxt,
      @NonNull LinearLayoutTracking remindersGoalFrequencyLayout,
      @NonNull TextViewPlus remindersGoalFrequencyTxt, @NonNull LinearLayout remindersGoalGoalLayout,
      @NonNull TextViewPlus remindersGoalGoalTxt,
      @NonNull LinearLayoutTracking remindersGoalTimeLayout,
      @NonNull TextViewPlus remindersGoalTimeTxt, @NonNull LinearLayout remindersLayoutGoal,
      @NonNull LinearLayout remindersLayoutStt, @NonNull LinearLayout remindersLayoutTrackLoved,
      @NonNull LinearLayout remindersLayoutWellBeing,
      @NonNull LinearLayout remindersSttControlLayout,
      @NonNull LinearLayoutTracking remindersSttDayLayout, @NonNull TextViewPlus remindersSttDayTxt,
      @NonNull TextViewPlus remindersSttDayTxtTxt,
      @NonNull LinearLayoutTracking remindersSttFrequencyLayout,
      @NonNull TextViewPlus remindersSttFrequencyTxt,
      @NonNull LinearLayout remindersSttTimeLayout, @NonNull TextViewPlus remindersSttTimeTxt,
      @NonNull LinearLayoutTracking remindersSttToolLayout, @NonNull TextViewPlus remindersSttToolTxt,
      @NonNull NestedScrollView remindersSview, @NonNull SwitchCompat remindersSwitchGoal,
      @NonNull SwitchCompat remindersSwitchStt,
      @NonNull SwitchCompat remindersSwitchTrackLoved,
      @NonNull SwitchCompat remindersSwitchWellBeing,
      @NonNull LinearLayout remindersTrackLovedControlLayout,
      @NonNull LinearLayoutTracking remindersTrackLovedDayLayout,
      @NonNull TextViewPlus remindersTrackLovedDayTxt,
      @NonNull TextViewPlus remindersTrackLovedDayTxtTxt,
      @NonNull LinearLayoutTracking remindersTrackLovedFrequencyLayout,
      @NonNull TextViewPlus remindersTrackLovedFrequencyTxt,
      @NonNull LinearLayoutTracking remindersTrackLovedTimeLayout,
      @NonNull TextViewPlus remindersTrackLovedTimeTxt,
      @NonNull LinearLayout remindersWellBeingControlLayout,
      @NonNull LinearLayoutTracking remindersWellBeingDayLayout,
      @NonNull TextViewPlus remindersWellBeingDayTxt,
      @NonNull TextViewPlus remindersWellBeingDayTxtTxt,
      @NonNull LinearLayoutTracking remindersWellBeingFrequencyLayout,
      @NonNull TextViewPlus remindersWellBeingFrequencyTxt,
      @NonNull LinearLayoutTracking remindersWellBeingTimeLayout,
      @NonNull TextViewPlus remindersWellBeingTimeTxt) {
    // No null checks happen here; the non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.remindersGoalControlLayout = remindersGoalControlLayout;
    this.remindersGoalDayLayout = remindersGoalDayLayout;
    this.remindersGoalDayTxt = remindersGoalDayTxt;
    this.remindersGoalDayTxtTxt = remindersGoalDayTxtTxt;
    this.remindersGoalFrequencyLayout = remindersGoalFrequencyLayout;
    this.remindersGoalFrequencyTxt = remindersGoalFrequencyTxt;
    this.remindersGoalGoalLayout = remindersGoalGoalLayout;
    this.remindersGoalGoalTxt = remindersGoalGoalTxt;
    this.remindersGoalTimeLayout = remindersGoalTimeLayout;
    this.remindersGoalTimeTxt = remindersGoalTimeTxt;
    this.remindersLayoutGoal = remindersLayoutGoal;
    this.remindersLayoutStt = remindersLayoutStt;
    this.remindersLayoutTrackLoved = remindersLayoutTrackLoved;
    this.remindersLayoutWellBeing = remindersLayoutWellBeing;
    this.remindersSttControlLayout = remindersSttControlLayout;
    this.remindersSttDayLayout = remindersSttDayLayout;
    this.remindersSttDayTxt = remindersSttDayTxt;
    this.remindersSttDayTxtTxt = remindersSttDayTxtTxt;
    this.remindersSttFrequencyLayout = remindersSttFrequencyLayout;
    this.remindersSttFrequencyTxt = remindersSttFrequencyTxt;
    this.remindersSttTimeLayout = remindersSttTimeLayout;
    this.remindersSttTimeTxt = remindersSttTimeTxt;
    this.remindersSttToolLayout = remindersSttToolLayout;
    this.remindersSttToolTxt = remindersSttToolTxt;
    this.remindersSview = remindersSview;
    this.remindersSwitchGoal = remindersSwitchGoal;
    this.remindersSwitchStt = remindersSwitchStt;
    this.remindersSwitchTrackLoved = remindersSwitchTrackLoved;
    this.remindersSwitchWellBeing = remindersSwitchWellBeing;
    this.remindersTrackLovedControlLayout = remindersTrackLovedControlLayout;
    this.remindersTrackLovedDayLayout = remindersTrackLovedDayLayout;
    this.remindersTrackLovedDayTxt = remindersTrackLovedDayTxt;
    this.remindersTrackLovedDayTxtTxt = remindersTrackLovedDayTxtTxt;
    this.remindersTrackLovedFrequencyLayout = remindersTrackLovedFrequencyLayout;
    this.remindersTrackLovedFrequencyTxt = remindersTrackLovedFrequencyTxt;
    this.remindersTrackLovedTimeLayout = remindersTrackLovedTimeLayout;
    this.remindersTrackLovedTimeTxt = remindersTrackLovedTimeTxt;
    this.remindersWellBeingControlLayout = remindersWellBeingControlLayout;
    this.remindersWellBeingDayLayout = remindersWellBeingDayLayout;
    this.remindersWellBeingDayTxt = remindersWellBeingDayTxt;
    this.remindersWellBeingDayTxtTxt = remindersWellBeingDayTxtTxt;
    this.remindersWellBeingFrequencyLayout = remindersWellBeingFrequencyLayout;
    this.remindersWellBeingFrequencyTxt = remindersWellBeingFrequencyTxt;
    this.remindersWellBeingTimeLayout = remindersWellBeingTimeLayout;
    this.remindersWellBeingTimeTxt = remindersWellBeingTimeTxt;
  }

  /**
   * Declares NestedScrollView as the return type, narrower than the View the ViewBinding interface
   * asks for. Callers get the scroll container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root's own layout attributes go unused until the caller adds
   * it to a container.
   */
  @NonNull
  public static FragRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * through parent.addView. When it is false, parent serves only to generate the root's
   * LayoutParams.
   */
  @NonNull
  public static FragRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand afterwards. The root is therefore
    // the inflated layout itself, never the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.frag_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here. When attachToParent was
    // true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView containing every required ID somewhere among
   * its descendants. If the root is some other type, the cast throws ClassCastException, but only
   * once the first 24 lookups have succeeded.
   */
  @NonNull
  public static FragRemindersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view, leaving its ID in 'id'.
    int id;
    // A break from anywhere inside the block skips the constructor call and continues at the
    // resource-name lookup below the block. Falling off the block's end never happens, because the
    // block finishes with a return.
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view with the right ID but a different class raises ClassCastException here
      // rather than yielding null.
      id = R.id.reminders_goal_control_layout;
      LinearLayout remindersGoalControlLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView has this ID. The break leaves id pointing at
      // reminders_goal_control_layout for the error message.
      if (remindersGoalControlLayout == null) {
        break missingId;
      }

      // The goal rows come next in the order day, day text, second day text, frequency, goal and
      // time. The order of the checks only decides which ID gets reported when more than one is
      // missing.
      id = R.id.reminders_goal_day_layout;
      LinearLayoutTracking remindersGoalDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalDayLayout == null) {
        break missingId;
      }

      id = R.id.reminders_goal_day_txt;
      TextViewPlus remindersGoalDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalDayTxt == null) {
        break missingId;
      }

      id = R.id.reminders_goal_day_txt_txt;
      TextViewPlus remindersGoalDayTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalDayTxtTxt == null) {
        break missingId;
      }

      id = R.id.reminders_goal_frequency_layout;
      LinearLayoutTracking remindersGoalFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.reminders_goal_frequency_txt;
      TextViewPlus remindersGoalFrequencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalFrequencyTxt == null) {
        break missingId;
      }

      id = R.id.reminders_goal_goal_layout;
      LinearLayout remindersGoalGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalGoalLayout == null) {
        break missingId;
      }

      id = R.id.reminders_goal_goal_txt;
      TextViewPlus remindersGoalGoalTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalGoalTxt == null) {
        break missingId;
      }

      id = R.id.reminders_goal_time_layout;
      LinearLayoutTracking remindersGoalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalTimeLayout == null) {
        break missingId;
      }

      id = R.id.reminders_goal_time_txt;
      TextViewPlus remindersGoalTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersGoalTimeTxt == null) {
        break missingId;
      }

      // The four section containers are checked together, before any view of the stt section.
      id = R.id.reminders_layout_goal;
      LinearLayout remindersLayoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutGoal == null) {
        break missingId;
      }

      id = R.id.reminders_layout_stt;
      LinearLayout remindersLayoutStt = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutStt == null) {
        break missingId;
      }

      id = R.id.reminders_layout_track_loved;
      LinearLayout remindersLayoutTrackLoved = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutTrackLoved == null) {
        break missingId;
      }

      id = R.id.reminders_layout_well_being;
      LinearLayout remindersLayoutWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayoutWellBeing == null) {
        break missingId;
      }

      // The stt section follows the same row pattern as goal, with a tool row in place of the goal
      // row.
      id = R.id.reminders_stt_control_layout;
      LinearLayout remindersSttControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttControlLayout == null) {
        break missingId;
      }

      id = R.id.reminders_stt_day_layout;
      LinearLayoutTracking remindersSttDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttDayLayout == null) {
        break missingId;
      }

      id = R.id.reminders_stt_day_txt;
      TextViewPlus remindersSttDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttDayTxt == null) {
        break missingId;
      }

      id = R.id.reminders_stt_day_txt_txt;
      TextViewPlus remindersSttDayTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttDayTxtTxt == null) {
        break missingId;
      }

      id = R.id.reminders_stt_frequency_layout;
      LinearLayoutTracking remindersSttFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.reminders_stt_frequency_txt;
      TextViewPlus remindersSttFrequencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttFrequencyTxt == null) {
        break missingId;
      }

      id = R.id.reminders_stt_time_layout;
      LinearLayout remindersSttTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttTimeLayout == null) {
        break missingId;
      }

      id = R.id.reminders_stt_time_txt;
      TextViewPlus remindersSttTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttTimeTxt == null) {
        break missingId;
      }

      // The tool row pair is unique to the stt section and has no counterpart among the other
      // three sections' lookups.
      id = R.id.reminders_stt_tool_layout;
      LinearLayoutTracking remindersSttToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttToolLayout == null) {
        break missingId;
      }

      id = R.id.reminders_stt_tool_txt;
      TextViewPlus remindersSttToolTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSttToolTxt == null) {
        break missingId;
      }

      // No lookup and no update to id here. If the cast fails, it throws ClassCastException
      // directly instead of breaking out, so the NullPointerException path never reports the root.
      NestedScrollView remindersSview = (NestedScrollView) rootView;

      // The switch lookups resume the ID-and-check pattern, one switch per section, in the same
      // section order as the containers.
      id = R.id.reminders_switch_goal;
      SwitchCompat remindersSwitchGoal = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchGoal == null) {
        break missingId;
      }

      id = R.id.reminders_switch_stt;
      SwitchCompat remindersSwitchStt = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchStt == null) {
        break missingId;
      }

      id = R.id.reminders_switch_track_loved;
      SwitchCompat remindersSwitchTrackLoved = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchTrackLoved == null) {
        break missingId;
      }

      id = R.id.reminders_switch_well_being;
      SwitchCompat remindersSwitchWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitchWellBeing == null) {
        break missingId;
      }

      // The track loved section has only day, frequency and time rows, each with its text views,
      // plus its control layout.
      id = R.id.reminders_track_loved_control_layout;
      LinearLayout remindersTrackLovedControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedControlLayout == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_day_layout;
      LinearLayoutTracking remindersTrackLovedDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedDayLayout == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_day_txt;
      TextViewPlus remindersTrackLovedDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedDayTxt == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_day_txt_txt;
      TextViewPlus remindersTrackLovedDayTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedDayTxtTxt == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_frequency_layout;
      LinearLayoutTracking remindersTrackLovedFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_frequency_txt;
      TextViewPlus remindersTrackLovedFrequencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedFrequencyTxt == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_time_layout;
      LinearLayoutTracking remindersTrackLovedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedTimeLayout == null) {
        break missingId;
      }

      id = R.id.reminders_track_loved_time_txt;
      TextViewPlus remindersTrackLovedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersTrackLovedTimeTxt == null) {
        break missingId;
      }

      // The well being section mirrors the track loved section view for view; its time text is the
      // last lookup.
      id = R.id.reminders_well_being_control_layout;
      LinearLayout remindersWellBeingControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingControlLayout == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_day_layout;
      LinearLayoutTracking remindersWellBeingDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingDayLayout == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_day_txt;
      TextViewPlus remindersWellBeingDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingDayTxt == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_day_txt_txt;
      TextViewPlus remindersWellBeingDayTxtTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingDayTxtTxt == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_frequency_layout;
      LinearLayoutTracking remindersWellBeingFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_frequency_txt;
      TextViewPlus remindersWellBeingFrequencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingFrequencyTxt == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_time_layout;
      LinearLayoutTracking remindersWellBeingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingTimeLayout == null) {
        break missingId;
      }

      id = R.id.reminders_well_being_time_txt;
      TextViewPlus remindersWellBeingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remindersWellBeingTimeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root is cast again for the
      // rootView parameter, and remindersSview passes that same object a second time.
      return new FragRemindersBinding((NestedScrollView) rootView, remindersGoalControlLayout,
          remindersGoalDayLayout, remindersGoalDayTxt, remindersGoalDayTxtTxt,
          remindersGoalFrequencyLayout, remindersGoalFrequencyTxt, remindersGoalGoalLayout,
          remindersGoalGoalTxt, remindersGoalTimeLayout, remindersGoalTimeTxt,
          remindersLayoutGoal, remindersLayoutStt, remindersLayoutTrackLoved,
          remindersLayoutWellBeing, remindersSttControlLayout, remindersSttDayLayout,
          remindersSttDayTxt, remindersSttDayTxtTxt, remindersSttFrequencyLayout,
          remindersSttFrequencyTxt, remindersSttTimeLayout, remindersSttTimeTxt,
          remindersSttToolLayout, remindersSttToolTxt, remindersSview, remindersSwitchGoal,
          remindersSwitchStt, remindersSwitchTrackLoved, remindersSwitchWellBeing,
          remindersTrackLovedControlLayout, remindersTrackLovedDayLayout, remindersTrackLovedDayTxt,
          remindersTrackLovedDayTxtTxt, remindersTrackLovedFrequencyLayout,
          remindersTrackLovedFrequencyTxt, remindersTrackLovedTimeLayout, remindersTrackLovedTimeTxt,
          remindersWellBeingControlLayout, remindersWellBeingDayLayout, remindersWellBeingDayTxt,
          remindersWellBeingDayTxtTxt, remindersWellBeingFrequencyLayout,
          remindersWellBeingFrequencyTxt, remindersWellBeingTimeLayout, remindersWellBeingTimeTxt);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. For
    // example, if only reminders_switch_stt were absent, every earlier lookup would pass and id
    // would still be R.id.reminders_switch_stt. getResourceName turns the int into the readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object whose
    // non-null fields might hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
