/*
 * Drives a reminder settings screen with four independent sections: something to try (tool), goal,
 * loved-one symptom tracking and well-being tracking. Each section has a switch, a reminder row
 * that toggles it, and a control panel with frequency, day and time rows; the first two sections
 * also have a row for picking a tool or a goal. Taps reach onClick, which opens a popup or picker;
 * each chosen value is committed to shared preferences under that section's keys, the section's
 * C_F_Reminders toggle is called with true, and the section's updateUI method redraws it from the
 * stored values. The constants TTT, GOALS, TRACK_LOVED and TRACK_WELL_BEING tell the shared picker
 * helpers which section's toggle and redraw to call.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.NumberPicker;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.NumberPickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolCat;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Extends Fragment_Tracking and acts as the click listener for every tappable row, so one onClick
 * handles all four sections by comparing view ids. Switch changes are handled by four anonymous
 * listeners set up in onCreateView instead.
 */
public class Frag_reminders extends Fragment_Tracking implements View.OnClickListener{

    /**
     * Views of the something-to-try section. The reminder row is a larger tap target that flips
     * the switch, and the control panel holding the tool, frequency, day and time rows is shown
     * only while the reminder reads as active.
     */
    private LinearLayout layout_stt_reminder, layout_stt_control, layout_stt_tool, layout_stt_frequency, layout_stt_day, layout_stt_time;
    private SwitchCompat switch_stt_reminder;
    /**
     * txt_stt_day_txt is the label beside the day value; updateUITTT switches it between the
     * weekly and monthly wording.
     */
    private TextView txt_stt_tool, txt_stt_frequency, txt_stt_day, txt_stt_time, txt_stt_day_txt;
    /**
     * Built in onCreateView with the pattern "EEEE" and the default locale, so it renders the full
     * weekday name of a stored reminder time for weekly reminders.
     */
    private SimpleDateFormat sdfDay;
    /**
     * Short time style in the default locale, so the time rows follow the device's 12- or 24-hour
     * convention.
     */
    private DateFormat sdfTime;

    /**
     * Goal section, built the same way as the something-to-try section except that its selection
     * row picks a stored goal instead of a tool.
     */
    private LinearLayout layout_goal_reminder, layout_goal_control, layout_goal_goal, layout_goal_frequency, layout_goal_day, layout_goal_time;
    private SwitchCompat switch_goal_reminder;
    private TextView txt_goal_goal, txt_goal_frequency, txt_goal_day, txt_goal_time, txt_goal_day_txt;

    /**
     * Loved-one tracking section. It has no selection row, and unlike the first two sections
     * nothing in this class changes the visibility of its outer reminder row.
     */
    private LinearLayout layout_track_loved_reminder, layout_track_loved_control, layout_track_loved_frequency, layout_track_loved_day, layout_track_loved_time;
    private SwitchCompat switch_track_loved_reminder;
    private TextView txt_track_loved_frequency, txt_track_loved_day, txt_track_loved_day_txt, txt_track_loved_time;

    /**
     * Well-being tracking section, laid out exactly like the loved-one tracking section.
     */
    private LinearLayout layout_well_being_reminder, layout_well_being_control, layout_well_being_frequency, layout_well_being_day, layout_well_being_time;
    private SwitchCompat switch_well_being_reminder;
    private TextView txt_well_being_frequency, txt_well_being_day, txt_well_being_day_txt, txt_well_being_time;

    /**
     * Scroll container of the whole screen; the switch listeners scroll it after a reminder is
     * turned on so the newly shown control panel comes into view.
     */
    private NestedScrollView sView;

    /**
     * Section selectors passed as the type argument to showFrequencyPopup and showDayPicker. They
     * are used only as switch case labels, so they only need to stay distinct constants.
     */
    public final static int TTT = 0;
    public final static int GOALS = 1;
    public final static int TRACK_LOVED = 2;
    public final static int TRACK_WELL_BEING = 3;

    /**
     * Passed to requestPermissions in onCreateView. POST_NOTIFICATIONS is a runtime permission
     * from API 33 on, which is why the request is guarded by an SDK check.
     */
    public static String[] notificationPermissions = {
            Manifest.permission.POST_NOTIFICATIONS,
    };

