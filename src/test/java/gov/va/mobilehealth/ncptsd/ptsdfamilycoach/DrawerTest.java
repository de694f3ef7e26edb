/*
 * Drives the home screen's drawer sections end to end under Robolectric, each test starting from a
 * fresh first launch that AppRun walks through the license and the choice of one concern. A drawer
 * entry swaps its section into the home activity itself, so most views are looked up on home,
 * while entries that open their own screens are followed through the intents home records. Each
 * tap is followed by a one-second advance of the main looper, so work posted by the tap runs
 * before the next assertion. Dialogs are answered through the latest one Robolectric recorded, so
 * each must already be shown when it is answered.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_fragmented;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_project_team;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu.Act_reset;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_feedback;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverMyWellBeing;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Taps a drawer entry of the home screen and lets the section settle. */
    private static void drawer(Activity home, int entry) {
        home.findViewById(entry).performClick();
        AppRun.idle(1);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle(1);
    }

    /**
     * Answers whichever dialog was shown last, so it must come after the tap that opens that
     * dialog; a second call after a second dialog answers that one instead.
     */
    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
    }

    /** The first view of the given kind in v's tree. */
    private static <T extends View> T find(View v, Class<T> kind) {
        if (kind.isInstance(v))
            return kind.cast(v);
        // Depth first in child order, so the first match in tree order wins. A matching child
        // subtree is searched once to test it and again to return its result, and a tree with no
        // match gives null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (find(((ViewGroup) v).getChildAt(i), kind) != null)
                return find(((ViewGroup) v).getChildAt(i), kind);
        return null;
    }

    /** All the text a view shows, its children's included. */
    private static String text(View v) {
        // A TextView, Buttons included, ends the descent and adds its text plus a newline. A
        // layout holding TextViews "A" and "B" gives "A\nB\n", and a view with no text anywhere
        // gives an empty string.
        if (v instanceof TextView)
            return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void usageDataSettingStaysOffWhenSettingsIsOpenedAgain() {
        Activity home = AppRun.home();
        drawer(home, R.id.start_drawer_txt_settings);
        SwitchCompat usage = home.findViewById(R.id.settings_provide_anonymous_usage_data_switch);
        assertTrue(usage.isChecked());
        // The tap lands on the row around the switch, and the row toggles the switch from its
        // default of on to off.
        click(home, R.id.settings_provide_anonymous_usage_data_layout);
        assertFalse(usage.isChecked());

        // After the section is left and reopened, the switch is looked up again, so the check
        // reads whatever view the section now shows and passes only if the off state was stored.
        drawer(home, R.id.start_drawer_txt_home);
        drawer(home, R.id.start_drawer_txt_settings);
        assertFalse(((SwitchCompat) home.findViewById(R.id.settings_provide_anonymous_usage_data_switch)).isChecked());

        // Personalize opens the customization again.
        click(home, R.id.settings_txt_personalize);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The regex drops everything up to the last dot, so "a.b.Act_select_things" and
        // ".Act_select_things" both reduce to the bare class name.
        assertEquals("Act_select_things", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(next.getBooleanExtra("customize", false));
    }

    @Test
    public void wellBeingReminderSchedulesAtPickedTimeNotifiesOpensTheAppAndCancels() {
        Activity home = AppRun.home();
        drawer(home, R.id.start_drawer_txt_reminders);
        // Alarms are read through Robolectric's shadow, which records what is scheduled without
        // firing it.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // the user allows "Alarms & reminders" for the app
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        click(home, R.id.reminders_layout_well_being);
        assertTrue(((SwitchCompat) home.findViewById(R.id.reminders_switch_well_being)).isChecked());
        // Switching on already schedules one alarm. Picking the time later replaces that alarm
        // instead of adding a second one, as the count of one after the pick shows.
        assertEquals(1, alarms.getScheduledAlarms().size());

        click(home, R.id.reminders_well_being_frequency_layout);
        // "Daily", the first entry of the frequency menu
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        menu.performItemClick(null, 0, 0);
        AppRun.idle(1);
        assertEquals(home.getString(R.string.daily), ((TextView) home.findViewById(R.id.reminders_well_being_frequency_txt)).getText().toString());
        click(home, R.id.reminders_well_being_time_layout);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 15);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(1, alarms.getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
        // Together the two bounds pin the alarm to the next 8:15 after now. At 9:00 that is
        // tomorrow, 23 h 15 min ahead, and at 7:00 it is today, 1 h 15 min ahead; both fall inside
        // the 24-hour window.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() <= 24L * 3600 * 1000);

        // The alarm is not delivered here, so the receiver is called directly with the intent that
        // the alarm's PendingIntent carries.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiverMyWellBeing().onReceive(RuntimeEnvironment.getApplication(), fired);
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(AlarmReceiverMyWellBeing.NOTIFICATION_ID);
        // The receiver must also have created the channel that the notification names.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals(home.getString(R.string.well_being_reminder_txt), shadowOf(n).getContentText().toString());
        // the receiver set the next alarm
        assertEquals(1, alarms.getScheduledAlarms().size());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Act_splash.class.getName(), tap.getComponent().getClassName());
        // Tapping the notification is replayed as a fresh launch of the splash screen with the
        // notification's intent. The start screen must then pass the user on to the assessment of
        // type 1.
        Activity start = AppRun.follow(AppRun.launch(tap));
        assertTrue(start instanceof Act_start);
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(Act_assessment.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", -1));

        // The switch-off is done on the first home screen, which still shows the reminders section
        // because the relaunch never paused it.
        click(home, R.id.reminders_layout_well_being);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // an alarm that still comes after the switch-off posts nothing and sets no new alarm
        new AlarmReceiverMyWellBeing().onReceive(RuntimeEnvironment.getApplication(), fired);
        // This check covers the notification posted earlier too, so by now no notification is
        // posted at all.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void sendingFeedbackHandsAnEmailToTheSystem() {
        Activity home = AppRun.home();
        drawer(home, R.id.start_drawer_txt_send_feedback);
        click(home, R.id.send_feedback_txt_send_feedback);
        // The feedback screen is built from the intent home recorded. The extra idle lets its
        // content fill in before its text is read.
        Activity feedback = AppRun.follow(home);
        assertTrue(feedback instanceof Act_feedback);
        AppRun.idle(1);
        assertTrue(text(feedback.findViewById(R.id.send_feedback_container)).contains("Send feedback"));

        click(feedback, R.id.send_feedback_btn);
        // The email is wrapped in a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(feedback.getString(R.string.email_subj), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutAndHowToUseShowTheirContentAndALinkOpensTheWebview() {
        Activity home = AppRun.home();
        drawer(home, R.id.start_drawer_txt_how_use_app);
        // How to use fills the content layout inside home, and only non-blank text is required of
        // it.
        assertFalse(text(home.findViewById(R.id.consultation_layout_content)).trim().isEmpty());

        drawer(home, R.id.start_drawer_txt_about_family);
        click(home, R.id.about_family_txt_project_team);
        Activity team = AppRun.follow(home);
        assertTrue(team instanceof Act_project_team);
        LinearLayout content = team.findViewById(R.id.consultation_layout_content);
        assertTrue(text(content).contains("Project team"));
        // The first Button in the content, in depth-first order, is taken as the link. Its label
        // must become the web screen's title, and its url extra must be the page the WebView
        // loaded.
        View link = find(content, Button.class);
        link.performClick();
        Activity web = AppRun.follow(team);
        assertTrue(web instanceof Act_webview);
        assertEquals(((Button) link).getText().toString(), ((androidx.appcompat.app.AppCompatActivity) web).getSupportActionBar().getTitle().toString());
        WebView page = web.findViewById(R.id.webview_webview);
        assertEquals(web.getIntent().getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        // Home still shows the About section, because opening the other screens did not pause it,
        // so References is tapped there directly.
        click(home, R.id.about_family_txt_references);
        Activity refs = AppRun.follow(home);
        assertFalse(text(refs.findViewById(R.id.consultation_layout_content)).trim().isEmpty());

        drawer(home, R.id.start_drawer_txt_settings);
        click(home, R.id.settings_txt_privacy_policy);
        Activity privacy = AppRun.follow(home);
        // Privacy policy opens a screen of its own, whose content shows only after one more idle.
        assertTrue(privacy instanceof Act_fragmented);
        AppRun.idle(1);
        assertFalse(text(privacy.findViewById(R.id.content_content_layout)).trim().isEmpty());
    }

    @Test
    public void exportWritesTheStoredGoalIntoACsvSharedThroughTheFileProvider() throws Exception {
        Activity home = AppRun.home();
        // the goal is entered as the user does: track progress, its intro, goals, new goal
        AppRun.addGoal(home, "Walk together after dinner", 70);

        drawer(home, R.id.start_drawer_txt_settings);
        click(home, R.id.settings_txt_export_data);
        Activity export = AppRun.follow(home);
        AppRun.idle(1);
        // All four export choices start on, as the next test shows. Turning off three of them
        // leaves only the goals, so exactly one file is expected.
        click(export, R.id.export_loved_one_layout);
        click(export, R.id.export_well_being_layout);
        click(export, R.id.export_safety_plan_layout);
        click(export, R.id.export_well_being_btn_export);
        // Confirms the export. The share then goes out as a chooser that wraps a SEND_MULTIPLE
        // intent.
        positive();

        Intent chooser = shadowOf(export).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        // A content URI, read back through the resolver, shows that the file is shared through a
        // provider.
        assertEquals("content", files.get(0).getScheme());
        String csv = new String(export.getContentResolver().openInputStream(files.get(0)).readAllBytes(), StandardCharsets.UTF_8);
        // The header is quoted field by field, and the goal row carries its text and the 70 set on
        // the assessment slider. The date column is not checked, since it depends on the day the
        // test runs.
        assertTrue(csv, csv.startsWith("\"Goal\",\"Progress\",\"Date\""));
        assertTrue(csv, csv.contains("\"Walk together after dinner\",\"70\""));
    }

    @Test
    public void exportWithNothingChosenSaysSoAndSharesNothing() {
        Activity home = AppRun.home();
        drawer(home, R.id.start_drawer_txt_settings);
        click(home, R.id.settings_txt_export_data);
        Activity export = AppRun.follow(home);
        AppRun.idle(1);
        // Tapping every choice turns all four off.
        for (int id : new int[]{R.id.export_goals_layout, R.id.export_loved_one_layout, R.id.export_well_being_layout, R.id.export_safety_plan_layout})
            click(export, id);
        click(export, R.id.export_well_being_btn_export);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(export.getString(R.string.choose_something_to_export),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No share was started, so the dialog is the only result of the tap.
        assertNull(shadowOf(export).getNextStartedActivity());
    }

    @Test
    public void resetClearsTheDataAndAsksForTheLicenseAgain() {
        Activity home = AppRun.home();
        // Choosing one concern during the first launch stored a customization, so the reset has
        // something to clear.
        assertFalse(C_F_App.getCustomization(home).isEmpty());
        drawer(home, R.id.start_drawer_txt_settings);
        click(home, R.id.settings_txt_reset);
        Activity reset = AppRun.follow(home);
        assertTrue(reset instanceof Act_reset);
        click(reset, R.id.reset_txt_reset_app);
        // Resetting asks for confirmation twice, and each call answers the dialog shown last.
        positive();
        positive();

        assertTrue(home.isFinishing());
        assertTrue(AppRun.follow(reset) instanceof Act_license_agreement);
        assertTrue(C_F_App.getCustomization(home).isEmpty());
        // A new launch from the launcher also lands on the license, so the reset was stored and
        // not only applied to the screens that were open.
        assertTrue(AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN))) instanceof Act_license_agreement);
    }
}
