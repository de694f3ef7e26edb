/*
 * Turns four app reminders (TTT, goal, track loved, well-being) on and off, and shows the pickers
 * used to set their time and day. Each toggle writes its on/off flag, reads the stored reminder
 * time (creating and storing a default if none exists), works out the next firing moment for the
 * stored frequency, and hands it to setAlarm. Turning a reminder off goes through clearReminder.
 * The setMillisForReminder helpers all use firstAfterSecond to push a candidate past the current
 * moment. State lives only in preferences under the keys below, and in AlarmManager alarms keyed
 * by request code plus receiver class.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.NumberPickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverGoal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverMyWellBeing;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverTTT;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers.AlarmReceiverTrackLoved;

import java.util.Calendar;

/**
 * Holds only static members, so there is nothing to construct; every call reads or writes
 * preferences and AlarmManager directly.
 */
public class C_F_Reminders {

    /**
     * Preference keys. Each reminder has an on/off flag, a frequency string, a time in epoch
     * millis and a last-day key. The toggles read the frequency as "weekly", "monthly" or anything
     * else, which is treated as daily.
     */
    public static final String PROPERTY_REMINDER_TTT = "reminder_ttt";
    public static final String PROPERTY_REMINDER_TTT_FREQUENCY = "reminder_ttt_frequency";
    public static final String PROPERTY_REMINDER_TTT_TIME = "reminder_ttt_time";
    /**
     * Stores an int read by getTTTTool.
     */
    public static final String PROPERTY_REMINDER_TTT_TOOL = "reminder_ttt_tool";
    public static final String PROPERTY_REMINDER_GOAL = "reminder_goal";
    /**
     * Stores a long read by getGoalReminder. Its string value differs from the constant's name, so
     * any other code must use the constant rather than the literal.
     */
    public static final String PROPERTY_REMINDER_GOAL_GOAL = "reminder_goal_tool";
    public static final String PROPERTY_REMINDER_GOAL_FREQUENCY = "reminder_goal_frequency";
    public static final String PROPERTY_REMINDER_GOAL_TIME = "reminder_goal_time";
    public static final String PROPERTY_REMINDER_TRACK_LOVED = "reminder_track_loved";
    public static final String PROPERTY_REMINDER_TRACK_LOVED_FREQUENCY = "reminder_track_loved_frequency";
    public static final String PROPERTY_REMINDER_TRACK_LOVED_TIME = "reminder_track_loved_time";
    public static final String PROPERTY_REMINDER_TRACK_WELL_BEING = "reminder_track_well_being";
    public static final String PROPERTY_REMINDER_TRACK_WELL_BEING_FREQUENCY = "reminder_track_well_being_frequency";
    public static final String PROPERTY_REMINDER_TRACK_WELL_BEING_TIME = "reminder_track_well_being_time";
    /**
     * The toggles and the monthly helpers never read these constants directly; they take the key
     * as their is_last_day_field argument.
     */
    public static final String PROPERTY_REMINDER_TTT_IS_LAST_DAY = "ttt_lastday";
    public static final String PROPERTY_REMINDER_GOAL_IS_LAST_DAY = "goal_lastday";
    public static final String PROPERTY_REMINDER_TRACK_LOVED_IS_LAST_DAY = "track_loved_lastday";
    public static final String PROPERTY_REMINDER_TRACK_WELL_BEING_IS_LAST_DAY = "track_well_being_lastday";

    // ***********************
    // ********** TTT
    // ***********************


    public static boolean isTTTReminderActive(Context ctx) {
        // False is the default passed in, so a reminder that was never toggled reads as off.
        return C_F.getSharedPreferences(ctx).getBoolean(PROPERTY_REMINDER_TTT, false);
    }


    public static int getTTTTool(Context ctx) {
        // -1 is the default passed when no tool has been stored.
        return C_F.getSharedPreferences(ctx).getInt(PROPERTY_REMINDER_TTT_TOOL,
                -1);
    }



