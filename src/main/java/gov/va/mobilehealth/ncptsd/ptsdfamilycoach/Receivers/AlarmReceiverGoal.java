/*
 * Posts the goal reminder notification when its alarm broadcast arrives. onReceive stops at once
 * if C_F_Reminders reports the goal reminder as off. Otherwise it reads the stored goal id, loads
 * that goal through DbHelper and stops again if no goal comes back. When a goal is found it shows
 * a notification with the goal reminder string followed by the goal's content, and a tap opens
 * Act_splash carrying the goal id.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class AlarmReceiverGoal extends BroadcastReceiver {

    /**
     * Serves as the notify id, the PendingIntent request code and the notification_id extra, so a
     * later goal alarm replaces a goal notification that is still showing instead of stacking a
     * second one.
     */
    public static final int NOTIFICATION_ID = 6;
    public static final int REQ_CODE = 54;

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean active = C_F_Reminders.isGoalReminderActive(context);
        if (!active)
            return;
        // Runs before the goal lookup, so this reminder call is made even when the goal turns out
        // to be missing and nothing is shown.
        C_F_Reminders.toggleGoalReminder(context, true, C_F_Reminders.PROPERTY_REMINDER_GOAL_IS_LAST_DAY);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        long goalId = C_F_Reminders.getGoalReminder(context);

        DbHelper dbHelper = new DbHelper(context);
        Goal goal = dbHelper.getGoal(goalId);
        if (goal == null)
            return;

        /* Intent for the activity to open when user selects the notification */
        Intent notifyIntent = new Intent(context, Act_splash.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notifyIntent.putExtra("onNotificationStart", true);
        notifyIntent.putExtra("notification_id", NOTIFICATION_ID);
        // Pass on the goal
        notifyIntent.putExtra("goal_id", (long) goal.getId());

        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the new
        // extras, so a tap opens the goal id from the latest alarm.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notifyIntent, C_F.immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, 		context.getString(R.string.notif_channel_id));
        notification.setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.goal_reminder_txt) + " " + goal.getContent()))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.goal_reminder_txt) + " " + goal.getContent()).setContentIntent(pendingIntent);
        nm.notify(NOTIFICATION_ID, notification.build());
    }

}
