/*
 * Collects tracking events and schedules their upload: initializeTracking puts settings into
 * static C_F_Tracking fields, logEvent stores each event as a row through TrackingDBHelper, and
 * getEventsAndSend reads all rows and hands them to Task_sendLogs. Upload runs either as a
 * WorkManager periodic job, with the period in minutes, or as a Handler loop on the calling
 * thread, with the period in seconds. C_F_Tracking.exact marks which mode was started.
 * stopJobExact needs startJobExact to have run first, since it uses the handler created there.
 */
package valrodor.Controllers;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import valrodor.Components.ValroDorException;
import valrodor.Data.TEvent;
import valrodor.Services.SendDataJob;
import valrodor.Tasks.Task_checkInviteCode;
import valrodor.Tasks.Task_sendLogs;

public class Heartbeat {

    /***
     * Variables for exact sending
     */
    public static Handler mHandler;
    public static Runnable sendDataRunnable;

    /**
     * Also resets the action buffer to empty and clears any results.
     */
    public static void initializeTracking(String projectID, int sendData_period, boolean public_app) {
        C_F_Tracking.project_id = projectID;
        C_F_Tracking.period = sendData_period;
        C_F_Tracking.public_app = public_app;

        NewTrackingManager.initializeActionsAndResults();
    }

    public static void setCollecting(boolean collect) {
        C_F_Tracking.collecting = collect;
    }

    public static void startJob(Context context) {
        C_F_Tracking.exact = false;
        // WorkManager will not run periodic work more often than every 15 minutes, so smaller
        // periods are rejected with ValroDorException instead of being clamped.
        if (C_F_Tracking.period < 15) {
            throw new ValroDorException("Period too low, must be >= 15.");
        } else {

            PeriodicWorkRequest sendData = new PeriodicWorkRequest.Builder(SendDataJob.class,
                    C_F_Tracking.period, TimeUnit.MINUTES)
                    .build();

            // CANCEL_AND_REENQUEUE replaces any job already queued under JOBTAG, so calling
            // startJob again restarts the schedule with the current period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(SendDataJob.JOBTAG,
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, sendData);

        }
    }

    public static void stopJob(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(SendDataJob.JOBTAG);
    }

    public static void startJobExact(final Context context) {
        C_F_Tracking.exact = true;
        // Here the period counts seconds and is raised to at least 5; a stored value of 2 is
        // overwritten with 5.
        if (C_F_Tracking.period < 5) {
            C_F_Tracking.period = 5;
        }

        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        mHandler = new Handler();
        sendDataRunnable = new Runnable() {
            @Override
            public void run() {
                getEventsAndSend(context);

                mHandler.postDelayed(sendDataRunnable, TimeUnit.SECONDS.toMillis(C_F_Tracking.period));
            }
        };

        // The first run sends at once, and each run schedules the next. With period 5, sends
        // happen at about 0, 5 and 10 seconds, and so on.
        sendDataRunnable.run();
    }

    public static void stopJobExact(Context context){
        mHandler.removeCallbacks(sendDataRunnable);

        TrackingDBHelper trackingDBHelper = new TrackingDBHelper(context);
        ArrayList<TEvent> eventDataList = trackingDBHelper.getAllEvents();

        if(!eventDataList.isEmpty()) {
            new Task_sendLogs(context, eventDataList).execute();
        }
    }

    public static void checkInviteCode(Context context, String inviteCode, LoginListener listener){
        new Task_checkInviteCode(context, listener, inviteCode).execute();
    }


     /**
     * Track a Tevent.
     *
     * @param context Calling context
     */
    public static void logEvent(Context context, String event, Map<String, Object> metadata_in) {
        // With collecting false the event is dropped, not queued.
        if(C_F_Tracking.collecting) {
            TrackingDBHelper trackingDBHelper = new TrackingDBHelper(context);
            JSONObject metadata;
            if(metadata_in != null){
                metadata = new JSONObject(metadata_in);
            }else{
                metadata = new JSONObject();
            }

            // Stored in whole seconds with truncation, so 90,500 ms becomes 90.
            long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

            // Invite code and subject id are read at log time, so each row keeps the identity
            // current when it was logged.
            trackingDBHelper.addEvent(new TEvent(
                    event,
                    metadata.toString(),
                    "android",
                    C_F_Tracking.getUserInviteCode(context),
                    C_F_Tracking.getSubjectId(context),
                    timestamp
            ));
        }
    }

    public static void stop(Context context) {
        logEvent(context, "session_end", null);
    }

    public static void start(Context context){
        String sessionID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // commit writes synchronously, so the stored sessionID is in place before session_start is
        // logged.
        C_F_Tracking.getSharedPreferencesEditor(context).putString("sessionID", sessionID).commit();

        logEvent(context, "session_start", null);
    }
    /**
     * Get all events from db and send them to the server.
     * @param context Calling context
     */
    public static void getEventsAndSend(final Context context) {

        TrackingDBHelper trackingDBHelper = new TrackingDBHelper(context);
        ArrayList<TEvent> eventDataList = trackingDBHelper.getAllEvents();

        if(!eventDataList.isEmpty()) {
            new Task_sendLogs(context, eventDataList).execute();
        }

    }

}