    // ***********************
    // ********** GOAL
    // ***********************
    public static boolean isGoalReminderActive(Context ctx) {
        return C_F.getSharedPreferences(ctx).getBoolean(PROPERTY_REMINDER_GOAL, false);
    }

    public static long getGoalReminder(Context ctx) {
        // -1 is the default passed when no goal has been stored.
        return C_F.getSharedPreferences(ctx).getLong(PROPERTY_REMINDER_GOAL_GOAL, -1);
    }

    // ***********************
    // ********** TRACK LOVED
    // ***********************
    public static boolean isTrackLovedReminderActive(Context ctx) {
        return C_F.getSharedPreferences(ctx).getBoolean(PROPERTY_REMINDER_TRACK_LOVED, false);
    }

    // ***********************
    // ********** TRACK WELL BEING
    // ***********************
    public static boolean isTrackWellBeingReminderActive(Context ctx) {
        return C_F.getSharedPreferences(ctx).getBoolean(PROPERTY_REMINDER_TRACK_WELL_BEING, false);
    }

    /**
     * status true stores the flag, then schedules the next alarm. status false stores false and
     * cancels AlarmReceiverTTT.REQ_CODE. is_last_day_field matters only for the monthly frequency.
     */
    public static void toggleTTTReminder(Context ctx, boolean status, String is_last_day_field) {
        // The flag is written before any scheduling, so it stays true even when setAlarm only
        // opens the exact-alarm settings screen instead of arming an alarm.
        if (status) {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TTT,
                    true).commit();

            // -1 is the sentinel from getTimeReminder meaning no time has been chosen yet.
            long millis = getTimeReminder(ctx, PROPERTY_REMINDER_TTT_TIME);
            // An unset frequency counts as weekly. Any stored value other than "weekly" or
            // "monthly" falls through to the daily branch.
            String frequency = C_F.getSharedPreferences(ctx).getString(PROPERTY_REMINDER_TTT_FREQUENCY, "weekly");


            // Default time: a weekday and 10:00:00.000 are set, but setMillisForReminderDaily
            // keeps only the hour and minute. The stored default is therefore the next 10:00 after
            // now: at 14:30 it becomes tomorrow 10:00, at 08:00 it becomes today 10:00.
            if (millis == -1) {
                Calendar calendar = C_F_VERTICAL
                        .getCalendarJustForDate();

                calendar.set(Calendar.HOUR_OF_DAY,
                        10);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, 2);

                millis = calendar.getTimeInMillis();
                millis = setMillisForReminderDaily(millis);
                // The default is saved so that later toggles and pickers start from the same time
                // instead of recreating it.
                C_F.getSharedPreferencesEditor(ctx).putLong(
                        PROPERTY_REMINDER_TTT_TIME, millis).commit();
            }

            // The stored moment supplies the weekday (weekly) or day of month (monthly) that the
            // next occurrence keeps, as well as the hour and minute.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);