    /**
     * Binds all views, attaches click listeners, creates the date formats, draws the stored state
     * with updateUI, asks for notification permission where needed, and only then attaches the
     * switch listeners. That last order matters: the switch listeners must not exist while
     * updateUI restores switch state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.frag_reminders, container, false);

        // Each findViewById result is cast to the widget type this class expects; a layout with a
        // different widget under one of these ids would fail here with a ClassCastException.
        sView = (NestedScrollView) v.findViewById(R.id.reminders_sview);

        // STT views
        layout_stt_reminder = (LinearLayout) v.findViewById(R.id.reminders_layout_stt);
        layout_stt_control = (LinearLayout) v.findViewById(R.id.reminders_stt_control_layout);
        layout_stt_tool = (LinearLayout) v.findViewById(R.id.reminders_stt_tool_layout);
        layout_stt_frequency = (LinearLayout) v.findViewById(R.id.reminders_stt_frequency_layout);
        layout_stt_day = (LinearLayout) v.findViewById(R.id.reminders_stt_day_layout);
        layout_stt_time = (LinearLayout) v.findViewById(R.id.reminders_stt_time_layout);

        switch_stt_reminder = (SwitchCompat) v.findViewById(R.id.reminders_switch_stt);

        txt_stt_tool = (TextView) v.findViewById(R.id.reminders_stt_tool_txt);
        txt_stt_frequency = (TextView) v.findViewById(R.id.reminders_stt_frequency_txt);
        txt_stt_day = (TextView) v.findViewById(R.id.reminders_stt_day_txt);
        txt_stt_time = (TextView) v.findViewById(R.id.reminders_stt_time_txt);

        // Goal views
        layout_goal_reminder = (LinearLayout) v.findViewById(R.id.reminders_layout_goal);
        layout_goal_control = (LinearLayout) v.findViewById(R.id.reminders_goal_control_layout);
        layout_goal_goal = (LinearLayout) v.findViewById(R.id.reminders_goal_goal_layout);
        layout_goal_frequency = (LinearLayout) v.findViewById(R.id.reminders_goal_frequency_layout);
        layout_goal_day = (LinearLayout) v.findViewById(R.id.reminders_goal_day_layout);
        layout_goal_time = (LinearLayout) v.findViewById(R.id.reminders_goal_time_layout);

        switch_goal_reminder = (SwitchCompat) v.findViewById(R.id.reminders_switch_goal);

        txt_goal_goal = (TextView) v.findViewById(R.id.reminders_goal_goal_txt);
        txt_goal_frequency = (TextView) v.findViewById(R.id.reminders_goal_frequency_txt);
        txt_goal_day = (TextView) v.findViewById(R.id.reminders_goal_day_txt);
        txt_goal_time = (TextView) v.findViewById(R.id.reminders_goal_time_txt);

        // The four day labels are bound together here, one per section, ahead of the loved-one and
        // well-being blocks.
        txt_stt_day_txt = (TextView) v.findViewById(R.id.reminders_stt_day_txt_txt);
        txt_goal_day_txt = (TextView) v.findViewById(R.id.reminders_goal_day_txt_txt);
        txt_track_loved_day_txt = (TextView) v.findViewById(R.id.reminders_track_loved_day_txt_txt);
        txt_well_being_day_txt = (TextView) v.findViewById(R.id.reminders_well_being_day_txt_txt);

        // Track loved views
        layout_track_loved_reminder = (LinearLayout) v.findViewById(R.id.reminders_layout_track_loved);
        layout_track_loved_control = (LinearLayout) v.findViewById(R.id.reminders_track_loved_control_layout);
        layout_track_loved_frequency = (LinearLayout) v.findViewById(R.id.reminders_track_loved_frequency_layout);
        layout_track_loved_day = (LinearLayout) v.findViewById(R.id.reminders_track_loved_day_layout);
        layout_track_loved_time = (LinearLayout) v.findViewById(R.id.reminders_track_loved_time_layout);

        switch_track_loved_reminder = (SwitchCompat) v.findViewById(R.id.reminders_switch_track_loved);

        txt_track_loved_frequency = (TextView) v.findViewById(R.id.reminders_track_loved_frequency_txt);
        txt_track_loved_day = (TextView) v.findViewById(R.id.reminders_track_loved_day_txt);
        txt_track_loved_time = (TextView) v.findViewById(R.id.reminders_track_loved_time_txt);

        // Well being views
        layout_well_being_reminder = (LinearLayout) v.findViewById(R.id.reminders_layout_well_being);
        layout_well_being_control = (LinearLayout) v.findViewById(R.id.reminders_well_being_control_layout);
        layout_well_being_frequency = (LinearLayout) v.findViewById(R.id.reminders_well_being_frequency_layout);
        layout_well_being_day = (LinearLayout) v.findViewById(R.id.reminders_well_being_day_layout);
        layout_well_being_time = (LinearLayout) v.findViewById(R.id.reminders_well_being_time_layout);

        switch_well_being_reminder = (SwitchCompat) v.findViewById(R.id.reminders_switch_well_being);

        txt_well_being_frequency = (TextView) v.findViewById(R.id.reminders_well_being_frequency_txt);
        txt_well_being_day = (TextView) v.findViewById(R.id.reminders_well_being_day_txt);
        txt_well_being_time = (TextView) v.findViewById(R.id.reminders_well_being_time_txt);


        // Every row that reacts to taps routes to onClick. The switches themselves are not
        // registered here; tapping the reminder row flips the switch from onClick, which then
        // fires the switch's own listener.
        layout_stt_reminder.setOnClickListener(this);
        layout_stt_day.setOnClickListener(this);
        layout_stt_time.setOnClickListener(this);
        layout_stt_frequency.setOnClickListener(this);
        layout_stt_tool.setOnClickListener(this);

        layout_goal_reminder.setOnClickListener(this);
        layout_goal_day.setOnClickListener(this);
        layout_goal_time.setOnClickListener(this);
        layout_goal_frequency.setOnClickListener(this);
        layout_goal_goal.setOnClickListener(this);

        layout_track_loved_reminder.setOnClickListener(this);
        layout_track_loved_day.setOnClickListener(this);
        layout_track_loved_time.setOnClickListener(this);
        layout_track_loved_frequency.setOnClickListener(this);

        layout_well_being_reminder.setOnClickListener(this);
        layout_well_being_day.setOnClickListener(this);
        layout_well_being_time.setOnClickListener(this);
        layout_well_being_frequency.setOnClickListener(this);

        // Both formats must exist before updateUI runs, because every section's redraw formats
        // stored times with them; moving these lines below updateUI would fail with a null format.
        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        sdfDay = new SimpleDateFormat("EEEE", Locale.getDefault());

        // Restores all four sections with checkIt true. Since no switch listener is attached yet,
        // the setChecked(true) calls inside do not trigger the toggle, tracking, scrolling or
        // announcements that a user change would.
        updateUI();

        // The permission is only requested on API 33 and above when it is not yet granted; on
        // older versions notifications need no runtime grant. The request code 1 is not checked
        // anywhere in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), notificationPermissions, 1);
        }

        // Reacts to user changes of the something-to-try switch, including those made from onClick
        // through the reminder row. It calls the toggle with the new state, redraws the section,
        // records the change through NewTrackingManager with the new state as the second argument,
        // and announces the new state for screen readers.
        switch_stt_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The toggle runs before the redraw because updateUITTT decides what to show by
                // asking C_F_Reminders whether the reminder is active; redrawing first would show
                // the old state. The redraw passes false because the switch already holds the
                // user's choice.
                C_F_Reminders.toggleTTTReminder(getActivity(), isChecked, "ttt_lastday");
                updateUITTT(false);
                if (isChecked) {
                    NewTrackingManager.addAction(getString(R.string.something_to_try_reminder), true, true);

                    // The scroll waits 200 ms, giving the layout time to show the control panel
                    // that updateUITTT just made visible, so heights and positions are measured
                    // after that change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // bottom is the content offset of the viewport's vertical
                                    // midpoint. Example: scrollY 400 and height 1000 give 900; a
                                    // row ending at 700 lies above the midpoint, so the view
                                    // scrolls by one row height, while a row ending at 1200
                                    // scrolls by three row heights.
                                    int bottom = sView.getScrollY() + (sView.getHeight() / 2);
                                    if (layout_stt_reminder.getBottom() < bottom) {
                                        sView.smoothScrollBy(0, layout_stt_reminder.getHeight());
                                    } else {
                                        sView.smoothScrollBy(0, layout_stt_reminder.getHeight() * 3);
                                    }
                                }
                            });
                        }
                    }, 200);
                    // for blind users
                    layout_stt_reminder.announceForAccessibility(getString(R.string.something_to_try_reminder) + getString(R.string.is_switch) + getString(R.string.on));
                } else {
                    // Turning off records the same label with false, so the tracking log holds
                    // both on and off events for this reminder.
                    NewTrackingManager.addAction(getString(R.string.something_to_try_reminder), false, true);
                    // for blind users
                    layout_stt_reminder.announceForAccessibility(getString(R.string.something_to_try_reminder) + getString(R.string.is_switch) + getString(R.string.off));
                }
            }
        });

        // Goal switch listener, identical in flow to the something-to-try one but using the goal
        // toggle, the "goal_lastday" key, updateUIGoal and the goal label.
        switch_goal_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                C_F_Reminders.toggleGoalReminder(getActivity(), isChecked, "goal_lastday");
                updateUIGoal(false);
                if (isChecked) {
                    NewTrackingManager.addAction(getString(R.string.work_on_my_goal_reminder), true, true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int bottom = sView.getScrollY() + (sView.getHeight() / 2);
                                    if (layout_goal_reminder.getBottom() < bottom) {
                                        sView.smoothScrollBy(0, layout_goal_reminder.getHeight());
                                    } else {
                                        sView.smoothScrollBy(0, layout_goal_reminder.getHeight() * 3);
                                    }
                                }
                            });
                        }
                    }, 200);

                    // for blind users
                    layout_goal_reminder.announceForAccessibility(getString(R.string.work_on_my_goal_reminder) + getString(R.string.is_switch) + getString(R.string.on));
                } else {
                    NewTrackingManager.addAction(getString(R.string.work_on_my_goal_reminder), false, true);
                    // for blind users
                    layout_goal_reminder.announceForAccessibility(getString(R.string.work_on_my_goal_reminder) + getString(R.string.is_switch) + getString(R.string.off));
                }
            }
        });

        // Loved-one tracking switch listener; same flow with the "track_loved_lastday" key and
        // updateUITrackLoved.
        switch_track_loved_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                C_F_Reminders.toggleTrackLovedReminder(getActivity(), isChecked, "track_loved_lastday");
                updateUITrackLoved(false);
                if (isChecked) {
                    NewTrackingManager.addAction(getString(R.string.track_loved_one_symptom_reminder), true, true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int bottom = sView.getScrollY() + (sView.getHeight() / 2);
                                    if (layout_track_loved_reminder.getBottom() < bottom) {
                                        sView.smoothScrollBy(0, layout_track_loved_reminder.getHeight());
                                    } else {
                                        sView.smoothScrollBy(0, layout_track_loved_reminder.getHeight() * 3);
                                    }
                                }
                            });
                        }
                    }, 200);

                    // for blind users
                    layout_track_loved_reminder.announceForAccessibility(getString(R.string.track_loved_one_symptom_reminder) + getString(R.string.is_switch) + getString(R.string.on));
                } else {
                    NewTrackingManager.addAction(getString(R.string.track_loved_one_symptom_reminder), false, true);
                    // for blind users
                    layout_track_loved_reminder.announceForAccessibility(getString(R.string.track_loved_one_symptom_reminder) + getString(R.string.is_switch) + getString(R.string.off));
                }
            }
        });

        // Well-being switch listener; same flow with the "track_well_being_lastday" key and
        // updateUIWellBeing.
        switch_well_being_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                C_F_Reminders.toggleWellBeingReminder(getActivity(), isChecked, "track_well_being_lastday");
                updateUIWellBeing(false);
                if (isChecked) {
                    NewTrackingManager.addAction(getString(R.string.track_well_being_reminder), true, true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int bottom = sView.getScrollY() + (sView.getHeight() / 2);
                                    // This section measures and announces on the switch view
                                    // itself rather than on the reminder row used by the other
                                    // three sections, so the scroll distance is based on the
                                    // switch's height and position within its parent.
                                    if (switch_well_being_reminder.getBottom() < bottom) {
                                        sView.smoothScrollBy(0, switch_well_being_reminder.getHeight());
                                    } else {
                                        sView.smoothScrollBy(0, switch_well_being_reminder.getHeight() * 3);
                                    }
                                }
                            });
                        }
                    }, 200);

                    // for blind users
                    switch_well_being_reminder.announceForAccessibility(getString(R.string.track_well_being_reminder) + getString(R.string.is_switch) + getString(R.string.on));
                } else {
                    NewTrackingManager.addAction(getString(R.string.track_well_being_reminder), false, true);
                    // for blind users
                    switch_well_being_reminder.announceForAccessibility(getString(R.string.track_well_being_reminder) + getString(R.string.is_switch) + getString(R.string.off));
                }
            }
        });

        return v;
    }

    /**
     * Each branch is a separate if that compares the tapped view's id with one row's id; at most
     * one matches as long as the row ids are distinct. Every section passes its own preference
     * keys and type constant to the shared helpers, so adding a section means adding its key set
     * here as well.
     */
    @Override
    public void onClick(View v) {

        // Flipping the switch here fires its change listener, so a row tap and a direct switch tap
        // go through the same toggle, tracking and redraw path.
        if (v.getId() == layout_stt_reminder.getId()) {
            switch_stt_reminder.setChecked(!switch_stt_reminder.isChecked());
        }
        if (v.getId() == layout_stt_day.getId()) {
            // Arguments are the section's stored time key, frequency key, last-day flag key, the
            // row to anchor and refocus, the title resource and the section selector. The same key
            // triples appear for each section below.
            showDayPicker("reminder_ttt_time", "reminder_ttt_frequency", "ttt_lastday", layout_stt_day, R.string.what_day_of_the_month, TTT);
        }
        if (v.getId() == layout_stt_time.getId()) {
            showTimePicker("reminder_ttt_time", getString(R.string.something_to_try_reminder), layout_stt_time);
        }
        if (v.getId() == layout_stt_frequency.getId()) {
            showFrequencyPopup(layout_stt_frequency, "reminder_ttt_frequency", TTT);
        }
        if (v.getId() == layout_stt_tool.getId()) {
            showToolsMenu();
        }

        if (v.getId() == layout_goal_reminder.getId()) {
            switch_goal_reminder.setChecked(!switch_goal_reminder.isChecked());
        }
        if (v.getId() == layout_goal_day.getId()) {
            showDayPicker("reminder_goal_time", "reminder_goal_frequency", "goal_lastday", layout_goal_day, R.string.what_day_of_the_month, GOALS);
        }
        if (v.getId() == layout_goal_time.getId()) {
            showTimePicker("reminder_goal_time", getString(R.string.work_on_my_goal_reminder), layout_goal_time);
        }
        if (v.getId() == layout_goal_frequency.getId()) {
            showFrequencyPopup(layout_goal_frequency, "reminder_goal_frequency", GOALS);

        }
        if (v.getId() == layout_goal_goal.getId()) {
            showGoalsMenu();

        }

        if (v.getId() == layout_track_loved_reminder.getId()) {
            switch_track_loved_reminder.setChecked(!switch_track_loved_reminder.isChecked());
        }
        if (v.getId() == layout_track_loved_day.getId()) {
            showDayPicker("reminder_track_loved_time", "reminder_track_loved_frequency", "track_loved_lastday", layout_track_loved_day, R.string.what_day_of_the_month, TRACK_LOVED);
        }
        if (v.getId() == layout_track_loved_time.getId()) {
            showTimePicker("reminder_track_loved_time", getString(R.string.track_loved_one_symptom_reminder), layout_track_loved_time);
        }
        if (v.getId() == layout_track_loved_frequency.getId()) {
            showFrequencyPopup(layout_track_loved_frequency, "reminder_track_loved_frequency", TRACK_LOVED);
        }

        if (v.getId() == layout_well_being_reminder.getId()) {
            switch_well_being_reminder.setChecked(!switch_well_being_reminder.isChecked());
        }
        if (v.getId() == layout_well_being_day.getId()) {
            showDayPicker("reminder_track_well_being_time", "reminder_track_well_being_frequency", "track_well_being_lastday", layout_well_being_day, R.string.what_day_of_the_month, TRACK_WELL_BEING);
        }
        if (v.getId() == layout_well_being_time.getId()) {
            showTimePicker("reminder_track_well_being_time", getString(R.string.track_well_being_reminder), layout_well_being_time);
        }
        if (v.getId() == layout_well_being_frequency.getId()) {
            showFrequencyPopup(layout_well_being_frequency, "reminder_track_well_being_frequency", TRACK_WELL_BEING);

        }
    }

