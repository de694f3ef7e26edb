/*
 * Robolectric tests for the PIN lock, driven through its screens: setting a PIN, a mismatched
 * confirmation, changing it, turning it off, and the lock shown when the app opens or a reminder
 * notification opens it. pinSettings reaches the PIN lock settings from home's drawer, tap clicks
 * a row and returns the screen it started, and type appends digits one at a time so the screen
 * reacts as on a keyboard. storedPin reads the stored value straight from shared preferences. A
 * relaunch reaches Act_start, which starts the lock for a result; backToStart hands that result
 * back as the system would, since the test finishes the lock itself.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_change_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_set_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_show_insert_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_assessment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;

@RunWith(RobolectricTestRunner.class)
public class PinTest {


    /** Drawer: Settings, then PIN lock. */
    private static Activity pinSettings(Activity home) {
        home.findViewById(R.id.start_drawer_txt_settings).performClick();
        AppRun.idle(1);
        home.findViewById(R.id.settings_txt_pin_lock).performClick();
        return AppRun.follow(home);
    }

    private static Activity tap(Activity screen, int row) {
        screen.findViewById(row).performClick();
        return AppRun.follow(screen);
    }

    private static void type(Activity a, String digits) {
        EditText edt = a.findViewById(R.id.new_pin_edt);
        for (char c : digits.toCharArray()) {
            // Each digit is appended on its own, so the screen's listener sees every new length;
            // the tests check the message after each four digits.
            edt.append(String.valueOf(c));
        }
        AppRun.idle(1);
    }

    private static String message(Activity a) {
        return ((TextView) a.findViewById(R.id.new_pin_txt)).getText().toString();
    }

    private static String storedPin(Activity a) {
        // Null while no PIN is stored, which the tests compare against.
        return C_F.getSharedPreferences(a).getString("pin", null);
    }

    /** Sets the PIN through the PIN lock screen and returns to the caller with it stored. */
    private static void setPin(Activity home, String pin) {
        // With no PIN set, this row opens the set-PIN screen; the same PIN typed twice stores it
        // and finishes that screen.
        Activity set = tap(pinSettings(home), R.id.pin_txt_turn_on_off);
        type(set, pin);
        type(set, pin);
    }

    private static Activity relaunch() {
        // A launcher intent starts the app afresh; the first screen it starts is the one the tests
        // check, Act_start.
        return AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
    }

    @Test
    public void settingAPinTypedTwiceTurnsTheLockOnWhileChangeStaysOffUntilThen() {
        Activity settings = pinSettings(AppRun.home());
        assertEquals(settings.getString(R.string.turn_pin_on),
                ((TextView) settings.findViewById(R.id.pin_txt_turn_on_off)).getText().toString());
        // While no PIN is set, the change row starts no screen.
        assertNull(tap(settings, R.id.pin_txt_change));

        Activity set = tap(settings, R.id.pin_txt_turn_on_off);
        assertTrue(set instanceof Act_new_set_pin);
        assertEquals(set.getString(R.string.enter_4_digit_pin), message(set));
        type(set, "1234");
        assertEquals(set.getString(R.string.confirm_pin), message(set));
        // One entry alone stores nothing; the PIN is saved only once confirmed.
        assertFalse(C_F_App.hasPIN(set));
        type(set, "1234");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("1234", storedPin(set));
    }

    @Test
    public void aMismatchingSecondEntryIsRefusedWithItsMessageAndTheFirstPinCanStillBeConfirmed() {
        Activity set = tap(pinSettings(AppRun.home()), R.id.pin_txt_turn_on_off);
        type(set, "1234");
        type(set, "4321");
        assertEquals(set.getString(R.string.pins_no_match), message(set));
        // A mismatch clears the field but keeps the first PIN, so typing that PIN once more
        // confirms it.
        assertEquals("", ((EditText) set.findViewById(R.id.new_pin_edt)).getText().toString());
        assertFalse(set.isFinishing());
        assertFalse(C_F_App.hasPIN(set));

        type(set, "1234");
        assertTrue(set.isFinishing());
        assertEquals("1234", storedPin(set));
    }

    /** What the system does once the lock has finished: Act_start, under it, gets its result. */
    private static void backToStart(Activity lock, Activity start) {
        assertTrue(lock.isFinishing());
        // Act_start must start the lock for a result; Android delivers no result for a negative
        // request code, hence the check.
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Act_new_show_insert_pin.class.getName(), asked.intent.getComponent().getClassName());
        assertTrue(asked.requestCode >= 0);
        // The lock's own result code and data are handed back to Act_start.
        shadowOf(start).receiveResult(asked.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        AppRun.idle(1);
    }

    @Test
    public void withAPinOpeningTheAppAsksForItRefusingAWrongOneAndLettingTheRightOneIn() {
        setPin(AppRun.home(), "1234");
        Activity start = relaunch();
        assertTrue(start instanceof Act_start);
        Activity lock = AppRun.follow(start);
        assertTrue(lock instanceof Act_new_show_insert_pin);

        type(lock, "1111");
        // A wrong PIN shows the incorrect message and leaves the lock open.
        assertEquals(lock.getString(R.string.incorrect_pin), message(lock));
        assertFalse(lock.isFinishing());

        ((EditText) lock.findViewById(R.id.new_pin_edt)).getText().clear();
        type(lock, "1234");
        // The field is cleared first so the right PIN arrives as a fresh four digits and sets
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        backToStart(lock, start);
        assertFalse(start.isFinishing());
        // After a good PIN, Act_start stays open and starts nothing more.
        assertNull(AppRun.follow(start));
    }

    @Test
    public void backOrUpOnTheLockLeavesTheAppWithNoScreenOpen() {
        setPin(AppRun.home(), "1234");
        Activity start = relaunch();
        Activity lock = AppRun.follow(start);
        // Back on the lock sends its result to Act_start, which then finishes, so no screen is
        // left.
        lock.onBackPressed();
        backToStart(lock, start);
        assertTrue(start.isFinishing());

        start = relaunch();
        lock = AppRun.follow(start);
        // Up in the action bar must act the same as back.
        shadowOf(lock).clickMenuItem(android.R.id.home);
        backToStart(lock, start);
        assertTrue(start.isFinishing());
        assertNull(AppRun.follow(start));
    }

    @Test
    public void aRemindersScreenOpensOnlyAfterTheRightPin() {
        // Exact alarms are allowed so the reminder can be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Activity home = AppRun.home();
        setPin(home, "1234");
        home.findViewById(R.id.start_drawer_txt_reminders).performClick();
        AppRun.idle(1);
        // Turns on the loved-one tracking reminder that the notification below belongs to.
        home.findViewById(R.id.reminders_layout_track_loved).performClick();
        AppRun.idle(1);

        // Opens the app from that reminder's notification, reaching Act_start.
        Activity start = RemindersTest.tapNotification(10, home.getString(R.string.loved_one_reminder_txt));
        Activity lock = AppRun.follow(start);
        assertTrue(lock instanceof Act_new_show_insert_pin);
        // Drains the screens started so far; none may be the assessment, since it must wait for
        // the PIN.
        for (Intent other; (other = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(other.getComponent()).contains("Act_assessment"));
        }
        type(lock, "1234");
        backToStart(lock, start);
        Activity opened = AppRun.follow(start);
        assertTrue(opened instanceof Act_assessment);
        // The reminder's assessment opens only after the PIN, with type 0.
        assertEquals(0, opened.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void changingThePinNeedsTheOldOneThenTheNewOneTwice() {
        Activity home = AppRun.home();
        setPin(home, "1234");
        Activity change = tap(pinSettings(home), R.id.pin_txt_change);
        assertTrue(change instanceof Act_new_change_pin);

        type(change, "9999");
        // The old PIN is needed first; a wrong one keeps asking for it.
        assertEquals(change.getString(R.string.incorrect_pin), message(change));
        type(change, "1234");
        assertEquals(change.getString(R.string.set_your_new_pin), message(change));
        type(change, "5678");
        assertEquals(change.getString(R.string.confirm_new_pin), message(change));
        type(change, "5679");
        // A mismatched confirmation is refused, and the old PIN stays stored.
        assertEquals(change.getString(R.string.incorrect_pin), message(change));
        assertEquals("1234", storedPin(change));
        type(change, "5678");
        // The matching confirmation finishes the screen and stores the new PIN.
        assertTrue(change.isFinishing());
        assertEquals("5678", storedPin(change));
    }

    @Test
    public void turningThePinOffNeedsItAndThenTheAppOpensWithoutTheLock() {
        Activity home = AppRun.home();
        setPin(home, "1234");
        Activity settings = pinSettings(home);
        assertEquals(settings.getString(R.string.turn_pin_off),
                ((TextView) settings.findViewById(R.id.pin_txt_turn_on_off)).getText().toString());
        Activity off = tap(settings, R.id.pin_txt_turn_on_off);
        // With a PIN set, the same row now asks for the current PIN before turning the lock off.
        assertEquals(off.getString(R.string.enter_your_pin), message(off));

        type(off, "0000");
        assertEquals(off.getString(R.string.incorrect_pin), message(off));
        // The wrong PIN leaves the lock on.
        assertTrue(C_F_App.hasPIN(off));
        type(off, "1234");
        assertTrue(off.isFinishing());
        assertFalse(C_F_App.hasPIN(off));

        Activity start = relaunch();
        assertTrue(start instanceof Act_start);
        // With the PIN removed, Act_start opens no lock screen.
        assertNull(AppRun.follow(start));
    }

    @Test
    public void leavingByHomeCountsAsGoingToTheBackgroundButLeavingByBackDoesNot() {
        AppRun.home();
        Activity splash = AppRun.launch(new Intent(Intent.ACTION_MAIN));
        AppRun.idle(2);
        // Built by hand from the intent the launch screen started, so the test controls each
        // lifecycle step of Act_start.
        ActivityController<Act_start> start = Robolectric.buildActivity(Act_start.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        App app = (App) start.get().getApplication();

        // Losing focus, pausing and stopping without back counts as going to the background and
        // records a close time.
        start.windowFocusChanged(false).pause().stop();
        assertTrue(BaseActivityWithPin.isAppWentToBg);
        assertTrue(app.getLastClose() > 0);
        // Coming back to the screen clears the background flag.
        start.restart().start();
        assertFalse(BaseActivityWithPin.isAppWentToBg);

        start.resume().windowFocusChanged(true);
        start.get().onBackPressed();
        start.windowFocusChanged(false).pause().stop();
        // The same stop after back leaves the flag false, since leaving by back does not count as
        // going to the background.
        assertFalse(BaseActivityWithPin.isAppWentToBg);
    }
}
