/*
 * Sets each kind of reminder through the home drawer's reminders screen, fires the alarm that the
 * reminder schedules and taps the notification it posts, then checks which screen opens and what
 * it shows. The tests share one path: click and pick change the settings, then tapNotification and
 * fireAndTap stand in for the alarm and the tap. tapNotification needs exactly one scheduled
 * alarm, so each test sets a single reminder.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_content_refresher;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals.Act_assess_goal;

/** The reminders of Frag_reminders, each set as the user sets it and opened from its notification. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Runs before every test, ahead of any screen that schedules a reminder.
     */
    @Before
    public void exactAlarmsAllowed() {
        // the user allows "Alarms & reminders" for the app
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }


    /**
     * Clicks the view with this id in the given activity, then calls AppRun.idle(1), as the other
     * helpers here do after each action, before the next lookup.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle(1);
    }

    /** Picks the entry with the given title from the popup menu just shown. */
    static void pick(String title) {
        // The popup's content view is searched with find, because the ListView can sit inside
        // wrapper views.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Scans the entries in order and clicks the first whose title equals the text exactly, so
        // a duplicate title selects its earliest entry.
        for (int p = 0; p < menu.getAdapter().getCount(); p++)
            if (((MenuItemImpl) menu.getAdapter().getItem(p)).getTitle().toString().equals(title)) {
                // A null view and id 0 are enough for performItemClick to run the list's
                // item-click listener for position p.
                menu.performItemClick(null, p, 0);
                AppRun.idle(1);
                return;
            }
        // Reached only when no entry matches, which fails the test and names the missing title.
        throw new AssertionError(title + " is not in the menu");
    }

    /**
     * Depth-first search that returns the first ListView found, v itself included, or null when
     * there is none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView)
            return (ListView) v;
        // The instanceof check in the loop condition ends the loop at once for a plain View,
        // before any cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (find(((ViewGroup) v).getChildAt(i)) != null)
                return find(((ViewGroup) v).getChildAt(i));
        return null;
    }

    /**
     * Fires the one alarm the reminders set, checks the notification it posts and taps it: the app
     * starts from its splash and Act_start opens what the reminder is about.
     */
    private static Activity fireAndTap(int notificationId, String text) {
        // Act_start from tapNotification is handed to AppRun.follow, and the tests assert on the
        // activity it gives back.
        return AppRun.follow(tapNotification(notificationId, text));
    }

    /** Fires the one alarm, taps its notification and returns Act_start, which the splash opened. */
    static Activity tapNotification(int notificationId, String text) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Exactly one scheduled alarm is required, so a second reminder set in the same test fails
        // here.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Rather than waiting for the alarm time, this broadcasts the intent saved in the alarm's
        // PendingIntent, which is what the alarm would deliver.
        app.sendBroadcast(shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent());
        AppRun.idle(1);
        // Looks up the notification by id; the tests pass 5, 6 and 10, so each must match the id
        // used when that reminder's notification is posted.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(notificationId);
        // The text must match exactly, for example the ttt_reminder_txt string, one space, then
        // "Daily Rituals".
        assertEquals(text, shadowOf(n).getContentText().toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Tapping is simulated by launching the intent saved in the notification's content
        // PendingIntent; the app must then reach Act_start.
        Activity start = AppRun.follow(AppRun.launch(tap));
        assertTrue(start instanceof Act_start);
        return start;
    }

    @Test
    public void thingsToTryReminderWithAPickedToolOpensThatTool() {
        Activity home = AppRun.home();
        click(home, R.id.start_drawer_txt_reminders);
        click(home, R.id.reminders_layout_stt);
        click(home, R.id.reminders_stt_tool_layout);
        pick("Daily Rituals");
        assertEquals("Daily Rituals", ((TextView) home.findViewById(R.id.reminders_stt_tool_txt)).getText().toString());

        // Notification 5 carries the things-to-try text followed by the picked tool's name.
        Activity tool = fireAndTap(5, home.getString(R.string.ttt_reminder_txt) + " Daily Rituals");
        assertTrue(tool instanceof Act_tool_content_refresher);
        assertEquals("Daily Rituals", tool.getTitle().toString());
    }

    @Test
    public void goalReminderForAGoalTheUserSetOpensItsAssessment() {
        Activity home = AppRun.home();
        // The goal is created first so that it appears in the goal menu; its value of 40 is
        // checked later on the assessment's seekbar.
        AppRun.addGoal(home, "Walk together after dinner", 40);

        click(home, R.id.start_drawer_txt_reminders);
        click(home, R.id.reminders_layout_goal);
        click(home, R.id.reminders_goal_goal_layout);
        pick("Walk together after dinner");
        assertEquals("Walk together after dinner", ((TextView) home.findViewById(R.id.reminders_goal_goal_txt)).getText().toString());

        // Notification 6 should open the assessment for this goal, showing its text and its saved
        // 40.
        Activity opened = fireAndTap(6, home.getString(R.string.goal_reminder_txt) + " Walk together after dinner");
        assertTrue(opened instanceof Act_assess_goal);
        assertEquals("Walk together after dinner", ((TextView) opened.findViewById(R.id.assess_goal_txt_goal)).getText().toString());
        assertEquals(40, ((SeekBar) opened.findViewById(R.id.assess_goal_success_seekbar)).getProgress());
    }

    @Test
    public void lovedOneReminderOpensTheLovedOneAssessment() {
        Activity home = AppRun.home();
        click(home, R.id.start_drawer_txt_reminders);
        // Tapping this layout is all it takes to set this reminder; unlike the other two, there is
        // nothing to pick.
        click(home, R.id.reminders_layout_track_loved);

        Activity opened = fireAndTap(10, home.getString(R.string.loved_one_reminder_txt));
        assertTrue(opened instanceof Act_assessment);
        // The assessment must be opened with a "type" extra of 0; the default of -1 makes a
        // missing extra fail this check.
        assertEquals(0, opened.getIntent().getIntExtra("type", -1));
        assertEquals("Question 1 of 20", ((TextView) opened.findViewById(R.id.assessment_txt_question_number)).getText().toString());
    }
}
