/*
 * Posts the things-to-try reminder when its alarm fires and C_F_Reminders reports the TTT reminder
 * as active. It reads the stored tool id and parses that tool's JSON content file through Parser.
 * It then builds a notification with the reminder string followed by the tool's display title. A
 * tap opens Act_splash with the tool id so the tool can be shown.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;

public class AlarmReceiverTTT extends BroadcastReceiver {

    /**
     * Shared as the notify id, the PendingIntent request code and the notification_id extra;
     * because the id is the same each time, a new reminder replaces any that is still shown.
     */
    public static final int NOTIFICATION_ID = 5;
    public static final int REQ_CODE = 53;

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean active = C_F_Reminders.isTTTReminderActive(context);
        if (!active)
            return;
        C_F_Reminders.toggleTTTReminder(context, true, C_F_Reminders.PROPERTY_REMINDER_TTT_IS_LAST_DAY);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        long tttID = C_F_Reminders.getTTTTool(context);

        // Builds the asset path from the stored id. For example, id 12 gives DIR_THINGS_TO_TRY,
        // then the platform file separator, then content_12.json.
        Tool tool = Parser.getTool(context, CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Long.toString(tttID) + ".json");

         /* Intent for the activity to open when user selects the notification */
        Intent notifyIntent = new Intent(context, Act_splash.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notifyIntent.putExtra("onNotificationStart", true);
        // The tool_id extra added next is read from the parsed Tool object rather than reused from
        // tttID.
        notifyIntent.putExtra("notification_id", NOTIFICATION_ID);
        // Pass on the tool to be shown
        notifyIntent.putExtra("tool_id", tool.getId());

        // FLAG_UPDATE_CURRENT lets a pending intent with the same request code pick up the new
        // tool_id extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notifyIntent, C_F.immutable(PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, context.getString(R.string.notif_channel_id));
        notification.setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.ttt_reminder_txt) + " " + tool.getDisplay_title()))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.ttt_reminder_txt) + " " + tool.getDisplay_title()).setContentIntent(pendingIntent);
        nm.notify(NOTIFICATION_ID, notification.build());
    }

}
