package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_splash;

/** Test helper: runs the app from its launcher the way the device does. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Creates and resumes Act_splash. Its splash screen holds every frame back until it finishes,
     * so it is not made visible here (visible() would lay it out frame after frame forever).
     */
    public static Activity launch(Intent intent) {
        return Robolectric.buildActivity(Act_splash.class, intent).create().start().postCreate(null).resume().get();
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits like the user would, then opens the activity that the given one started, if any. */
    public static Activity follow(Activity from) {
        idle(2);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
