package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import valrodor.Services.TotalTimeOnAppService;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_splash;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;

/** Test helper: runs the app from its launcher the way the device does. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Creates and resumes Act_splash. Its splash screen holds every frame back until it finishes,
     * so it is not made visible here (visible() would lay it out frame after frame forever).
     */
    public static Activity launch(Intent intent) {
        // a launch starts a new process, so the app's static flags start over
        BaseActivityWithPin.isAppWentToBg = false;
        BaseActivityWithPin.isWindowFocused = false;
        BaseActivityWithPin.isBackPressed = false;
        bindServices();
        return Robolectric.buildActivity(Act_splash.class, intent).create().start().postCreate(null).resume().get();
    }

    /** What the system does for bindService: hands the service's own binder to the caller. */
    static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        TotalTimeOnAppService service = Robolectric.buildService(TotalTimeOnAppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TotalTimeOnAppService.class),
                service.onBind(new Intent(app, TotalTimeOnAppService.class)));
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Walks a first launch as the user does: accepts the license and leaves the welcome screen. */
    public static Activity toSelection() {
        Activity license = follow(launch(new Intent(Intent.ACTION_MAIN)));
        license.findViewById(R.id.license_btn_accept).performClick();
        Activity welcome = follow(license);
        welcome.findViewById(R.id.welcome_btn_get_started).performClick();
        return follow(welcome);
    }

    /** Taps the views at the given positions of a RecyclerView that the screen shows. */
    public static void tapItems(Activity activity, int recyclerId, int... positions) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(recyclerId);
        for (int p : positions) {
            list.scrollToPosition(p);
            idle(1);
            list.findViewHolderForAdapterPosition(p).itemView.performClick();
        }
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
