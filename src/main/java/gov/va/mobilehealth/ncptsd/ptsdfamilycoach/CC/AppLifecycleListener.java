/*
 * Turns whole-app foreground and background moves, as reported by the process lifecycle, into
 * session tracking calls: ON_START starts a session, and ON_STOP ends it and then sends Heartbeat
 * events.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

public class AppLifecycleListener implements LifecycleObserver {

    /**
     * Application context handed in by App; while it is null, both handlers do nothing.
     */
    private Context context;

    public AppLifecycleListener(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (context != null)
            NewTrackingManager.trackStartSession(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (context != null) {
            NewTrackingManager.trackEndSession(context);
            //send heartbeats
            Heartbeat.getEventsAndSend(context);
        }
    }
}
