package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valrodor.Services.TotalTimeOnAppService;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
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
        OPENED.clear();
        return keep(Robolectric.buildActivity(Act_splash.class, intent).create().start().postCreate(null).resume()).get();
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    /** Leaves the app as the Home button does: every activity opened since the launch stops. */
    public static void leaveApp() {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (!c.get().isDestroyed()) {
                c.pause().stop();
            }
        }
        idle(1);
    }

    /** What the system does once a finished activity has gone: it is destroyed. */
    public static void close(Activity finished) {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (c.get() == finished) {
                c.pause().stop().destroy();
            }
        }
        idle(1);
    }

    /** What the system does for bindService: hands the service's own binder to the caller. */
    static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        TotalTimeOnAppService service = Robolectric.buildService(TotalTimeOnAppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TotalTimeOnAppService.class),
                service.onBind(new Intent(app, TotalTimeOnAppService.class)));
    }

    private static ActivityController<? extends Activity> controller(Activity opened) {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (c.get() == opened) {
                return c;
            }
        }
        throw new AssertionError("not opened: " + opened);
    }

    /** Turns the device: the system rebuilds the activity from the state it saved. */
    public static Activity turn(Activity shown) {
        return controller(shown).recreate().get();
    }

    /** Back on a screen the user had left for another: it stops, then restarts and resumes. */
    public static void returnTo(Activity left) {
        controller(left).pause().stop().restart().resume();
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

    /** First launch through the license and the selection (one concern) to the home screen. */
    public static Activity home() {
        Activity selection = toSelection();
        tapItems(selection, R.id.select_things_rview, 1);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        return follow(selection);
    }

    /** Enters a goal as the user does: track progress, its intro, goals, new goal, first assessment. */
    public static void addGoal(Activity home, String text, int percent) {
        Activity intro = open(home, R.id.start_layout_track_progress);
        Activity track = open(intro, R.id.check_view_btn_continue);
        Activity goals = open(track, R.id.track_layout_family_goals);
        Activity newGoal = open(goals, R.id.goals_fab_add);
        ((android.widget.TextView) newGoal.findViewById(R.id.new_goal_edt)).setText(text);
        Activity assess = open(newGoal, R.id.new_goal_txt_save);
        ((android.widget.SeekBar) assess.findViewById(R.id.assess_goal_success_seekbar)).setProgress(percent);
        assess.findViewById(R.id.assess_goal_btn_submit).performClick();
        idle(1);
    }

    /**
     * Opens a tool as the user does: Things to try on the home screen, Continue on its intro (shown
     * the first time only), the All tools tab, then the row with the tool's title. Returns the
     * catalogue, which has started the tool's screen.
     */
    public static Activity tapTool(Activity home, String title) {
        Activity catalogue = open(home, R.id.start_layout_things_to_try);
        if (catalogue instanceof Act_check_view) {
            catalogue = open(catalogue, R.id.check_view_btn_continue);
        }
        ((com.google.android.material.tabs.TabLayout) catalogue.findViewById(R.id.things_to_try_tablayout)).getTabAt(1).select();
        idle(1);
        androidx.recyclerview.widget.RecyclerView list = catalogue.findViewById(R.id.frag_all_content_rview);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle(1);
            android.view.View row = list.findViewHolderForAdapterPosition(p).itemView;
            android.widget.TextView text = row.findViewById(R.id.item_tool_txt_title);
            if (text != null && text.getText().toString().equals(title)) {
                row.performClick();
                return catalogue;
            }
        }
        throw new AssertionError(title + " is not in the catalogue");
    }

    private static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        idle(1);
        return follow(from);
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
            return keep(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup()).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
