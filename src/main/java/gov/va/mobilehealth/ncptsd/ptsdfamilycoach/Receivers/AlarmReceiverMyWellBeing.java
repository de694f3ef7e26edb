/*
 * Shows the well-being tracking reminder when its alarm broadcast arrives, but only if
 * C_F_Reminders reports that reminder as active. The notification carries a fixed reminder string,
 * and a tap opens Act_splash with extras that mark it as started from this notification.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class AlarmReceiverMyWellBeing extends BroadcastReceiver {

    /**
     * Used as both the notify id and the PendingIntent request code, so each new reminder replaces
     * the one still showing; Act_splash also receives it in the notification_id extra.
     */
    public static final int NOTIFICATION_ID = 1;
    public static final int REQ_CODE = 50;

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean active = C_F_Reminders.isTrackWellBeingReminderActive(context);
        if (!active) {
            return;
        }
        // Passes true and the well-being last-day property key; this runs only after the active
        // check has passed.
        C_F_Reminders.toggleWellBeingReminder(context, true, C_F_Reminders.PROPERTY_REMINDER_TRACK_WELL_BEING_IS_LAST_DAY);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /* Intent for the activity to open when user selects the notification */
        Intent notifyIntent = new Intent(context, Act_splash.class);
        // SINGLE_TOP reuses Act_splash if it is already on top of its task and delivers this
        // intent to that existing instance.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notifyIntent.putExtra("onNotificationStart", true);
        notifyIntent.putExtra("notification_id", NOTIFICATION_ID);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                notifyIntent, C_F.immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, 		context.getString(R.string.notif_channel_id));
        notification.setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.well_being_reminder_txt)))
                .setAutoCancel(true).setContentText(context.getString(R.string.well_being_reminder_txt))
                .setContentIntent(pendingIntent);
        nm.notify(NOTIFICATION_ID, notification.build());
    }

}
