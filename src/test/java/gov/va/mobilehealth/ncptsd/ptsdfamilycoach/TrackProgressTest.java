/*
 * Robolectric tests drive the track-progress screens from first launch: the well-being and
 * loved-one assessments with their results and graphs, leaving an assessment early, one family
 * goal assessed on three days, and a reminder notification leading back into an assessment. The
 * helpers chain together. trackProgress reaches the Track progress screen, open clicks a view and
 * returns the activity that click started, takeAssessment answers every question, and done leaves
 * a result screen for its graphs. Tests call daysAgo before each stored step so results land on
 * different days, then check screen text, chart entries, detail rows and database rows.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_graphs;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_loved_one_detail;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_results_loved_one;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_results_well_being;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_assess_goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_goals;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_goals_progresses;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_new_goal;

/**
 * The app's classes are instrumented so that the times they read come from Robolectric's clock,
 * which the tests set to earlier days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "gov.va.mobilehealth.ncptsd.ptsdfamilycoach")
public class TrackProgressTest {

    /**
     * Maps an answer index 0 to 4 onto the radio buttons in scale order; takeAssessment and the
     * layout check index into it, so any other index throws.
     */
    private static final int[] ANSWERS = {R.id.question_radio_zero, R.id.question_radio_one,
            R.id.question_radio_two, R.id.question_radio_three, R.id.question_radio_four};

    /** Sets the app's clock to the given number of days before now. */
    private static void daysAgo(int days) {
        // The long literal keeps the product from overflowing int; for example, daysAgo(2) moves
        // the clock back 172,800,000 ms.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() - days * 86_400_000L);
    }

    /** From the first launch: home, the track progress tile, its intro, then Track progress. */
    private static Activity trackProgress() {
        // One item is chosen in the selection list before Next, and the home screen is taken from
        // what the selection screen started.
        Activity selection = AppRun.toSelection();
        AppRun.tapItems(selection, R.id.select_things_rview, 1);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        Activity home = AppRun.follow(selection);
        home.findViewById(R.id.start_layout_track_progress).performClick();
        Activity intro = AppRun.follow(home);
        intro.findViewById(R.id.check_view_btn_continue).performClick();
        Activity track = AppRun.follow(intro);
        // Lets pending main-thread work run once more before tests start clicking on the track
        // screen.
        AppRun.idle(1);
        return track;
    }

    /**
     * Most navigation in the tests goes through here; the test expects AppRun.follow to give null
     * when the click started nothing.
     */
    private static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        AppRun.idle(1);
        return AppRun.follow(from);
    }

    /** Starts the assessment of the given row and answers each question with the button given. */
    private static Activity takeAssessment(Activity track, int row, int... buttons) {
        // The inner open reaches the row's start screen, and the outer one presses Start there.
        // The number of buttons must match the question count (14 for well-being, 20 for loved one
        // here) for a result screen to follow the last answer.
        Activity assessment = open(open(track, row), R.id.assessment_btn_start);
        for (int b : buttons) {
            assessment.findViewById(ANSWERS[b]).performClick();
            AppRun.idle(1);
        }
        return AppRun.follow(assessment);
    }

    /**
     * For example, repeat(14, 2) gives fourteen 2s, the middle answer on the scale.
     */
    private static int[] repeat(int times, int button) {
        int[] a = new int[times];
        Arrays.fill(a, button);
        return a;
    }

    /**
     * Flattens a view tree into lines: each TextView gives its text plus a newline, even when
     * hidden, and only visible ViewGroups pass on their children, in order. Whole-string
     * assertions therefore depend on which containers are VISIBLE.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Taps Done on a result screen and opens the graphs it leads to. */
    private static Activity done(Activity results) {
        // Done is a menu item, so it is clicked through the activity's shadow rather than as a
        // view.
        shadowOf(results).clickMenuItem(R.id.action_assessment_result_done);
        Activity graphs = AppRun.follow(results);
        AppRun.idle(1);
        return graphs;
    }

    private static List<Float> ys(Activity screen, int chartId) {
        // Only the first data set is read, in entry order; the tests expect oldest first, such as
        // 42 then 63.
        LineDataSet set = ((LineChart) screen.findViewById(chartId)).getData().getDataSetByIndex(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            ys.add(set.getEntryForIndex(i).getY());
        }
        return ys;
    }

    /** The score of each detail row under a graph, top to bottom. */
    private static List<String> scores(ViewGroup rows) {
        // Reads item_graph_txt_2 of each row; the tests expect newest first, the reverse of ys.
        List<String> scores = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            scores.add(((TextView) rows.getChildAt(i).findViewById(R.id.item_graph_txt_2)).getText().toString());
        }
        return scores;
    }

    @Test
    public void wellBeingScoresFallInTheirBandsAndASecondDayAddsAHistoryRowAndGraphPoint() {
        // The first result is dated yesterday so that the second, taken today, falls on a separate
        // day.
        daysAgo(1);
        Activity track = trackProgress();
        // Buttons score 1 to 5: fourteen times the middle one gives 42, below 47.
        Activity results = takeAssessment(track, R.id.track_layout_track_well_being, repeat(14, 2));
        assertTrue(results instanceof Act_assessment_results_well_being);
        assertEquals("Your results\nYour well-being is low right now.\nCaring for a loved one is hard. Try a tool to care for yourself, and reach out for support.\n",
                text(results.findViewById(R.id.result_well_being_container)));
        // Turning the device rebuilds the result screen; the result is still stored once.
        Activity graphs = done(AppRun.turn(results));
        // Counting stored rows after the rotation checks that rebuilding the result screen did not
        // save the result a second time.
        assertEquals(1, new DbHelper(graphs).getAllAssessments(CONF.ASSESSMENT_TYPE_WELL_BEING).size());
        assertTrue(graphs instanceof Act_assessment_graphs);
        assertEquals(Arrays.asList(42f), ys(graphs, R.id.assessment_graph_graph));
        // The one entry is drawn as a point: the white circle the app asks for, with its grey hole.
        List<Integer> circles = new ArrayList<>();
        View chart = graphs.findViewById(R.id.assessment_graph_graph);
        // The canvas records the paint colour of each circle instead of drawing it. The bitmap
        // takes the chart's laid-out size, so width and height must already be above zero.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(paint.getColor());
            }
        });
        assertEquals(Arrays.asList(Color.WHITE, Color.GRAY), circles);

        // Back to the present day for the second result.
        daysAgo(0);
        // Seven 5s and seven 4s give 63: high, and 21 more than last time.
        int[] answers = {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3};
        results = takeAssessment(track, R.id.track_layout_track_well_being, answers);
        assertTrue(text(results.findViewById(R.id.result_well_being_container))
                .contains("Your well-being is high. It is higher than last time."));
        graphs = done(results);
        assertEquals(Arrays.asList(42f, 63f), ys(graphs, R.id.assessment_graph_graph));
        // The rows under the graph run newest first: 63 from today, then 42.
        assertEquals(Arrays.asList("63", "42"), scores(graphs.findViewById(R.id.assessment_graph_layout_details)));

        Activity start = open(track, R.id.track_layout_track_well_being);
        // Once a result is stored, the start screen hides its explanation; with none stored it
        // stays visible, as the early-exit test checks.
        assertEquals(View.GONE, start.findViewById(R.id.assessment_sview_expl).getVisibility());
    }

    @Test
    public void lovedOneScoresFallInTheirBandsAndASecondDayShowsTheChangeDetailsAndTwoPoints() {
        daysAgo(1);
        Activity track = trackProgress();
        // Buttons score 0 to 4: twenty 1s give 20, the 16-32 band.
        Activity results = takeAssessment(track, R.id.track_layout_track_loved_one_symptoms, repeat(20, 1));
        assertTrue(results instanceof Act_assessment_results_loved_one);
        assertEquals("20", ((TextView) results.findViewById(R.id.result_loved_one_score_txt)).getText().toString());
        assertTrue(text(results.findViewById(R.id.result_loved_one_container_1)).contains("showed some signs"));
        // With only one result the detail button is hidden; after the second result it is shown
        // and opens the detail screen.
        assertEquals(View.GONE, results.findViewById(R.id.result_loved_one_btn_detail).getVisibility());
        assertEquals(Arrays.asList(20f), ys(done(results), R.id.assessment_graph_graph));

        daysAgo(0);
        // Twenty 2s give 40, which falls in the many-signs band and is a large rise over the 20
        // stored yesterday.
        results = takeAssessment(track, R.id.track_layout_track_loved_one_symptoms, repeat(20, 2));
        assertTrue(text(results.findViewById(R.id.result_loved_one_container_1)).contains("showed many signs"));
        assertEquals("The signs are much stronger than last time.\n",
                text(results.findViewById(R.id.result_loved_one_container_2)));
        Activity detail = open(results, R.id.result_loved_one_btn_detail);
        assertTrue(detail instanceof Act_assessment_loved_one_detail);
        assertTrue(text(detail.findViewById(R.id.result_loved_one_detail_layout_container))
                .startsWith("What the score means\nYour loved one showed many signs"));
        // done is applied again to the same result screen, after the detail screen was opened from
        // it.
        assertEquals(Arrays.asList(20f, 40f), ys(done(results), R.id.assessment_graph_graph));

        Activity start = open(track, R.id.track_layout_track_loved_one_symptoms);
        // The start screen reports the trend between the two stored scores, 20 then 40, as
        // increasing.
        assertEquals(start.getString(R.string.increasing),
                ((TextView) start.findViewById(R.id.assessment_txt_result)).getText().toString());
        // Each assessment keeps its reminder time under its own property name.
        remindMonthlyFromAThirtieth(start, "reminder_track_loved_time");
    }

    /**
     * Switches the start screen's reminder on, from a time the app stored on a 30th, and makes it
     * monthly: it moves to the month's last day, and the goal reminder stays off.
     */
    private static void remindMonthlyFromAThirtieth(Activity start, String timeProperty) {
        // April has 30 days, so this date exists in every year; the hour and minute stay as the
        // clock gives them.
        Calendar thirtieth = Calendar.getInstance();
        thirtieth.set(Calendar.MONTH, Calendar.APRIL);
        thirtieth.set(Calendar.DAY_OF_MONTH, 30);
        C_F_Reminders.setTimeReminder(start, timeProperty, thirtieth.getTimeInMillis());
        // The first click switches the reminder on; the second opens the frequency picker, where
        // monthly is chosen.
        start.findViewById(R.id.assessment_layout_reminder).performClick();
        start.findViewById(R.id.assessment_reminder_frequency_layout).performClick();
        RemindersTest.pick(start.getString(R.string.monthly));
        // A stored 30th turned monthly is shown as the last day of the month, not as day 30.
        assertEquals(start.getString(R.string.last_day_of_month),
                ((TextView) start.findViewById(R.id.assessment_reminder_day_txt)).getText().toString());
        assertFalse(C_F_Reminders.isGoalReminderActive(start));
    }

    @Test
    public void leavingAnAssessmentWithQuestionsUnansweredStoresNothing() {
        Activity track = trackProgress();
        Activity assessment = open(open(track, R.id.track_layout_track_well_being), R.id.assessment_btn_start);
        TextView title = assessment.findViewById(R.id.assessment_txt_question_number);
        // The answers run down the screen as the scale runs, all of them on it.
        int[] at = new int[2];
        // Each answer's top must lie at or below the previous answer's bottom, starting from 0,
        // and its bottom must lie within the window's height.
        for (int b = 0, below = 0; b < ANSWERS.length; b++) {
            View answer = assessment.findViewById(ANSWERS[b]);
            answer.getLocationInWindow(at);
            assertTrue(at[1] >= below && at[1] + answer.getHeight() <= assessment.getWindow().getDecorView().getHeight());
            below = at[1] + answer.getHeight();
        }
        // Answering moves on to question 2, and Back then returns to question 1 without leaving
        // the screen.
        assessment.findViewById(R.id.question_radio_four).performClick();
        AppRun.idle(1);
        assertEquals("Question 2 of 14", title.getText().toString());
        assessment.onBackPressed();
        AppRun.idle(1);
        assertEquals("Question 1 of 14", title.getText().toString());

        // The close icon asks for confirmation; its positive button confirms leaving.
        assessment.findViewById(R.id.assessment_img_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        assertTrue(assessment.isFinishing());
        // No result screen was started, so nothing was stored.
        assertNull(shadowOf(assessment).getNextStartedActivity());
        Activity start = open(track, R.id.track_layout_track_well_being);
        assertEquals(View.VISIBLE, start.findViewById(R.id.assessment_sview_expl).getVisibility());
        // Without any stored result, the reminder row stays hidden.
        assertEquals(View.GONE, start.findViewById(R.id.assessment_layout_reminder).getVisibility());
    }

    /** Opens the goal list afresh, taps the first goal and submits the given success. */
    private static Dialog assessFirstGoal(Activity track, int percent) {
        // The list is opened afresh each time so it shows the latest goals.
        Activity goals = open(track, R.id.track_layout_family_goals);
        RecyclerView list = goals.findViewById(R.id.goals_rview);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // must have drawn its first row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_goal_layout).performClick();
        Activity assess = AppRun.follow(goals);
        assertTrue(assess instanceof Act_assess_goal);
        ((SeekBar) assess.findViewById(R.id.assess_goal_success_seekbar)).setProgress(percent);
        assess.findViewById(R.id.assess_goal_btn_submit).performClick();
        // Returns whichever dialog was shown last; callers cast it to AlertDialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGoalCreatedAndAssessedTwiceShowsAllThreeInItsProgressAndGraph() {
        // The goal is created and first assessed two days back, then assessed again one day back
        // and today, giving three days.
        daysAgo(2);
        Activity track = trackProgress();
        Activity goals = open(track, R.id.track_layout_family_goals);
        assertTrue(goals instanceof Act_goals);
        Activity newGoal = open(goals, R.id.goals_fab_add);
        assertTrue(newGoal instanceof Act_new_goal);
        // Save does nothing while the goal is empty.
        newGoal.findViewById(R.id.new_goal_txt_save).performClick();
        assertNull(AppRun.follow(newGoal));
        ((TextView) newGoal.findViewById(R.id.new_goal_edt)).setText("Eat dinner together");
        Activity assess = open(newGoal, R.id.new_goal_txt_save);
        JournalTools.onScreen(assess, R.id.assess_goal_success_seekbar);
        JournalTools.onScreen(assess, R.id.assess_goal_btn_submit);
        ((SeekBar) assess.findViewById(R.id.assess_goal_success_seekbar)).setProgress(30);
        assess.findViewById(R.id.assess_goal_btn_submit).performClick();
        // Submitting the first assessment of a new goal finishes both the assess screen and the
        // new-goal screen beneath it.
        assertTrue(assess.isFinishing() && newGoal.isFinishing());

        daysAgo(1);
        AlertDialog streak = (AlertDialog) assessFirstGoal(track, 60);
        // The spaces around 2 keep numbers such as 12 or 20 from matching.
        assertTrue(((TextView) streak.findViewById(android.R.id.message)).getText().toString().contains(" 2 "));
        streak.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        daysAgo(0);
        ((AlertDialog) assessFirstGoal(track, 90)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        goals = open(track, R.id.track_layout_family_goals);
        // findViewById returns the first matching view, which is the first goal's row, marked as
        // updated today after the last submission.
        assertEquals(goals.getString(R.string.updated_today), ((TextView) goals.findViewById(R.id.item_goal_txt_last_update)).getText().toString());
        // The chart menu item leads to the goals progress screen.
        shadowOf(goals).clickMenuItem(R.id.action_goals_chart);
        Activity progress = AppRun.follow(goals);
        assertTrue(progress instanceof Act_goals_progresses);
        AppRun.idle(1);
        View left = progress.findViewById(R.id.goals_graph_img_arr_left);
        View page = progress.findViewById(R.id.goals_graph_txt_n_goal);
        View right = progress.findViewById(R.id.goals_graph_img_arr_right);
        // The arrows sit beside the page number, on one row.
        assertTrue(left.getRight() <= page.getLeft() && page.getRight() <= right.getLeft() && left.getTop() == right.getTop());
        assertEquals("Eat dinner together", ((TextView) progress.findViewById(R.id.goal_graph_txt_goal)).getText().toString());
        // The graph holds the three successes oldest first, while the rows below list them newest
        // first.
        assertEquals(Arrays.asList(30f, 60f, 90f), ys(progress, R.id.goal_graph_graph));
        assertEquals(Arrays.asList("90%", "60%", "30%"), scores(progress.findViewById(R.id.goal_graph_layout_details)));
    }

    /** Fires the alarm the reminder switch set and opens its notification, as the user taps it. */
    private static Activity openReminder(int notificationId) {
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The saved intent of the next scheduled alarm is broadcast directly, instead of moving
        // time up to the alarm.
        app.sendBroadcast(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
        AppRun.idle(1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the caller passes, and the intent it holds is
        // taken as the user's tap.
        Intent tap = shadowOf(shadowOf(nm).getNotification(notificationId).contentIntent).getSavedIntent();
        // The tap opens the start activity first, and the test then follows it on to the screen it
        // starts.
        Activity start = AppRun.follow(AppRun.launch(tap));
        assertTrue(start instanceof Act_start);
        return AppRun.follow(start);
    }

    @Test
    public void theWellBeingReminderOpensTheWellBeingAssessmentThroughTheStart() {
        Activity track = trackProgress();
        // A stored result comes first because the start screen hides the reminder row while there
        // is none.
        done(takeAssessment(track, R.id.track_layout_track_well_being, repeat(14, 0)));
        // The system lets the app set exact alarms (the user allowed it in the settings).
        shadowOf((AlarmManager) track.getSystemService(Context.ALARM_SERVICE)).setCanScheduleExactAlarms(true);
        Activity start = open(track, R.id.track_layout_track_well_being);
        remindMonthlyFromAThirtieth(start, "reminder_track_well_being_time");
        // The well-being reminder is expected under notification id 1.
        Activity assessment = openReminder(1);
        assertTrue(assessment instanceof Act_assessment);
        // The reminder opens a fresh assessment at the first of its 14 questions.
        assertEquals("Question 1 of 14", ((TextView) assessment.findViewById(R.id.assessment_txt_question_number)).getText().toString());
    }
}
