package valrodor.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

/**
 * Counts the time from the service's creation to its end and logs it as one total_time_on_app
 * event, in whole seconds. Start and bind it from the main screen, and stop it when that screen
 * finishes.
 */
public class TotalTimeOnAppService extends Service {

    private final IBinder binder = new TTOAPBinder();
    private long startTime;
    private boolean timeLogged;

    /**
     * Local binder: clients in this process get the service itself.
     */
    public class TTOAPBinder extends Binder {
        public TotalTimeOnAppService getService() {
            return TotalTimeOnAppService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later starts keep counting from the first one. Not restarted after the process dies.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away ends the visit too, so the time is logged before the process goes.
        logTotalTime();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        logTotalTime();
        super.onDestroy();
    }

    private void logTotalTime() {
        if (timeLogged) {
            return;
        }
        timeLogged = true;
        long time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);
        NewTrackingManager.trackTotalTimeOnApp(getApplicationContext(), time);
    }
}