    /**
     * Redraws all four sections from stored preferences, passing checkIt true so any reminder that
     * reads as active also turns its switch on.
     */
    public void updateUI() {
        updateUITTT(true);
        updateUIGoal(true);
        updateUITrackLoved(true);
        updateUIWellBeing(true);
    }

    /**
     * Builds a popup of every tool grouped by category. all_tools is a flat list whose index
     * doubles as the menu item id, so the click handler can fetch the chosen tool with a single
     * list lookup.
     */
    public void showToolsMenu() {

        final PopupMenu popup = new PopupMenu(getActivity(), layout_stt_tool);
        ArrayList<ToolCat> cats = Parser.getToolCategories(getActivity());
        final ArrayList<Tool> all_tools = new ArrayList<Tool>();


        // Construct menu
        for (int i = 0; i < cats.size(); i++) {
            ToolCat cat = cats.get(i);
            // A placeholder tool named after the category takes one slot per category. It never
            // gets a menu item, but it keeps the list index equal to the running position.
            // Example: category A with two tools and B with one give all_tools [A, A1, A2, B, B1]
            // and menu ids 1, 2 and 4.
            all_tools.add(new Tool(cat.getCat_name())); // add a dummy element to prevent index mismatch
            for (int j = 0; j < cat.getTools().size(); j++) {
                all_tools.add(cat.getTools().get(j));
                // Id and order are both the tool's index in all_tools, so the popup lists tools in
                // the same category order as the parsed data.
                popup.getMenu().add(0, all_tools.size() - 1, all_tools.size() - 1, cat.getTools().get(j).getDisplay_title()); // item id is the tool's index in all_tools
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The item id was set from all_tools.size() - 1 while the list was built, so it
                // always points to a real tool and never to a category placeholder.
                int choice = item.getItemId();
                Tool tool = all_tools.get(choice);

                // The tool id is stored with commit, which writes synchronously, so the toggle and
                // redraw that follow read the new tool id.
                C_F.getSharedPreferencesEditor(getActivity()).putInt("reminder_ttt_tool", tool.getId()).commit();
                // Choosing a tool also turns the reminder on, even if the switch was off before.
                C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                // checkIt true means that if the reminder now reads as active and the switch was
                // off, setChecked(true) fires the switch listener, which toggles again, records a
                // tracking action and scrolls.
                updateUITTT(true);

                // for blind users
                C_F_VERTICAL.focusTalkbackOn(layout_stt_tool);
                // Returning false leaves the click unconsumed; the selection has already been
                // stored by this point.
                return false;
            }
        });

