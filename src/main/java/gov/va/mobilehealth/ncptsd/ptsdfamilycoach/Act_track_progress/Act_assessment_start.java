/*
 * Shows the start screen for one of two self-assessments, chosen by the "assessment_type" intent
 * extra. Before any result is stored, it shows explanation text read from an asset file. Once
 * results exist, it shows reminder settings and, for the loved-one type, a trend text built from
 * the last two scores. onResume calls updateUI, which reads DbHelper and hands off to
 * updateUITrackLoved or updateUIWellBeing; these copy the stored reminder preferences into the
 * views. The frequency popup, the day picker and the time picker each write preferences, re-arm
 * the reminder through C_F_Reminders, and then call the same update method so the labels show what
 * was saved.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.NumberPicker;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.NumberPickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import valrodor.Components.LinearLayoutTracking;
import valrodor.Controllers.NewTrackingManager;

/*
 * Initial screen for select the assessment
 * 
 */
public class Act_assessment_start extends BaseActivityWithPinTracked implements View.OnClickListener {

	private Toolbar toolbar;
	private ButtonPlus btn_start;
	private NestedScrollView sView_expl;
	/**
	 * layout_reminder_control wraps the frequency, day and time rows; the update methods show it
	 * only while the matching reminder is active.
	 */
	private LinearLayout layout_expl, layout_result, layout_reminder_control;
	private LinearLayout layout_reminder_reminder;
	/**
	 * These rows receive a tracking id in onCreate that depends on the assessment type, so both
	 * types share the same views.
	 */
	private LinearLayoutTracking layout_reminder_day;
	private LinearLayoutTracking layout_reminder_time;
	private LinearLayoutTracking layout_reminder_frequency;
	/**
	 * txt_day_txt is the caption of the day row; it switches between the weekday wording and the
	 * day-of-month wording to match the frequency.
	 */
	private TextView txt_reminder_day, txt_day_txt, txt_reminder_frequency, txt_reminder_time;
	private TextView txt_how_going, txt_increasing;
	private SwitchCompat switch_reminder_reminder;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why updateUI checks it before changing
	 * its visibility.
	 */
	private MenuItem item_progresses;
	/**
	 * Read from the intent, -1 when the extra is absent. It is compared both with CONF constants
	 * and with the literal 0 to pick the loved-one or well-being preference keys.
	 */
	private int assessment_type;
	/**
	 * Short, locale-dependent time format for the reminder time label.
	 */
	private DateFormat sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);
	/**
	 * "EEEE" formats the full weekday name in the default locale; C_F.capitalize is applied before
	 * display.
	 */
	private SimpleDateFormat sdfDay = new SimpleDateFormat("EEEE", Locale.getDefault());
	/**
	 * Local tags passed to the popup and the picker callbacks to choose which reminder is re-armed
	 * and which update method runs; any other value re-arms nothing.
	 */
	public static final int TRACK_LOVED = 2, TRACK_WELL_BEING = 3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// finish() only schedules the activity to close, so the rest of onCreate still runs with
		// the extra missing.
		if (getIntent().getExtras() == null) {
			finish();
		}
		// Defaults to -1 when no "assessment_type" extra was supplied.
		assessment_type = getIntent().getIntExtra("assessment_type", -1);

		setContentView(R.layout.act_assessment_start);

		toolbar = (Toolbar) findViewById(R.id.assessment_toolbar);
		btn_start = (ButtonPlus) findViewById(R.id.assessment_btn_start);
		sView_expl = (NestedScrollView) findViewById(R.id.assessment_sview_expl);
		layout_expl = (LinearLayout) findViewById(R.id.assessment_layout_expl);
		layout_result = (LinearLayout) findViewById(R.id.assessment_layout_result);
		txt_how_going = (TextView) findViewById(R.id.assessment_txt_result);
		txt_increasing = (TextView) findViewById(R.id.assessment_txt_result_increasing);
		layout_reminder_reminder = (LinearLayout) findViewById(R.id.assessment_layout_reminder);
		layout_reminder_control = (LinearLayout) findViewById(R.id.assessment_reminder_control_layout);
		layout_reminder_frequency = (LinearLayoutTracking) findViewById(R.id.assessment_reminder_frequency_layout);
		layout_reminder_day = (LinearLayoutTracking) findViewById(R.id.assessment_reminder_day_layout);
		layout_reminder_time = (LinearLayoutTracking) findViewById(R.id.assessment_reminder_time_layout);
		switch_reminder_reminder = (SwitchCompat) findViewById(R.id.assessment_switch_reminder);
		txt_reminder_frequency = (TextView) findViewById(R.id.assessment_reminder_frequency_txt);
		txt_reminder_day = (TextView) findViewById(R.id.assessment_reminder_day_txt);
		txt_reminder_time = (TextView) findViewById(R.id.assessment_reminder_time_txt);
		txt_day_txt = (TextView) findViewById(R.id.assessment_reminder_day_txt_txt);

		// All clickable rows and the start button share this activity's onClick, which tells them
		// apart by view id.
		layout_reminder_reminder.setOnClickListener(this);
		layout_reminder_day.setOnClickListener(this);
		layout_reminder_time.setOnClickListener(this);
		layout_reminder_frequency.setOnClickListener(this);
		btn_start.setOnClickListener(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

		// The loved-one type gets its own tracking ids, explanation asset and title; every other
		// value takes the well-being setup in the else branch.
		if (assessment_type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
			layout_reminder_frequency.setTrackingId("24715");
			layout_reminder_day.setTrackingId("24769");
			layout_reminder_time.setTrackingId("24920");
			// Expl
			String expl = C_F.readAssetsFile(Act_assessment_start.this, CONF.FILE_EXPL_ASSESS_LOVED_ONE);
			// Parses the asset text into child views inside layout_expl, using normal text size,
			// medium padding and black text.
			ScreensParser.parseContentInLayout(Act_assessment_start.this, getLayoutInflater(), layout_expl, expl,
					R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);

			C_F_VERTICAL.setActivityTitle(Act_assessment_start.this, getString(R.string.my_loved_one_progress));
			getSupportActionBar().setTitle(R.string.my_loved_one_progress);

		} else {
			layout_reminder_frequency.setTrackingId("25240");
			layout_reminder_day.setTrackingId("25282");
			layout_reminder_time.setTrackingId("25344");

			// Expl
			String expl = C_F.readAssetsFile(Act_assessment_start.this, CONF.FILE_EXPL_ASSESS_MY_WELL_BEING);
			ScreensParser.parseContentInLayout(Act_assessment_start.this, getLayoutInflater(), layout_expl, expl,
					R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);

			C_F_VERTICAL.setActivityTitle(Act_assessment_start.this, getString(R.string.my_well_being));
			getSupportActionBar().setTitle(R.string.my_well_being);
		}


		// Fires for user taps, for setChecked from the row click in onClick, and for
		// setChecked(true) in the update methods when the switch was off.
		switch_reminder_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (assessment_type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
					// Stores the new on/off state with the loved-one last-day key, then redraws
					// with false so the switch is not set again from inside its own listener.
					C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), isChecked, "track_loved_lastday");
					updateUITrackLoved(false);

					if (isChecked) {
						// Logs the new switch state through NewTrackingManager and speaks it for
						// screen-reader users.
						NewTrackingManager.addAction(getString(R.string.assessment_reminder), true, true);
						layout_reminder_reminder.announceForAccessibility(getString(R.string.assessment_reminder) + getString(R.string.is_switch) +
								getString(R.string.on));
					} else {
						NewTrackingManager.addAction(getString(R.string.assessment_reminder), false, true);
						layout_reminder_reminder.announceForAccessibility(getString(R.string.assessment_reminder) + getString(R.string.is_switch) +
								getString(R.string.off));
					}
				} else {
					// Same flow as the loved-one branch, using the well-being reminder and its
					// last-day key.
					C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), isChecked, "track_well_being_lastday");
					updateUIWellBeing(false);

					if (isChecked) {
						NewTrackingManager.addAction(getString(R.string.assessment_reminder), true, true);
						layout_reminder_reminder.announceForAccessibility(getString(R.string.assessment_reminder) + getString(R.string.is_switch) +
								getString(R.string.on));
					} else {
						NewTrackingManager.addAction(getString(R.string.assessment_reminder), false, true);
						layout_reminder_reminder.announceForAccessibility(getString(R.string.assessment_reminder) + getString(R.string.is_switch) +
								getString(R.string.off));
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes on every resume. After returning from Act_assessment with a first result, the
		// screen therefore moves from the explanation to the reminder and result views.
		updateUI();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The progress-history item stays hidden until at least one assessment of this type is
		// stored; updateUI shows it later once item_progresses exists.
		getMenuInflater().inflate(R.menu.act_menu_assessment, menu);
		item_progresses = menu.findItem(R.id.action_assessment_progresses);
		DbHelper dbHelper = new DbHelper(getApplicationContext());

		if (!dbHelper.hasDoneAssessment(assessment_type))
			item_progresses.setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_assessment_progresses:
			// Opens the graph screen with one result per day and the same type, so it plots only
			// this assessment's history.
			NewTrackingManager.trackButtonPressed("Progress History");
			DbHelper dbHelper = new DbHelper(getApplicationContext());

			Intent intentGraph = new Intent(getApplicationContext(), Act_assessment_graphs.class);
			intentGraph.putExtra("results", dbHelper.getAllAssessmentsOnePerDay(assessment_type));
			intentGraph.putExtra("type", assessment_type);
			startActivity(intentGraph);
			return true;
		case android.R.id.home:
			NewTrackingManager.trackBack();
			// Reports RESULT_OK to the caller before closing on Up navigation.
			setResult(RESULT_OK);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		NewTrackingManager.trackBack();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each check is independent and only the one matching the clicked view acts. Tapping the
		// reminder row flips the switch, which runs the switch listener.
		if (v.getId() == layout_reminder_reminder.getId()) {
			// Reminder switch row clicked
			switch_reminder_reminder.setChecked(!switch_reminder_reminder.isChecked());
		}
		if (v.getId() == layout_reminder_day.getId()) {
			// Type 0 uses the loved-one preference keys and TRACK_LOVED; any other type uses the
			// well-being keys and TRACK_WELL_BEING.
			if (assessment_type == 0)
				showDayPicker("reminder_track_loved_time", "reminder_track_loved_frequency",
						"track_loved_lastday", layout_reminder_day, R.string.what_day_of_the_month,
						TRACK_LOVED);
			else
				showDayPicker("reminder_track_well_being_time",
						"reminder_track_well_being_frequency", "track_well_being_lastday",
						layout_reminder_day, R.string.what_day_of_the_month, TRACK_WELL_BEING);

		}

		// Opens the time picker with the preference key and reminder title for the current type.
		if (v.getId() == layout_reminder_time.getId()) {
			// Time button
			if (assessment_type == 0)
				showTimePicker("reminder_track_loved_time",
						getString(R.string.track_loved_one_symptom_reminder), layout_reminder_time);
			else
				showTimePicker("reminder_track_well_being_time",
						getString(R.string.track_well_being_reminder), layout_reminder_time);
		}

		// Opens the frequency popup anchored to the frequency row, with the frequency key for the
		// current type.
		if (v.getId() == layout_reminder_frequency.getId()) {
			// Frequency button
			if (assessment_type == 0)
				showFrequencyPopup(layout_reminder_frequency, "reminder_track_loved_frequency", TRACK_LOVED);
			else
				showFrequencyPopup(layout_reminder_frequency, "reminder_track_well_being_frequency",
						TRACK_WELL_BEING);
		}


		// Tracking is sent only for the two known types, but Act_assessment is started for any
		// type, with "type" set.
		if (v.getId() == btn_start.getId()) {
			Intent intentAct = new Intent(getApplicationContext(), Act_assessment.class);
			intentAct.putExtra("type", assessment_type);
			if (assessment_type == CONF.ASSESSMENT_TYPE_LOVED_ONE) {
				C_TrackingManager.trackStartAssessment(getApplicationContext(), "loved_one");
			} else if (assessment_type == CONF.ASSESSMENT_TYPE_WELL_BEING) {
				C_TrackingManager.trackStartAssessment(getApplicationContext(), "my_well_being");
			}
			startActivity(intentAct);
		}
	}

	/**
	 * Chooses between the explanation-only view and the results view based on whether any
	 * assessment of this type is stored, and refreshes the reminder rows and the trend text.
	 */
	public void updateUI() {
		DbHelper dbHelper = new DbHelper(getApplicationContext());
		if (dbHelper.hasDoneAssessment(assessment_type)) {
			// If a least one assessment has been done
			layout_reminder_reminder.setVisibility(View.VISIBLE);

			// The first pass uses true to turn the switch on when the stored reminder is active.
			if (assessment_type == 0)
				updateUITrackLoved(true);
			else
				updateUIWellBeing(true);
			// Null until the options menu has been created.
			if (item_progresses != null)
				item_progresses.setVisible(true);
			// Hide sView_expl
			sView_expl.setVisibility(View.GONE);

			// The second pass uses false, redrawing the reminder rows without touching the switch.
			if (assessment_type == 0)
				updateUITrackLoved(false);
			else
				updateUIWellBeing(false);

			// Uses the full history rather than one per day, so the trend compares the two most
			// recent stored results.
			ArrayList<AssessmentResult> assessmentResults = dbHelper.getAllAssessments(assessment_type);
			// Check if there are more than one assessments

			if (assessmentResults.size() == 1) {
				// A single result leaves nothing to compare. The well-being type never shows the
				// trend block; only the loved-one type with two or more results reaches getChange.
				layout_result.setVisibility(View.GONE);
			} else {
				layout_result.setVisibility(View.VISIBLE);
				if (assessment_type == CONF.ASSESSMENT_TYPE_WELL_BEING) {
					layout_result.setVisibility(View.GONE);
				} else {
					String textChange = getChange(assessmentResults);
					txt_how_going.setText(textChange);
				}
			}
		} else {
			// no done assessments
			if (item_progresses != null)
				item_progresses.setVisible(false);
			// With no stored assessments, only the explanation is visible; reminder settings and
			// results stay hidden.
			layout_reminder_reminder.setVisibility(View.GONE);
			layout_reminder_control.setVisibility(View.GONE);
			layout_result.setVisibility(View.GONE);
			sView_expl.setVisibility(View.VISIBLE);
		}
	}

	// Depending on the comparison between two assessments we show one or another text
	public String getChange(ArrayList<AssessmentResult> arrResults) {
		// Requires at least two results. It subtracts the second-to-last score from the last one
		// and picks a text band; as a side effect it shows txt_increasing only for rising scores.
		AssessmentResult arrItem1 = arrResults.get(arrResults.size() - 1);
		AssessmentResult arrItem2 = arrResults.get(arrResults.size() - 2);
		int change = arrItem1.getScore() - arrItem2.getScore();
		// Bands: 5 or more is increasing, -4 to 4 is about the same, -9 to -5 is trending better,
		// -10 or below is getting better. For example, 42 after 35 gives 7, which is increasing;
		// 30 after 41 gives -11, which is getting better.
		if (change >= 10) {
			txt_increasing.setVisibility(View.VISIBLE);
			return getString(R.string.increasing);
		} else if (change >= 5 && change < 10) {
			txt_increasing.setVisibility(View.VISIBLE);
			return getString(R.string.increasing);
		} else if (change < 5 && change > -5) {
			txt_increasing.setVisibility(View.GONE);
			return getString(R.string.about_same);
		} else if (change <= -5 && change > -10) {
			txt_increasing.setVisibility(View.GONE);
			return getString(R.string.trending_better);
		} else {
			txt_increasing.setVisibility(View.GONE);
			return getString(R.string.getting_better);
		}
	}

	/*
	 * Shows a popup menu to change the assessment reminder frequency (see
	 * menu_frequency.xml)
	 */
	public void showFrequencyPopup(final LinearLayout layout, final String frequencyProperty, final int type) {
		// Anchored to the row that was tapped and aligned right; the items come from
		// R.menu.menu_frequency.
		PopupMenu popupMenu = new PopupMenu(Act_assessment_start.this, layout, Gravity.RIGHT);
		popupMenu.getMenuInflater().inflate(R.menu.menu_frequency, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Each item stores "daily", "monthly" or "weekly", the strings the pickers and
				// update methods compare against. commit() writes synchronously, so the value is
				// stored before the reminder is re-armed.
				switch (item.getItemId()) {
				case R.id.fr_daily:
					// Set daily frequency
					C_F.getSharedPreferencesEditor(getApplicationContext())
							.putString(frequencyProperty, "daily").commit();
					// Arms the reminder with true whatever its previous state, so choosing a
					// frequency also turns the reminder on.
					if (type == TRACK_LOVED) {
						// Set reminder
						C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
					} else if (type == TRACK_WELL_BEING) {
						// Set reminder
						C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
					}
					break;

				case R.id.fr_monthly:
					// Set monthly frequency
					C_F.getSharedPreferencesEditor(getApplicationContext())
							.putString(frequencyProperty, "monthly").commit();
					if (type == TRACK_LOVED) {
						// Set reminder
						C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
					} else if (type == TRACK_WELL_BEING) {
						// Set reminder
						C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
					}
					break;

				case R.id.fr_weekly:
					// Set weekly frequency
					C_F.getSharedPreferencesEditor(getApplicationContext())
							.putString(frequencyProperty, "weekly").commit();
					if (type == TRACK_LOVED) {
						// Set reminder
						C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
					} else if (type == TRACK_WELL_BEING) {
						// Set reminder
						C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
					}
					break;

				default:
					break;
				}
				// Redraws from the stored preferences, then overwrites the frequency label with
				// the tapped item's title; this also runs for the default case, where nothing was
				// stored.
				if (type == TRACK_LOVED)
					updateUITrackLoved(false);
				else if (type == TRACK_WELL_BEING)
					updateUIWellBeing(false);
				txt_reminder_frequency.setText(item.getTitle());
				layout.announceForAccessibility(getString(R.string.selected) + " " + getString(R.string.frequency) +
						" " + item.getTitle());
				// Moves screen-reader focus back to the row that opened the popup.
				C_F_VERTICAL.focusTalkbackOn(layout);
				return true;
			}
		});
		popupMenu.show();
	}

	/*
	 * Shows a time picker for the reminder
	 */
	public void showTimePicker(final String propertyTime, String title, final View v_save) {
		// Both listener kinds, the platform TimePickerDialog and TimePickerTB, end in
		// setTimeSchedule. The last argument seeds the picker with the stored reminder time.
		C_F_Reminders.showTimePicker(Act_assessment_start.this, title, v_save,
				new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						setTimeSchedule(hourOfDay, minute, propertyTime);
					}
				}, new TimePickerTB.OnTimeSelectedListener() {
					@Override
					public void onTimeChosen(int hourOfDay, int minute) {
						setTimeSchedule(hourOfDay, minute, propertyTime);
					}
				}, C_F_Reminders.getTimeReminder(getApplicationContext(), propertyTime));
	}

    /**
     * Opens a weekday picker or a day-of-month picker, depending on the stored frequency,
     * preselected from the stored reminder time. The chosen day is saved as new reminder millis,
     * the reminder is re-armed, and the matching update method redraws the rows.
     */
    public void showDayPicker(final String propertyTime, final String propertyFrequency,
                               final String last_day_property, final LinearLayout layout_day, int title, final int type) {

        // Read once when the picker opens, defaulting to "weekly"; the listeners below use this
        // captured value.
        final String freq = C_F.getSharedPreferences(getApplicationContext()).getString(propertyFrequency, "weekly");
        // Used only by the weekday picker: number indexes CONF.days, and
        // setMillisForReminderWeekly combines that day with the stored reminder time before the
        // result is saved.
        NumberPicker.OnChosenNumberListener onChosenNumberCustom = new NumberPicker.OnChosenNumberListener() {
            @Override
            public void onChosen(int number) {
                long finalMillis = C_F_Reminders.setMillisForReminderWeekly(CONF.days[number], C_F_Reminders.getTimeReminder(
                        getApplicationContext(), propertyTime));
                C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);

                if (type == TRACK_LOVED) {
                    // Set reminder
                    C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
                    updateUITrackLoved(false);
                } else if (type == TRACK_WELL_BEING) {
                    // Set reminder
                    C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
                    updateUIWellBeing(false);
                }
                C_F_VERTICAL.focusTalkbackOn(layout_day);
            }
        };
        // Used by both pickers. With weekly frequency it does the same weekday calculation;
        // otherwise date is treated as a day of the month.
        NumberPickerTB.OnChosenNumberListener onChosenNumberLastDay = new NumberPickerTB.OnChosenNumberListener() {

            @Override
            public void onChosen(int date) {

                if (freq.equals("weekly")) {
                    long finalMillis;
                    finalMillis = C_F_Reminders.setMillisForReminderWeekly(CONF.days[date], C_F_Reminders.getTimeReminder(
                            getApplicationContext(), propertyTime));
                    C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);
                } else {
                    // 29 is the last-day option; the pickers are seeded with 29 when the last-day
                    // flag is set. The flag is committed before setMillisForReminderMonthly is
                    // called with that flag's key. For example, choosing 15 stores false and a
                    // monthly time on day 15.
                    if (date == 29) {
                        C_F.getSharedPreferencesEditor(getApplicationContext())
                                .putBoolean(last_day_property, true).commit();
                        long finalMillis = C_F_Reminders.setMillisForReminderMonthly(getApplicationContext(), date,
                                C_F_Reminders.getTimeReminder(getApplicationContext(), propertyTime),
                                last_day_property);
                        C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);

                    } else {
                        C_F.getSharedPreferencesEditor(getApplicationContext())
                                .putBoolean(last_day_property, false).commit();
                        long finalMillis = C_F_Reminders.setMillisForReminderMonthly(getApplicationContext(), date,
                                C_F_Reminders.getTimeReminder(getApplicationContext(), propertyTime),
                                last_day_property);
                        C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);

                    }
                }
                // After any choice, the reminder is armed and the rows are redrawn so the day
                // label matches the saved time.
                if (type == TRACK_LOVED) {
                    // Set reminder
                    C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
                    updateUITrackLoved(false);
                } else if (type == TRACK_WELL_BEING) {
                    // Set reminder
                    C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
                    updateUIWellBeing(false);
                }
                C_F_VERTICAL.focusTalkbackOn(layout_day);
            }
        };

        // The stored reminder millis decide which day the picker opens on.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(C_F_Reminders.getTimeReminder(getApplicationContext(), propertyTime));

        if (freq.equals("weekly")) {
            // Show days
            int day = C_F_VERTICAL.getNumberDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
            C_F_Reminders.showWeekDaysPicker(Act_assessment_start.this, getString(title), layout_day, day,
                    onChosenNumberCustom, onChosenNumberLastDay);

        } else {
            int day;
            // A set last-day flag overrides the calendar day and preselects 29.
            if (C_F.getSharedPreferences(this).getBoolean(last_day_property, false)) {
                // If last day of month is chosen
                day = 29;
                C_F_Reminders.showNumberDaysPicker(Act_assessment_start.this, getString(title), layout_day, day,
                        onChosenNumberLastDay);
            } else {
                // Normal day
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // Otherwise the picker opens on the day of the month of the stored reminder time.
                C_F_Reminders.showNumberDaysPicker(Act_assessment_start.this, getString(title), layout_day, day,
                        onChosenNumberLastDay);
            }
        }
    }

	/**
	 * Chooses the loved-one keys when propertyTime is the loved-one time key and the well-being
	 * keys for any other string. It then computes new millis from the chosen hour and minute,
	 * saves them, re-arms the reminder and redraws.
	 */
	public void setTimeSchedule(final int hourOfDay, final int minute, final String propertyTime) {
		long finalMillis = 0;
		if (propertyTime.equals("reminder_track_loved_time")) {
			String frequency = C_F.getSharedPreferences(getApplicationContext()).getString(
					"reminder_track_loved_frequency", "weekly");
			long currentMillis = C_F_Reminders.getTimeReminder(getApplicationContext(),
					"reminder_track_loved_time");
			// Weekly keeps the day already in currentMillis, daily uses only hour and minute, and
			// every other value, monthly included, goes through the monthly helper with the
			// loved-one last-day key.
			if (frequency.equals("weekly")) {
				// Weekly focus currentMillis chosen (this way if time is
				// changed we not change the day chosen by the user)
				finalMillis = C_F_Reminders.setMillisForReminderWeekly(currentMillis, hourOfDay, minute);
			} else if (frequency.equals("daily")) {
				finalMillis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
			} else {
				finalMillis = C_F_Reminders.setMillisForReminderMonthly(getApplicationContext(), currentMillis,
						hourOfDay, minute, "track_loved_lastday");
			}

			// The order is save, then re-arm, then redraw, so updateUITrackLoved reads the new
			// time when it builds the labels.
			C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);

			// Set reminder
			C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true, "track_loved_lastday");
			updateUITrackLoved(false);
		} else {
			String frequency = C_F.getSharedPreferences(getApplicationContext()).getString(
					"reminder_track_well_being_frequency", "weekly");
			long currentMillis = C_F_Reminders.getTimeReminder(getApplicationContext(),
					"reminder_track_well_being_time");
			// Same choice of helper as the loved-one branch, using the well-being keys.
			if (frequency.equals("weekly")) {
				// Weekly focus currentMillis chosen (this way if time is
				// changed we not change the day chosen by the user)
				finalMillis = C_F_Reminders.setMillisForReminderWeekly(currentMillis, hourOfDay, minute);
			} else if (frequency.equals("daily")) {
				finalMillis = C_F_Reminders.setMillisForReminderDaily(hourOfDay, minute);
			} else {
				finalMillis = C_F_Reminders.setMillisForReminderMonthly(getApplicationContext(), currentMillis,
						hourOfDay, minute, "track_well_being_lastday");
			}
			// The well-being time is saved before the reminder is re-armed and the rows are
			// redrawn.
			C_F_Reminders.setTimeReminder(getApplicationContext(), propertyTime, finalMillis);

			// Set reminder
			C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true, "track_well_being_lastday");
			updateUIWellBeing(false);
		}
	}

	// update UI track loved one
	public void updateUITrackLoved(boolean changeSwitch) {

		// Everything below is drawn only while the loved-one reminder is active; otherwise the
		// control rows are hidden. changeSwitch is true only from updateUI.
		if (C_F_Reminders.isTrackLovedReminderActive(getApplicationContext())) {
			// reminder switched on
			if (changeSwitch)
				switch_reminder_reminder.setChecked(true);

			// The last-day flag is read once here, before the day-of-month branch below may store
			// a new value for it.
			boolean lastDay = C_F.getSharedPreferencesBoolean(getApplicationContext(),
					"track_loved_lastday", false);
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_reminder,
					getString(R.string.assessment_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
			layout_reminder_control.setVisibility(View.VISIBLE);

			// Defaults to "weekly". Any value other than "weekly" or "monthly" is shown as daily
			// and hides the day row.
			String frequency = C_F.getSharedPreferences(getApplicationContext()).getString(
					"reminder_track_loved_frequency", "weekly");
			if (frequency.equals("weekly")) {
				txt_day_txt.setText(R.string.day_s);
				layout_reminder_day.setVisibility(View.VISIBLE);
				txt_reminder_frequency.setText(R.string.weekly);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));

				// Show day of week on weekly
			} else if (frequency.equals("monthly")) {
				txt_day_txt.setText(R.string.day_of_month);
				layout_reminder_day.setVisibility(View.VISIBLE);
				txt_reminder_frequency.setText(R.string.monthly);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
				// Monthly option- Show day of month
			} else {
				layout_reminder_day.setVisibility(View.GONE);
				txt_reminder_frequency.setText(R.string.daily);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
			}
			// Time
			txt_reminder_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getApplicationContext(),
					"reminder_track_loved_time")));

			// The spoken description uses C_F.getFormattedHourForTalkback rather than the visible
			// short time format.
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_time,
					getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.at) + " " +
							C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getApplicationContext(), "reminder_track_loved_time")));
			// Weekly shows the weekday name of the stored reminder time; every other frequency
			// takes the day-of-month path, including daily, where the row is hidden.
			String dayString;
			// Day
			if (frequency.equals("weekly")) {
				dayString = C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getApplicationContext(),
						"reminder_track_loved_time")));
				txt_reminder_day.setText(dayString);
				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
						getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " +
								C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getApplicationContext(), "reminder_track_loved_time"))));
			} else {
				long timeReminder = C_F_Reminders.getTimeReminder(getApplicationContext(),
						"reminder_track_loved_time");
				int dayOfMonth;
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(timeReminder);
				// A set last-day flag wins over the actual day number of the stored time.
				if (lastDay) {
					// Last day chosen
					txt_reminder_day.setText(R.string.last_day_of_month);

					C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
							getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
				} else {
					// Days 29, 30 and 31 are folded into the last-day option: the flag is saved as
					// true and the reminder is re-armed. For example, a stored time on the 30th
					// shows the last-day label, while the 15th shows "15".
					dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
					// If day is 29,30,31 of month
					if (dayOfMonth > 28) {
						txt_reminder_day.setText(R.string.last_day_of_month);
						C_F.getSharedPreferencesEditor(getApplicationContext())
								.putBoolean("track_loved_lastday", true).commit();
						// Set reminder
						C_F_Reminders.toggleTrackLovedReminder(getApplicationContext(), true,
								"track_loved_lastday");

						C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
								getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
					} else {
						// normal days
						txt_reminder_day.setText(Integer.toString(dayOfMonth));

						C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
								getString(R.string.track_loved_one_symptom_reminder) + " " + getString(R.string.on) + " " + Integer.toString(dayOfMonth));
					}
				}
			}
		} else {
			// Reminder off: the row is described as switched off and the frequency, day and time
			// rows are hidden.
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_reminder,
					getString(R.string.assessment_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
			layout_reminder_control.setVisibility(View.GONE);
		}
	}

	// update UI well being
	public void updateUIWellBeing(boolean changeSwitch) {

		// Mirrors updateUITrackLoved using the well-being reminder state, preference keys and
		// reminder title string.
		if (C_F_Reminders.isTrackWellBeingReminderActive(getApplicationContext())) {
			// reminder switched on
			if (changeSwitch)
				switch_reminder_reminder.setChecked(true);
			// The well-being last-day flag is read before the day-of-month branch may change it.
			boolean lastDay = C_F.getSharedPreferencesBoolean(getApplicationContext(),
					"track_well_being_lastday", false);
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_reminder,
					getString(R.string.assessment_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
			layout_reminder_control.setVisibility(View.VISIBLE);

			// Defaults to "weekly"; any unknown value is drawn as daily with the day row hidden.
			String frequency = C_F.getSharedPreferences(getApplicationContext()).getString(
					"reminder_track_well_being_frequency", "weekly");
			if (frequency.equals("weekly")) {
				txt_day_txt.setText(R.string.day_s);
				layout_reminder_day.setVisibility(View.VISIBLE);
				txt_reminder_frequency.setText(R.string.weekly);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.weekly));
				// Show day of week on weekly
			} else if (frequency.equals("monthly")) {
				txt_day_txt.setText(R.string.day_of_month);
				layout_reminder_day.setVisibility(View.VISIBLE);
				txt_reminder_frequency.setText(R.string.monthly);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.monthly));
				// Monthly option- Show day of month
			} else {
				layout_reminder_day.setVisibility(View.GONE);
				txt_reminder_frequency.setText(R.string.daily);

				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_frequency,
						getString(R.string.track_well_being_reminder) + " " + getString(R.string.frequency) + getString(R.string.daily));
			}
			// Time
			txt_reminder_time.setText(sdfTime.format(C_F_Reminders.getTimeReminder(getApplicationContext(),
					"reminder_track_well_being_time")));

			// The spoken time comes from C_F.getFormattedHourForTalkback, while the visible label
			// uses sdfTime.
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_time,
					getString(R.string.track_well_being_reminder) + " " + getString(R.string.at) + " " +
							C_F.getFormattedHourForTalkback(C_F_Reminders.getTimeReminder(getApplicationContext(), "reminder_track_well_being_time")));

			// Weekly shows the weekday name; monthly and daily take the day-of-month path below.
			String dayString;
			// Day
			if (frequency.equals("weekly")) {
				dayString = C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getApplicationContext(),
						"reminder_track_well_being_time")));
				txt_reminder_day.setText(dayString);
				C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
						getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " +
								C_F.capitalize(sdfDay.format(C_F_Reminders.getTimeReminder(getApplicationContext(), "reminder_track_well_being_time"))));
			} else {
				long timeReminder = C_F_Reminders.getTimeReminder(getApplicationContext(),
						"reminder_track_well_being_time");
				int dayOfMonth;
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(timeReminder);
				// A set last-day flag is shown as the last-day label whatever the stored day
				// number.
				if (lastDay) {
					// Last day chosen
					txt_reminder_day.setText(R.string.last_day_of_month);

					C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
							getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
				} else {
					// As in the loved-one version, days above 28 are saved as the last-day option
					// and the well-being reminder is re-armed; days 1 to 28 are shown as plain
					// numbers.
					dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
					// If day is 29,30,31 of month
					if (dayOfMonth > 28) {
						txt_reminder_day.setText(R.string.last_day_of_month);
						C_F.getSharedPreferencesEditor(getApplicationContext())
								.putBoolean("track_well_being_lastday", true).commit();
						// Set reminder
						C_F_Reminders.toggleWellBeingReminder(getApplicationContext(), true,
								"track_well_being_lastday");

						C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
								getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + getString(R.string.last_day_of_month));
					} else {
						// normal days
						txt_reminder_day.setText(Integer.toString(dayOfMonth));

						C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_day,
								getString(R.string.track_well_being_reminder) + " " + getString(R.string.on) + " " + Integer.toString(dayOfMonth));
					}
				}
			}
		} else {
			// Reminder off: the row is described as switched off and the control rows are hidden.
			C_F.setTalkbackAddingButton(getApplicationContext(), layout_reminder_reminder,
					getString(R.string.assessment_reminder) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
			layout_reminder_control.setVisibility(View.GONE);
		}
	}
}