            if (frequency.equals("weekly")) {
                millis = setMillisForReminderWeekly(
                        c.get(Calendar.DAY_OF_WEEK), millis);
            } else if (frequency.equals("monthly")) {
                // The key named by is_last_day_field is read inside the helper. When that flag is
                // true, the day taken from c is ignored and the last day of the month is used.
                millis = setMillisForReminderMonthly(ctx, c.get(Calendar.DAY_OF_MONTH),
                        millis, is_last_day_field);
            } else {
                millis = setMillisForReminderDaily(millis);
            }
            // Rebuilding the PendingIntent with the same request code and receiver class replaces
            // any alarm this reminder armed before.
            setAlarm(ctx, millis, AlarmReceiverTTT.REQ_CODE, AlarmReceiverTTT.class);

        } else {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TTT, false).commit();

            // clearReminder writes the same flag as false again, so the flag ends false whichever
            // path reaches it.
            clearReminder(ctx, PROPERTY_REMINDER_TTT,
                    AlarmReceiverTTT.REQ_CODE, AlarmReceiverTTT.class);
        }

    }

    /**
     * Same flow as the TTT toggle, with the goal keys and AlarmReceiverGoal.REQ_CODE.
     */
    public static void toggleGoalReminder(Context ctx, boolean status, String is_last_day_field) {
        if (status) {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_GOAL,
                    true).commit();

            // Reads the goal time key; the -1 check below creates the same 10:00 default as the
            // TTT flow.
            long millis = getTimeReminder(ctx, PROPERTY_REMINDER_GOAL_TIME);
            String frequency = C_F.getSharedPreferences(ctx).getString(PROPERTY_REMINDER_GOAL_FREQUENCY, "weekly");

            if (millis == -1) {
                Calendar calendar = C_F_VERTICAL.getCalendarJustForDate();

                calendar.set(Calendar.HOUR_OF_DAY,
                        10);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, 2);

                millis = calendar.getTimeInMillis();
                millis = setMillisForReminderDaily(millis);
                C_F.getSharedPreferencesEditor(ctx).putLong(
                        PROPERTY_REMINDER_GOAL_TIME, millis).commit();
            }

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);

            // The weekday or day of month comes from the stored goal time, not from today.
            if (frequency.equals("weekly")) {
                millis = setMillisForReminderWeekly(
                        c.get(Calendar.DAY_OF_WEEK), millis);
            } else if (frequency.equals("monthly")) {
                millis = setMillisForReminderMonthly(ctx, c.get(Calendar.DAY_OF_MONTH),
                        millis, is_last_day_field);
            } else {
                millis = setMillisForReminderDaily(millis);
            }
            // Only one goal alarm can exist at a time, because the request code and class never
            // vary.
            setAlarm(ctx, millis, AlarmReceiverGoal.REQ_CODE, AlarmReceiverGoal.class);
        } else {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_GOAL, false).commit();
            clearReminder(ctx, PROPERTY_REMINDER_GOAL,
                    AlarmReceiverGoal.REQ_CODE, AlarmReceiverGoal.class);
        }

    }

    /**
     * Same flow as the TTT toggle, with the track-loved keys and AlarmReceiverTrackLoved.REQ_CODE.
     */
    public static void toggleTrackLovedReminder(Context ctx, boolean status, String is_last_day_field) {
        if (status) {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TRACK_LOVED,
                    true).commit();

            // The track-loved time key is separate, so each reminder keeps its own hour and day.
            long millis = getTimeReminder(ctx, PROPERTY_REMINDER_TRACK_LOVED_TIME);
            String frequency = C_F.getSharedPreferences(ctx).getString(PROPERTY_REMINDER_TRACK_LOVED_FREQUENCY, "weekly");

            if (millis == -1) {
                Calendar calendar = C_F_VERTICAL.getCalendarJustForDate();

                calendar.set(Calendar.HOUR_OF_DAY,
                        10);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, 2);

                millis = calendar.getTimeInMillis();
                millis = setMillisForReminderDaily(millis);
                C_F.getSharedPreferencesEditor(ctx).putLong(
                        PROPERTY_REMINDER_TRACK_LOVED_TIME, millis).commit();
            }

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);

            // Frequency values match the TTT flow exactly, so adding a new frequency means editing
            // all four toggles.
            if (frequency.equals("weekly")) {
                millis = setMillisForReminderWeekly(
                        c.get(Calendar.DAY_OF_WEEK), millis);
            } else if (frequency.equals("monthly")) {
                millis = setMillisForReminderMonthly(ctx, c.get(Calendar.DAY_OF_MONTH),
                        millis, is_last_day_field);
            } else {
                millis = setMillisForReminderDaily(millis);
            }
            // Arms AlarmReceiverTrackLoved; any earlier alarm for it is replaced.
            setAlarm(ctx, millis, AlarmReceiverTrackLoved.REQ_CODE, AlarmReceiverTrackLoved.class);
        } else {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TRACK_LOVED, false).commit();
            clearReminder(ctx, PROPERTY_REMINDER_TRACK_LOVED,
                    AlarmReceiverTrackLoved.REQ_CODE, AlarmReceiverTrackLoved.class);
        }

    }

    /**
     * Same flow as the TTT toggle, with the well-being keys and AlarmReceiverMyWellBeing.REQ_CODE.
     */
    public static void toggleWellBeingReminder(Context ctx, boolean status, String is_last_day_field) {
        if (status) {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TRACK_WELL_BEING,
                    true).commit();

            long millis = getTimeReminder(ctx, PROPERTY_REMINDER_TRACK_WELL_BEING_TIME);
            // Well-being also defaults to weekly when no frequency has been stored.
            String frequency = C_F.getSharedPreferences(ctx).getString(PROPERTY_REMINDER_TRACK_WELL_BEING_FREQUENCY, "weekly");

            if (millis == -1) {
                Calendar calendar = C_F_VERTICAL.getCalendarJustForDate();

                calendar.set(Calendar.HOUR_OF_DAY,
                        10);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.DAY_OF_WEEK, 2);

                millis = calendar.getTimeInMillis();
                millis = setMillisForReminderDaily(millis);
                C_F.getSharedPreferencesEditor(ctx).putLong(
                        PROPERTY_REMINDER_TRACK_WELL_BEING_TIME, millis).commit();
            }

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(millis);

            if (frequency.equals("weekly")) {
                millis = setMillisForReminderWeekly(
                        c.get(Calendar.DAY_OF_WEEK), millis);
            } else if (frequency.equals("monthly")) {
                millis = setMillisForReminderMonthly(ctx, c.get(Calendar.DAY_OF_MONTH),
                        millis, is_last_day_field);
            } else {
                millis = setMillisForReminderDaily(millis);
            }
            // Arms AlarmReceiverMyWellBeing with its own request code, independent of the other
            // three reminders.
            setAlarm(ctx, millis, AlarmReceiverMyWellBeing.REQ_CODE, AlarmReceiverMyWellBeing.class);
        } else {
            C_F.getSharedPreferencesEditor(ctx).putBoolean(
                    PROPERTY_REMINDER_TRACK_WELL_BEING, false).commit();
            clearReminder(ctx, PROPERTY_REMINDER_TRACK_WELL_BEING,
                    AlarmReceiverMyWellBeing.REQ_CODE, AlarmReceiverMyWellBeing.class);
        }

    }



    /**
     * Arms a one-shot exact RTC_WAKEUP alarm at millis that broadcasts to receiverClass,
     * identified by alarmId. Nothing here repeats it; another occurrence needs another scheduling
     * call. On Android S and later FLAG_IMMUTABLE is added, because those versions require an
     * explicit mutability flag.
     */
    private static void setAlarm(Context ctx, long millis, int alarmId, Class receiverClass) {
        // setting the alarm
        PendingIntent pintent = PendingIntent.getBroadcast(ctx, alarmId,
                new Intent(ctx, receiverClass),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Cancelling the matching PendingIntent first drops any alarm this reminder still has
        // armed before the new time is set.
        alarm.cancel(pintent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android S and later exact alarms need user permission. Without it, no alarm is
            // armed on this call and the system settings page for this package is opened instead.
            if (alarm.canScheduleExactAlarms()) {
                alarm.setExact(AlarmManager.RTC_WAKEUP, millis, pintent);
            } else {
                // ask the user to allow exact alarms for this app
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + ctx.getPackageName()));
                // NEW_TASK lets startActivity work when ctx is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } else {
            alarm.setExact(AlarmManager.RTC_WAKEUP, millis, pintent);
        }
    }

    /**
     * Must be given the same request code and receiver class that setAlarm used (the receiver's
     * REQ_CODE), or the PendingIntent will not match and the alarm stays armed. It also writes the
     * feature flag as false, so callers outside the toggle methods turn the feature off too.
     */
    public static void clearReminder(Context ctx, String feature,
                                     int idAlarm, Class receiverClass) {
        // Uses apply, an asynchronous write, whereas the toggles use commit.
        C_F.getSharedPreferencesEditor(ctx).putBoolean(
                feature, false).apply();

        // Cancel only removes an alarm whose PendingIntent matches, which depends on the request
        // code and the intent's target class.
        PendingIntent pintent = PendingIntent.getBroadcast(ctx, idAlarm,
                new Intent(ctx, receiverClass),
                C_F.immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pintent);
    }


    public static long getTimeReminder(Context ctx, String code) {
        // Returns -1 when code has never been written; the toggles rely on this to detect a
        // missing time.
        return C_F.getSharedPreferences(ctx).getLong(code, -1);
    }


    /**
     * Moves the hour and minute of millis onto today, and to tomorrow if that is not strictly
     * after now. Example: now 14:30, millis at 10:00 gives today 10:00, which is past, so tomorrow
     * 10:00. Millis at 18:00 gives today 18:00. The date in millis is discarded.
     */
    public static long setMillisForReminderDaily(long millis) {
        Calendar cal = Calendar.getInstance();

        Calendar calReminder = Calendar.getInstance();
        Calendar calReminderWithToday = Calendar.getInstance();

        calReminder.setTimeInMillis(millis);

        int hour = calReminder.get(Calendar.HOUR_OF_DAY);
        int minutes = calReminder.get(Calendar.MINUTE);

        calReminderWithToday.set(Calendar.HOUR_OF_DAY, hour);
        calReminderWithToday.set(Calendar.MINUTE, minutes);
        calReminderWithToday.set(Calendar.SECOND, 0);
        calReminderWithToday.set(Calendar.MILLISECOND, 0);

        // The comparison is strict, so a time exactly equal to now also moves to tomorrow.
        if (!firstAfterSecond(calReminderWithToday, cal)) {
            calReminderWithToday.add(Calendar.DAY_OF_MONTH, 1);
        }

        return calReminderWithToday.getTimeInMillis();
    }


    /**
     * The same rule, taking hour and minute directly. During the comparison calReminder still
     * carries the current millisecond, so a time in the current minute with seconds zeroed is at
     * or before now and moves to tomorrow.
     */
    public static long setMillisForReminderDaily(int hour, int minutes) {
        Calendar cal = Calendar.getInstance();

        Calendar calReminder = Calendar.getInstance();

        calReminder.set(Calendar.HOUR_OF_DAY, hour);
        calReminder.set(Calendar.MINUTE, minutes);
        calReminder.set(Calendar.SECOND, 0);


        if (!firstAfterSecond(calReminder, cal)) {
            calReminder.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Seconds and milliseconds are zeroed after the day shift, so the result always lands on a
        // whole minute.
        calReminder.set(Calendar.SECOND, 0);
        calReminder.set(Calendar.MILLISECOND, 0);

        return calReminder.getTimeInMillis();
    }


    /**
     * Keeps the date in millis and replaces its time. If the result is not after now, exactly 7
     * days are added once, so a date more than a week in the past still yields a past time.
     */
    public static long setMillisForReminderWeekly(long millis, int hour, int minutes) {
        Calendar cal = Calendar.getInstance();

        Calendar calReminder = Calendar.getInstance();

        calReminder.setTimeInMillis(millis);

        calReminder.set(Calendar.HOUR_OF_DAY, hour);
        calReminder.set(Calendar.MINUTE, minutes);
        calReminder.set(Calendar.SECOND, 0);


        if (!firstAfterSecond(calReminder, cal)) {
            calReminder.add(Calendar.DAY_OF_MONTH, 7);
        }

        calReminder.set(Calendar.SECOND, 0);
        calReminder.set(Calendar.MILLISECOND, 0);

        return calReminder.getTimeInMillis();
    }

    /**
     * Picks weekday day (a Calendar.DAY_OF_WEEK value, 1 = Sunday) in the current week at the hour
     * and minute of millis, moving a week ahead if needed. Example: now Wednesday 12:00 with day 2
     * (Monday) at 10:00 gives this week's Monday, which is past, so next Monday. Day 6 (Friday)
     * gives this Friday.
     */
    public static long setMillisForReminderWeekly(int day, long millis) {
        Calendar cal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        Calendar calReminder = Calendar.getInstance();

        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // Setting DAY_OF_WEEK stays within the current calendar week, whose first day follows the
        // default locale.
        calReminder.set(Calendar.DAY_OF_WEEK, day);
        calReminder.set(Calendar.HOUR_OF_DAY, hour);
        calReminder.set(Calendar.MINUTE, minutes);
        calReminder.set(Calendar.SECOND, 0);
        calReminder.set(Calendar.MILLISECOND, 0);

        if (!firstAfterSecond(calReminder, cal)) {
            // One WEEK_OF_MONTH step adds 7 days and rolls over month ends.
            calReminder.add(Calendar.WEEK_OF_MONTH, 1);
        }

        return calReminder.getTimeInMillis();
    }

    /**
     * Keeps the date in millis, sets hour and minute, and if the result is not after now moves it
     * one month ahead. When the flag under is_last_day_field is true, it then jumps to that
     * month's last day.
     */
    public static long setMillisForReminderMonthly(Context ctx, long millis,
                                                   int hour, int minutes, String is_last_day_field) {
        Calendar cal = Calendar.getInstance();

        Calendar calReminder = Calendar.getInstance();

        calReminder.setTimeInMillis(millis);

        boolean is_last_day = C_F.getSharedPreferencesBoolean(ctx,
                is_last_day_field, false);

        calReminder.set(Calendar.HOUR_OF_DAY, hour);
        calReminder.set(Calendar.MINUTE, minutes);
        calReminder.set(Calendar.SECOND, 0);


        if (!firstAfterSecond(calReminder, cal)) {
            // Calendar.add clamps overflowing days: Jan 31 plus one month gives Feb 28, or Feb 29
            // in a leap year.
            calReminder.add(Calendar.MONTH, 1);
            if (is_last_day) {
                calReminder.set(Calendar.DAY_OF_MONTH, calReminder.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                // Re-sets the day to its own value, so the date stays as add produced it.
                calReminder.set(Calendar.DAY_OF_MONTH, calReminder.get(Calendar.DAY_OF_MONTH));
            }
        }

        calReminder.set(Calendar.SECOND, 0);
        calReminder.set(Calendar.MILLISECOND, 0);

        return calReminder.getTimeInMillis();
    }

    /**
     * Builds this month's occurrence on day (or on the last day when the flag is set) at the hour
     * and minute of millis, then moves one month ahead if that is not after now.
     */
    public static long setMillisForReminderMonthly(Context ctx, int day, long millis,
                                                   String is_last_day_field) {
        Calendar cal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        Calendar calReminder = Calendar.getInstance();

        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        boolean is_last_day = C_F.getSharedPreferencesBoolean(ctx,
                is_last_day_field, false);

        // The last-day case uses the current month's length, e.g. 30 in April.
        if (is_last_day) {
            calReminder.set(Calendar.DAY_OF_MONTH, calReminder.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            calReminder.set(Calendar.DAY_OF_MONTH, day);
        }

        calReminder.set(Calendar.HOUR_OF_DAY, hour);
        calReminder.set(Calendar.MINUTE, minutes);
        calReminder.set(Calendar.SECOND, 0);
        calReminder.set(Calendar.MILLISECOND, 0);


        // Example: day 31, now Jan 31 at 12:00 and time 10:00. Jan 31 10:00 is past, add gives Feb
        // 28, and min(31, 28) keeps Feb 28 10:00. With the last-day flag and now Apr 30 11:00, the
        // result is May 31 10:00.
        if (!firstAfterSecond(calReminder, cal)) {
            calReminder.add(Calendar.MONTH, 1);
            if (is_last_day) {
                calReminder.set(Calendar.DAY_OF_MONTH, calReminder.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                // Clamping with min keeps a large day inside a shorter next month.
                calReminder.set(Calendar.DAY_OF_MONTH, Math.min(day, calReminder.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }

        }


        return calReminder.getTimeInMillis();
    }

    /**
     * Strictly later only; equal instants count as not after, so callers push them forward.
     */
    private static boolean firstAfterSecond(Calendar cal1, Calendar cal2) {
        return ((cal1.getTimeInMillis() - cal2.getTimeInMillis()) > 0) ? true
                : false;

    }

    /**
     * Only writes the time. An alarm that is already armed keeps its old time until a toggle runs
     * again with status true.
     */
    public static void setTimeReminder(Context ctx, String property, long millis) {
        C_F.getSharedPreferencesEditor(ctx).putLong(property,
                millis).commit();
    }


    /**
     * Opens a time picker preset to millis. When C_F_VERTICAL.isTalkbackActive reports true,
     * TimePickerTB is used and only timeTBSetListener receives the result; otherwise the platform
     * TimePickerDialog is used and only timeSetListener does. Callers should pass both listeners.
     */
    public static void showTimePicker(
            final Activity activity,
            String title,
            final View v_to_focus,
            TimePickerDialog.OnTimeSetListener timeSetListener,
            TimePickerTB.OnTimeSelectedListener timeTBSetListener,
            long millis) {

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(millis);

        // These fields feed only the platform dialog; TimePickerTB receives millis whole.
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        if (C_F_VERTICAL.isTalkbackActive(activity)) {
            TimePickerTB timePickerTB = new TimePickerTB(activity);
            timePickerTB.initialize(title, millis, timeTBSetListener);
            // Dismiss and cancel both hand accessibility focus back to v_to_focus, so closing by
            // either route returns the user to the calling view.
            timePickerTB.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });
            timePickerTB.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            timePickerTB.show();
        } else {

            // Create a new instance of TimePickerDialog
            TimePickerDialog timePikerDialog = new TimePickerDialog(activity,
                    timeSetListener, hour, minute,
                    false);

            timePikerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            timePikerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            timePikerDialog.show();
        }


    }


    /**
     * Opens a weekday picker over CONF.labels_days starting at current_number. The TalkBack check
     * decides which class and listener are used. The two paths receive different second arguments
     * (7 and 6), so any change must keep each in step with its own picker class.
     */
    public static void showWeekDaysPicker(
            final Activity activity,
            String title,
            final View v_to_focus,
            int current_number,
            NumberPicker.OnChosenNumberListener onChosenNumberListener,
            NumberPickerTB.OnChosenNumberListener NumberTBPickerListener) {

        if (C_F_VERTICAL.isTalkbackActive(activity)) {
            NumberPickerTB numberPicker = new NumberPickerTB(activity);

            numberPicker.initialize(title,
                    current_number, 7,
                    CONF.labels_days,
                    NumberTBPickerListener, false);
            numberPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            numberPicker.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            numberPicker.show();
        } else {


            // NumberPicker here is the class in this package, not the Android widget; its
            // initialize takes no title.
            NumberPicker numberPicker = new NumberPicker(activity);
            numberPicker.initialize(current_number, 6,
                    CONF.labels_days,
                    onChosenNumberListener);

            numberPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            // Same focus restore as the TalkBack path, so both routes behave alike on close.
            numberPicker.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    C_F_VERTICAL.focusTalkbackOn(v_to_focus);
                }
            });

            numberPicker.show();
        }


    }


    /**
     * Always uses NumberPickerTB, whether or not TalkBack is active, with the day-number labels
     * from CONF and true as the last flag.
     */
    public static void showNumberDaysPicker(final Activity activity,
                                            String title,
                                            final View v_to_focus,
                                            int current_number, NumberPickerTB.OnChosenNumberListener NumberTBPickerListener) {

        NumberPickerTB numberPicker = new NumberPickerTB(activity);

        numberPicker.initialize(title,
                current_number, 29,
                CONF.labels_days_numbers, NumberTBPickerListener, true);
        // Focus returns to v_to_focus on dismiss and on cancel, matching the other pickers.
        numberPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                C_F_VERTICAL.focusTalkbackOn(v_to_focus);
            }
        });

        numberPicker.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                C_F_VERTICAL.focusTalkbackOn(v_to_focus);
            }
        });

        numberPicker.show();
    }

}