        popup.show();

    }

    /**
     * Lists every goal from the database in a popup, using each goal's list position as its menu
     * id; picking one stores its id, turns the goal reminder on and redraws the section.
     */
    public void showGoalsMenu() {

        PopupMenu popup = new PopupMenu(getActivity(), layout_goal_goal);
        DbHelper db = new DbHelper(getActivity());
        final ArrayList<Goal> goals = db.getAllGoals();


        // With no goals there is nothing to remind about, so an alert is shown instead of an empty
        // popup and focus moves back to the goal row.
        if (!goals.isEmpty()) {
            // Construct menu
            for (int i = 0; i < goals.size(); i++) {
                // Menu id and order are both the list index i, which the click handler uses to
                // look the goal up again in the same list.
                popup.getMenu().add(0, i, i, goals.get(i).getContent());
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {


                    int choice = item.getItemId();
                    Goal goal = goals.get(choice);


                    // The goal id is saved as a long under the key "reminder_goal_tool", which is
                    // the same key updateUIGoal reads back through getGoalReminder; the committed
                    // write is in place before the toggle and redraw run.
                    C_F.getSharedPreferencesEditor(getActivity()).putLong("reminder_goal_tool", goal.getId()).commit();
                    C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                    updateUIGoal(true);

                    // for blind users
                    C_F_VERTICAL.focusTalkbackOn(layout_goal_goal);
                    return false;
                }
            });

            popup.show();
        } else {
            // Passing the goal row lets the helper return accessibility focus there once the alert
            // is closed.
            C_F.showAlertDialogAndFocusOn(getActivity(), getString(R.string.no_goals_tap_track_for_your_first_goal), layout_goal_goal);
        }

    }

    /**
     * Shows the daily, weekly and monthly choices for one section. The chosen word is committed
     * under frequencyProperty, then the section named by type is redrawn and its toggle is called
     * with true. Any other menu id stores nothing, but the announcement and refocus still run.
     */
    public void showFrequencyPopup(final LinearLayout layout, final String frequencyProperty, final int type) {

        // Gravity.RIGHT aligns the popup to the right edge of the tapped row.
        PopupMenu popup = new PopupMenu(getActivity(), layout, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_frequency, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.fr_daily:
                        // The stored words "daily", "weekly" and "monthly" are the exact strings
                        // the redraw methods and setTimeSchedule compare against; any other value
                        // is drawn as daily by the redraw methods and scheduled as monthly by
                        // setTimeSchedule.
                        C_F.getSharedPreferencesEditor(getActivity()).putString(frequencyProperty, "daily").commit();
                        switch (type) {
                            case TTT:
                                // Here the redraw runs before the toggle, unlike the other paths,
                                // so the panel is drawn from the new frequency while the
                                // activation check still reflects the state before this call.
                                updateUITTT(false);
                                C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                                break;
                            case GOALS:
                                updateUIGoal(false);
                                C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                                break;
                            case TRACK_LOVED:
                                updateUITrackLoved(false);
                                C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                                break;
                            case TRACK_WELL_BEING:
                                updateUIWellBeing(false);
                                C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                                break;
                        }
                        break;
                    // Weekly branch, same steps as daily with the value "weekly".
                    case R.id.fr_weekly:
                        C_F.getSharedPreferencesEditor(getActivity()).putString(frequencyProperty, "weekly").commit();
                        switch (type) {
                            case TTT:
                                updateUITTT(false);
                                C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                                break;
                            case GOALS:
                                updateUIGoal(false);
                                C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                                break;
                            case TRACK_LOVED:
                                updateUITrackLoved(false);
                                C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                                break;
                            case TRACK_WELL_BEING:
                                updateUIWellBeing(false);
                                C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                                break;
                        }
                        break;
                    // Monthly branch, same steps with the value "monthly"; the day row then shows
                    // a day of the month instead of a weekday.
                    case R.id.fr_monthly:
                        C_F.getSharedPreferencesEditor(getActivity()).putString(frequencyProperty, "monthly").commit();
                        switch (type) {
                            case TTT:
                                updateUITTT(false);
                                C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                                break;
                            case GOALS:
                                updateUIGoal(false);
                                C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                                break;
                            case TRACK_LOVED:
                                updateUITrackLoved(false);
                                C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                                break;
                            case TRACK_WELL_BEING:
                                updateUIWellBeing(false);
                                C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                                break;
                        }
                        break;
                }
                // for blind users
                layout.announceForAccessibility(getString(R.string.selected) + " " + getString(R.string.frequency) + " " + item.getTitle());
                C_F_VERTICAL.focusTalkbackOn(layout);
                // Returning true marks the click as handled.
                return true;
            }
        });

        popup.show();
    }

    /**
     * Opens a time picker for one section. Two listeners are built, one for the platform
     * TimePickerDialog and one for the TimePickerTB variant, and both route to setTimeSchedule
     * with the same time key, so whichever picker C_F_Reminders shows stores the time the same
     * way.
     */
    public void showTimePicker(final String timeProperty, String title, View view) {

        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                setTimeSchedule(hourOfDay, minute, timeProperty);
            }
        };
        TimePickerTB.OnTimeSelectedListener listenerTalkback = new TimePickerTB.OnTimeSelectedListener() {
            @Override
            public void onTimeChosen(int hour, int minutes) {
                setTimeSchedule(hour, minutes, timeProperty);
            }
        };

        // The stored reminder time becomes the picker's starting value, so the dialog opens at the
        // current setting.
        long initTime = C_F_Reminders.getTimeReminder(getActivity(), timeProperty);
        C_F_Reminders.showTimePicker(getActivity(), title, view, listener, listenerTalkback, initTime);
    }

    /**
     * Opens a weekday picker or a day-of-month picker for one section, depending on its stored
     * frequency. Title is a string resource id, resolved only when the picker is shown. Either
     * listener stores a new reminder time under timeProperty, calls the section's toggle with true
     * and redraws the section.
     */
    public void showDayPicker(final String timeProperty, final String frequencyProperty, final String lastDayProperty, final LinearLayout layout_day, int title, final int type) {

        // Frequency is read once when the picker opens and captured by both listeners; "weekly" is
        // the default when nothing is stored, matching the default used by the redraw methods.
        final String freq = C_F.getSharedPreferences(getActivity()).getString(frequencyProperty, "weekly");

        // Used by the weekly picker. The chosen index selects an entry of CONF.days, which is
        // combined with the current stored time to produce the new time in milliseconds.
        NumberPicker.OnChosenNumberListener onChosenNumberListenerWeekly = new NumberPicker.OnChosenNumberListener() {
            @Override
            public void onChosen(int day_of_week) {
                long millis = C_F_Reminders.setMillisForReminderWeekly(CONF.days[(day_of_week)], C_F_Reminders.getTimeReminder(getActivity(), timeProperty));
                C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
                switch (type) {
                    case TTT:
                        C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                        updateUITTT(false);
                        break;
                    case GOALS:
                        C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                        updateUIGoal(false);
                        break;
                    case TRACK_LOVED:
                        C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                        updateUITrackLoved(false);
                        break;
                    case TRACK_WELL_BEING:
                        C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                        updateUIWellBeing(false);
                        break;
                }
                // for blind users
                C_F_VERTICAL.focusTalkbackOn(layout_day);
            }
        };
        // Handles both frequencies, because showWeekDaysPicker also receives this listener; the
        // captured freq decides whether the number is a weekday index or a day of the month.
        NumberPickerTB.OnChosenNumberListener onChosenNumberListenerMonthly = new NumberPickerTB.OnChosenNumberListener() {
            @Override
            public void onChosen(int day_of_month) {
                long millis;
                if (freq.equals("weekly")) {
                    millis = C_F_Reminders.setMillisForReminderWeekly(CONF.days[(day_of_month)], C_F_Reminders.getTimeReminder(getActivity(), timeProperty));
                    C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
                } else { // monthly
                    // 29 is the picker value for the last day of the month, as the opening code
                    // below preselects 29 when the last-day flag is set. Example: choosing 29 sets
                    // the flag to true, while choosing 15 clears it.
                    if (day_of_month == 29) {
                        // The flag is committed before setMillisForReminderMonthly runs, and that
                        // call receives the flag's key, so the stored time is computed with the
                        // new choice already saved.
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean(lastDayProperty, true).commit();
                        millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), day_of_month, C_F_Reminders.getTimeReminder(getActivity(), timeProperty), lastDayProperty);
                        C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);

                    } else {
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean(lastDayProperty, false).commit();
                        millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), day_of_month, C_F_Reminders.getTimeReminder(getActivity(), timeProperty), lastDayProperty);
                        C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
                    }
                }

                // A day choice also turns the reminder on and redraws its section, the same way a
                // frequency or time choice does.
                switch (type) {
                    case TTT:
                        C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                        updateUITTT(false);
                        break;
                    case GOALS:
                        C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                        updateUIGoal(false);
                        break;
                    case TRACK_LOVED:
                        C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                        updateUITrackLoved(false);
                        break;
                    case TRACK_WELL_BEING:
                        C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                        updateUIWellBeing(false);
                        break;
                }
                // for blind users
                C_F_VERTICAL.focusTalkbackOn(layout_day);

            }
        };

        // The stored reminder time supplies the picker's starting value.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(C_F_Reminders.getTimeReminder(getActivity(), timeProperty));

        if (freq.equals("weekly")) {
            // Calendar numbers the days of the week with its own constants;
            // C_F_VERTICAL.getNumberDayOfWeek converts that value into the number the weekday
            // picker starts at.
            int initial = C_F_VERTICAL.getNumberDayOfWeek(c.get(Calendar.DAY_OF_WEEK));
            C_F_Reminders.showWeekDaysPicker(getActivity(), getString(title), layout_day, initial, onChosenNumberListenerWeekly, onChosenNumberListenerMonthly);
        } else { // monthly
            // Any frequency other than weekly reaches this branch. The daily setting hides the day
            // row, so in practice it is the monthly case.
            boolean lastDay = C_F.getSharedPreferences(getActivity()).getBoolean(lastDayProperty, false);
            if (lastDay) {
                // With the last-day flag set the picker starts at 29, the last-day choice,
                // whatever day the stored time falls on.
                int today = 29;
                C_F_Reminders.showNumberDaysPicker(getActivity(), getString(title), layout_day, today, onChosenNumberListenerMonthly);
            } else {
                // Without the flag the picker starts at the day of the month of the stored time.
                int today = c.get(Calendar.DAY_OF_MONTH);
                C_F_Reminders.showNumberDaysPicker(getActivity(), getString(title), layout_day, today, onChosenNumberListenerMonthly);
            }
        }
    }

    /**
     * Turns a chosen hour and minute into a new stored reminder time for the section named by
     * timeProperty. It reads the section's frequency and current stored time, computes new
     * milliseconds in a way that depends on the frequency, stores them, calls the section's toggle
     * with true and redraws the section.
     */
    public void setTimeSchedule(int hourOfDay, int minute, String timeProperty) {
        String frequency;
        long initial;
        long millis;

        // The section is chosen by comparing the time key with the same literals onClick passes to
        // showTimePicker; any key that matches none of the first three falls to the well-being
        // branch.
        if (timeProperty.equals("reminder_ttt_time")) {
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_ttt_frequency", "weekly");
            initial = C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time");
            if (frequency.equals("weekly")) {
                // For weekly, the current stored time is passed together with the new hour and
                // minute, so the weekday already stored is available to the calculation.
                millis = C_F_Reminders.setMillisForReminderWeekly(initial, hourOfDay, minute);
            } else if (frequency.equals("daily")) {
                // For daily, only the hour and minute are passed; the day part of the old stored
                // time is not given to the calculation.
                millis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
            } else { // monthly
                // Any frequency that is neither weekly nor daily is treated as monthly, and the
                // last-day key is passed so the calculation can take the last-day choice into
                // account.
                millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), initial, hourOfDay, minute, "ttt_lastday");
            }
            // The new time is stored before the toggle, so the toggle and the redraw both work
            // from the updated value.
            C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
            C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
            updateUITTT(false);

        } else if (timeProperty.equals("reminder_goal_time")) {
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_goal_frequency", "weekly");
            initial = C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time");
            if (frequency.equals("weekly")) {
                millis = C_F_Reminders.setMillisForReminderWeekly(initial, hourOfDay, minute);
            } else if (frequency.equals("daily")) {
                millis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
            } else { // monthly
                millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), initial, hourOfDay, minute, "goal_lastday");
            }
            C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
            C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
            updateUIGoal(false);
        } else if (timeProperty.equals("reminder_track_loved_time")) {
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_track_loved_frequency", "weekly");
            initial = C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time");
            if (frequency.equals("weekly")) {
                millis = C_F_Reminders.setMillisForReminderWeekly(initial, hourOfDay, minute);
            } else if (frequency.equals("daily")) {
                millis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
            } else { // monthly
                millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), initial, hourOfDay, minute, "track_loved_lastday");
            }
            C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
            C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
            updateUITrackLoved(false);
        } else { //wellbeing
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_track_well_being_frequency", "weekly");
            initial = C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time");
            if (frequency.equals("weekly")) {
                millis = C_F_Reminders.setMillisForReminderWeekly(initial, hourOfDay, minute);
            } else if (frequency.equals("daily")) {
                millis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
            } else { // monthly
                millis = C_F_Reminders.setMillisForReminderMonthly(getActivity(), initial, hourOfDay, minute, "track_well_being_lastday");
            }
            C_F_Reminders.setTimeReminder(getActivity(), timeProperty, millis);
            C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
            updateUIWellBeing(false);
        }
    }

    /**
     * Redraws the something-to-try section from stored preferences. When the reminder reads as
     * active it fills the tool, frequency, time and day rows and their spoken descriptions;
     * otherwise it hides the control panel. checkIt true also turns the switch on, which is used
     * when restoring state but not after a user change.
     */
    public void updateUITTT(boolean checkIt) {

        String frequency;

        // -1 is the value compared against to mean no tool is stored.
        long tool_id = C_F_Reminders.getTTTTool(getActivity());

        // The outer row is only ever made visible here, never hidden, so once a tool has been
        // chosen the section stays shown for the lifetime of this view.
        if (tool_id != -1)
            layout_stt_reminder.setVisibility(View.VISIBLE);

        if (C_F_Reminders.isTTTReminderActive(getActivity())) {

            if (tool_id != -1) {
                // The tool is loaded from its own JSON file in the things-to-try folder. Example:
                // tool id 12 gives the path DIR_THINGS_TO_TRY, then the platform file separator,
                // then "content_12.json".
                Tool tool = Parser.getTool(getActivity(), CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Long.toString(tool_id) + ".json");

                if (tool != null) {
                    txt_stt_tool.setText(tool.getTitle());
                    layout_stt_tool.setContentDescription(getString(R.string.best_way_moving_forward_take_action) + " " + tool.getDisplay_title() + " " + getString(R.string.button));
                } else {
                    layout_stt_tool.setContentDescription(getString(R.string.best_way_moving_forward_take_action) + " " + getString(R.string.no_tool_selected) + " " + getString(R.string.button));
                }
            } else {
                layout_stt_tool.setContentDescription(getString(R.string.best_way_moving_forward_take_action) + " " + getString(R.string.no_tool_selected) + " " + getString(R.string.button));
            }
            if (checkIt) {
                switch_stt_reminder.setChecked(true);
            }

            // The last-day flag is read before the day branch below, which may set the flag
            // itself; this read then holds the older value for the rest of the call.
            boolean lastDay = C_F.getSharedPreferencesBoolean(getActivity(), "ttt_lastday", false);

            // The reminder row's spoken text says the switch is on whenever this branch runs,
            // matching the switch that the active state implies.
            C_F.setTalkbackAddingButton(getActivity(), layout_stt_reminder, getString(R.string.something_to_try_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
            layout_stt_control.setVisibility(View.VISIBLE);

            // Defaults to weekly when nothing is stored, matching showDayPicker and
            // setTimeSchedule.
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_ttt_frequency", "weekly");

            // Weekly and monthly show the day row with different labels, and daily hides it,
            // because a daily reminder has no day to choose.
            if (frequency.equals("weekly")) {
                txt_stt_day_txt.setText(R.string.day_s);
                layout_stt_day.setVisibility(View.VISIBLE);
                txt_stt_frequency.setText(R.string.weekly);
                C_F.setTalkbackAddingButton(getActivity(), layout_stt_frequency, getString(R.string.something_to_try_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));
            } else if (frequency.equals("monthly")) {
                txt_stt_day_txt.setText(R.string.day_of_month);
                layout_stt_day.setVisibility(View.VISIBLE);
                txt_stt_frequency.setText(R.string.monthly);
                C_F.setTalkbackAddingButton(getActivity(), layout_stt_frequency, getString(R.string.something_to_try_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
            } else { // daily
                layout_stt_day.setVisibility(View.GONE);
                txt_stt_frequency.setText(R.string.daily);
                C_F.setTalkbackAddingButton(getActivity(), layout_stt_frequency, getString(R.string.something_to_try_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
            }
            // Time text comes from the short locale format; the spoken version uses
            // C_F.getFormattedHourForTalkback on the same stored milliseconds.
            txt_stt_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time")));
            C_F.setTalkbackAddingButton(getActivity(), layout_stt_time, getString(R.string.something_to_try_reminder) + " " + getString(R.string.at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time")));
            if (frequency.equals("weekly")) {
                // For weekly, the day shown is the weekday of the stored time, with its first
                // letter capitalized through C_F.capitalize.
                txt_stt_day.setText(C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time"))));
                C_F.setTalkbackAddingButton(getActivity(), layout_stt_day, getString(R.string.something_to_try_reminder) + " " + getString(R.string.on) + " " + C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time"))));
            } else {
                // This branch runs for every frequency other than weekly, including daily, whose
                // day row is hidden above but whose flag and text are still updated here.
                long scheduleTime = C_F_Reminders.getTimeReminder(getActivity(), "reminder_ttt_time");
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(scheduleTime);

                // With the last-day flag set, the row shows the last-day wording whatever date the
                // stored time falls on.
                if (lastDay) {
                    txt_stt_day.setText(R.string.last_day_of_month);
                    C_F.setTalkbackAddingButton(getActivity(), layout_stt_day, getString(R.string.something_to_try_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                } else {
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // Days 29 to 31 do not exist in every month, so they are shown as the last day
                    // of the month. Example: a stored time on the 30th shows the last-day wording
                    // and sets the flag, while the 15th shows "15".
                    if (day > 28) {
                        txt_stt_day.setText(R.string.last_day_of_month);
                        // The flag is saved and the toggle is called again with true so that later
                        // reads, including the next call of this method, take the last-day branch
                        // above instead of this one.
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("ttt_lastday", true).commit();
                        C_F_Reminders.toggleTTTReminder(getActivity(), true, "ttt_lastday");
                        C_F.setTalkbackAddingButton(getActivity(), layout_stt_day, getString(R.string.something_to_try_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                    } else {
                        txt_stt_day.setText(Integer.toString(day));
                        C_F.setTalkbackAddingButton(getActivity(), layout_stt_day, getString(R.string.something_to_try_reminder) + " " + getString(R.string.on) + " " + Integer.toString(day));
                    }
                }
            }
        } else {
            // When the reminder is not active, only the spoken switch state and the panel
            // visibility change; the row texts keep their old values but stay hidden.
            C_F.setTalkbackAddingButton(getActivity(), layout_stt_reminder, getString(R.string.something_to_try_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            layout_stt_control.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the goal section in the same way as updateUITTT, resolving the stored goal id from
     * the database instead of loading a tool file.
     */
    public void updateUIGoal(boolean checkIt) {

        String frequency;

        // As with the tool, -1 is the value compared against to mean no goal is stored.
        long goalID = C_F_Reminders.getGoalReminder(getActivity());

        // The goal row is only ever made visible here, once a goal id is stored.
        if (goalID != -1)
            layout_goal_reminder.setVisibility(View.VISIBLE);

        if (C_F_Reminders.isGoalReminderActive(getActivity())) {

            if (goalID != -1) {
                DbHelper db = new DbHelper(getActivity());

                // A goal that is no longer found gives null, which leaves the visible goal text as
                // it was and switches only the spoken description to the no-goal wording.
                Goal goal = db.getGoal(goalID);

                if (goal != null) {
                    txt_goal_goal.setText(goal.getContent());
                    layout_goal_goal.setContentDescription(getString(R.string.do_something_to_work_goal) + " " + goal.getContent() + " " + getString(R.string.button));
                } else {
                    layout_goal_goal.setContentDescription(getString(R.string.do_something_to_work_goal) + " " + getString(R.string.no_goal_selected) + " " + getString(R.string.button));
                }
            } else {
                layout_goal_goal.setContentDescription(getString(R.string.do_something_to_work_goal) + " " + getString(R.string.no_goal_selected) + " " + getString(R.string.button));
            }
            if (checkIt) {
                switch_goal_reminder.setChecked(true);
            }

            // Read before the day branch, which may update the same flag when the stored day is
            // past the 28th.
            boolean lastDay = C_F.getSharedPreferencesBoolean(getActivity(), "goal_lastday", false);

            C_F.setTalkbackAddingButton(getActivity(), layout_goal_reminder, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
            layout_goal_control.setVisibility(View.VISIBLE);

            // Same default and the same three-way frequency handling as the something-to-try
            // section.
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_goal_frequency", "weekly");

            if (frequency.equals("weekly")) {
                txt_goal_day_txt.setText(R.string.day_s);
                layout_goal_day.setVisibility(View.VISIBLE);
                txt_goal_frequency.setText(R.string.weekly);
                C_F.setTalkbackAddingButton(getActivity(), layout_goal_frequency, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));
            } else if (frequency.equals("monthly")) {
                txt_goal_day_txt.setText(R.string.day_of_month);
                layout_goal_day.setVisibility(View.VISIBLE);
                txt_goal_frequency.setText(R.string.monthly);
                C_F.setTalkbackAddingButton(getActivity(), layout_goal_frequency, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
            } else { // daily
                layout_goal_day.setVisibility(View.GONE);
                txt_goal_frequency.setText(R.string.daily);
                C_F.setTalkbackAddingButton(getActivity(), layout_goal_frequency, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
            }
            // The goal time row formats the "reminder_goal_time" value both for display and for
            // speech.
            txt_goal_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time")));
            C_F.setTalkbackAddingButton(getActivity(), layout_goal_time, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time")));
            if (frequency.equals("weekly")) {
                txt_goal_day.setText(C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time"))));
                C_F.setTalkbackAddingButton(getActivity(), layout_goal_day, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.on) + " " + C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time"))));
            } else {
                long scheduleTime = C_F_Reminders.getTimeReminder(getActivity(), "reminder_goal_time");
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(scheduleTime);

                if (lastDay) {
                    txt_goal_day.setText(R.string.last_day_of_month);
                    C_F.setTalkbackAddingButton(getActivity(), layout_goal_day, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                } else {
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // Same normalization as the other sections: a stored day past the 28th is
                    // saved as the last day of the month and the goal toggle is called again with
                    // true.
                    if (day > 28) {
                        txt_goal_day.setText(R.string.last_day_of_month);
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("goal_lastday", true).commit();
                        C_F_Reminders.toggleGoalReminder(getActivity(), true, "goal_lastday");
                        C_F.setTalkbackAddingButton(getActivity(), layout_goal_day, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                    } else {
                        txt_goal_day.setText(Integer.toString(day));
                        C_F.setTalkbackAddingButton(getActivity(), layout_goal_day, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.on) + " " + Integer.toString(day));
                    }
                }
            }
        } else {
            // Inactive goal reminder: spoken state set to off and the control panel hidden.
            C_F.setTalkbackAddingButton(getActivity(), layout_goal_reminder, getString(R.string.work_on_my_goal_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            layout_goal_control.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the loved-one tracking section. It follows updateUITTT without the selection row and
     * never changes the visibility of the section's outer row.
     */
    public void updateUITrackLoved(boolean checkIt) {
        String frequency;

        // Only the activation check decides what is drawn; no stored item has to exist for this
        // reminder.
        if (C_F_Reminders.isTrackLovedReminderActive(getActivity())) {

            if (checkIt) {
                switch_track_loved_reminder.setChecked(true);
            }

            // Last-day flag for this section, read before the day branch that may set it.
            boolean lastDay = C_F.getSharedPreferencesBoolean(getActivity(), "track_loved_lastday", false);

            C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_reminder, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
            layout_track_loved_control.setVisibility(View.VISIBLE);

            // Frequency defaults to weekly, as in the other sections.
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_track_loved_frequency", "weekly");

            if (frequency.equals("weekly")) {
                txt_track_loved_day_txt.setText(R.string.day_s);
                layout_track_loved_day.setVisibility(View.VISIBLE);
                txt_track_loved_frequency.setText(R.string.weekly);
                C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_frequency, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));
            } else if (frequency.equals("monthly")) {
                txt_track_loved_day_txt.setText(R.string.day_of_month);
                layout_track_loved_day.setVisibility(View.VISIBLE);
                txt_track_loved_frequency.setText(R.string.monthly);
                C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_frequency, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
            } else { // daily
                layout_track_loved_day.setVisibility(View.GONE);
                txt_track_loved_frequency.setText(R.string.daily);
                C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_frequency, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
            }
            // Time row and its spoken text both come from "reminder_track_loved_time".
            txt_track_loved_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time")));
            C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_time, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time")));
            if (frequency.equals("weekly")) {
                txt_track_loved_day.setText(C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time"))));
                C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_day, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time"))));
            } else {
                long scheduleTime = C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_loved_time");
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(scheduleTime);

                if (lastDay) {
                    txt_track_loved_day.setText(R.string.last_day_of_month);
                    C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_day, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                } else {
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // Stored days past the 28th are shown and saved as the last day of the month,
                    // and the loved-one toggle is called again with true.
                    if (day > 28) {
                        txt_track_loved_day.setText(R.string.last_day_of_month);
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("track_loved_lastday", true).commit();
                        C_F_Reminders.toggleTrackLovedReminder(getActivity(), true, "track_loved_lastday");
                        C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_day, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                    } else {
                        txt_track_loved_day.setText(Integer.toString(day));
                        C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_day, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + Integer.toString(day));
                    }
                }
            }
        } else {
            // Inactive: spoken switch state set to off and the control panel hidden.
            C_F.setTalkbackAddingButton(getActivity(), layout_track_loved_reminder, getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            layout_track_loved_control.setVisibility(View.GONE);

        }


    }

    /**
     * Redraws the well-being section with the same steps as updateUITrackLoved, using the
     * well-being keys and labels.
     */
    public void updateUIWellBeing(boolean checkIt) {
        String frequency;

        // The activation check is the only gate; with checkIt true an active reminder also turns
        // the switch on.
        if (C_F_Reminders.isTrackWellBeingReminderActive(getActivity())) {

            if (checkIt) {
                switch_well_being_reminder.setChecked(true);
            }

            // Last-day flag for this section, read before the day branch that may set it.
            boolean lastDay = C_F.getSharedPreferencesBoolean(getActivity(), "track_well_being_lastday", false);

            C_F.setTalkbackAddingButton(getActivity(), layout_well_being_reminder, getString(R.string.track_well_being_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
            layout_well_being_control.setVisibility(View.VISIBLE);

            // Same default frequency of weekly as the other sections.
            frequency = C_F.getSharedPreferences(getActivity()).getString("reminder_track_well_being_frequency", "weekly");

            if (frequency.equals("weekly")) {
                txt_well_being_day_txt.setText(R.string.day_s);
                layout_well_being_day.setVisibility(View.VISIBLE);
                txt_well_being_frequency.setText(R.string.weekly);
                C_F.setTalkbackAddingButton(getActivity(), layout_well_being_frequency, getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));
            } else if (frequency.equals("monthly")) {
                txt_well_being_day_txt.setText(R.string.day_of_month);
                layout_well_being_day.setVisibility(View.VISIBLE);
                txt_well_being_frequency.setText(R.string.monthly);
                C_F.setTalkbackAddingButton(getActivity(), layout_well_being_frequency, getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
            } else { // daily
                layout_well_being_day.setVisibility(View.GONE);
                txt_well_being_frequency.setText(R.string.daily);
                C_F.setTalkbackAddingButton(getActivity(), layout_well_being_frequency, getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
            }
            // Time row and its spoken text both come from "reminder_track_well_being_time".
            txt_well_being_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time")));
            C_F.setTalkbackAddingButton(getActivity(), layout_well_being_time, getString(R.string.track_well_being_reminder) + " " + getString(R.string.at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time")));
            if (frequency.equals("weekly")) {
                txt_well_being_day.setText(C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time"))));
                C_F.setTalkbackAddingButton(getActivity(), layout_well_being_day, getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time"))));
            } else {
                long scheduleTime = C_F_Reminders.getTimeReminder(getActivity(), "reminder_track_well_being_time");
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(scheduleTime);

                if (lastDay) {
                    txt_well_being_day.setText(R.string.last_day_of_month);
                    C_F.setTalkbackAddingButton(getActivity(), layout_well_being_day, getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                } else {
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // Days 29 to 31 are shown as the last day of the month; the flag is committed
                    // and the well-being toggle is called again with true so later redraws take
                    // the flag branch.
                    if (day > 28) {
                        txt_well_being_day.setText(R.string.last_day_of_month);
                        C_F.getSharedPreferencesEditor(getActivity()).putBoolean("track_well_being_lastday", true).commit();
                        C_F_Reminders.toggleWellBeingReminder(getActivity(), true, "track_well_being_lastday");
                        C_F.setTalkbackAddingButton(getActivity(), layout_well_being_day, getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
                    } else {
                        txt_well_being_day.setText(Integer.toString(day));
                        C_F.setTalkbackAddingButton(getActivity(), layout_well_being_day, getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + Integer.toString(day));
                    }
                }
            }
        } else {
            // Inactive: spoken switch state set to off and the control panel hidden; the row texts
            // keep their old values.
            C_F.setTalkbackAddingButton(getActivity(), layout_well_being_reminder, getString(R.string.track_well_being_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            layout_well_being_control.setVisibility(View.GONE);

        }

    }
}
