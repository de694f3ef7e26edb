/*
 * Posts the loved-one tracking reminder when its alarm broadcast arrives and C_F_Reminders reports
 * it as active; otherwise it does nothing. The notification text is a fixed string, and a tap
 * opens Act_splash with extras that mark a start from notification id 10.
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

public class AlarmReceiverTrackLoved extends BroadcastReceiver {

    /**
     * Doubles as the PendingIntent request code and the notify id, so repeated alarms update a
     * single notification instead of adding new ones.
     */
    public static final int NOTIFICATION_ID = 10;
    public static final int REQ_CODE = 63;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean active = C_F_Reminders.isTrackLovedReminderActive(context);
        if (!active)
            return;
        // Called with true and the loved-one last-day property key, after the active check and
        // before the notification is built.
        C_F_Reminders.toggleTrackLovedReminder(context, true, C_F_Reminders.PROPERTY_REMINDER_TRACK_LOVED_IS_LAST_DAY);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /** Intent for the activity to open when user selects the notification */
        Intent notifyIntent = new Intent(context, Act_splash.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notifyIntent.putExtra("onNotificationStart", true);
        notifyIntent.putExtra("notification_id", NOTIFICATION_ID);

        // Because the request code is fixed, FLAG_UPDATE_CURRENT reuses the same PendingIntent and
        // refreshes its extras on every alarm.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notifyIntent, C_F.immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,context.getString(R.string.notif_channel_id));
        notification.setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.loved_one_reminder_txt)))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.loved_one_reminder_txt)).setContentIntent(pendingIntent);
        nm.notify(NOTIFICATION_ID, notification.build());
    }
}
