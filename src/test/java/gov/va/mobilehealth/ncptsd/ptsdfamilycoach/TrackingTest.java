/*
 * Robolectric tests of usage tracking against a local StudyServer that maps the invite code
 * FAMILY42 to subject-7. Each test points AMCONF.endpoint at that server and restores it
 * afterwards. The tests cover four things: invite-code login, taps stored per screen and queued
 * while the server is down, turning usage data off, and the session, time-on-app and upload path
 * from process start. Background work is driven by idling the paused main looper in short rounds,
 * through waitFor when there is a condition to reach and settle when the test checks that nothing
 * happens.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;
import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_start;
import studyserver.StudyServer;
import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;
import valrodor.Services.TotalTimeOnAppService;
import valrodor.APIManager.AMCONF;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.LoginListener;
import valrodor.Controllers.LoginManager;
import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Read when JUnit builds the instance, before startServer replaces the endpoint, so each test
     * restores the endpoint the app ships with.
     */
    private final String shippedEndpoint = AMCONF.endpoint;
    private StudyServer server;

    @Before
    public void startServer() throws Exception {
        // Only this invite code is known; any other code gets the server's not-found error.
        server = new StudyServer(Collections.singletonMap("FAMILY42", "subject-7"));
        AMCONF.endpoint = server.endpoint();
    }

    @After
    public void stopServer() {
        server.stop();
        AMCONF.endpoint = shippedEndpoint;
        // Collection is switched back on so a test that turned usage data off does not leave the
        // next test recording nothing.
        Heartbeat.setCollecting(true);
    }

    @Test
    public void aGoodInviteCodeStoresTheSubjectIdAndAWrongOneReachesTheListenersError() {
        Activity home = AppRun.home();
        // login returns the first listener call prefixed with "ok " or "error ", so the whole
        // result can be compared at once.
        assertEquals("ok subject-7", login(home, "FAMILY42"));
        assertEquals("subject-7", C_F_Tracking.getSubjectId(home));
        assertEquals("FAMILY42", C_F_Tracking.getUserInviteCode(home));

        // Logging out first lets the second login start with no stored subject, so the null at the
        // end comes from the failed code.
        LoginManager.logout(home);
        assertEquals("error Invite code not found", login(home, "WRONG"));
        assertNull(C_F_Tracking.getSubjectId(home));
    }

    @Test
    public void tapsOnTwoScreensAreStoredUnderTheirNamesStayQueuedWhileTheServerIsDownAndGoOnTheNextRun() throws Exception {
        Activity home = AppRun.home();
        login(home, "FAMILY42");
        // With the server gone, every later upload fails, so the taps have to stay in the local
        // database.
        server.stop();
        AppRun.idle(1);
        home.findViewById(R.id.start_layout_things_to_know).performClick();
        home.findViewById(R.id.start_drawer_txt_reminders).performClick();
        AppRun.idle(1);
        home.findViewById(R.id.reminders_goal_time_layout).performClick();
        home.findViewById(R.id.start_drawer_txt_home).performClick();
        AppRun.idle(1);

        List<TEvent> stored = new TrackingDBHelper(home).getAllEvents();
        // endsWith, because the home screen's entry may already list earlier actions before these
        // two taps.
        assertTrue(actions(stored, "Family Coach Home").endsWith("Things to know, Reminders]"));
        assertEquals("[Goal time, Home]", actions(stored, "Reminders"));
        assertEquals("subject-7", find(stored, "Reminders").getSubjectID());

        AppRun.idle(6); // the next run of the exact job, with nothing listening
        settle();
        // An equal count shows that the failed run removed nothing from the queue.
        assertEquals(stored.size(), new TrackingDBHelper(home).getAllEvents().size());

        // The subject id is already stored, so this server needs no invite codes.
        server = new StudyServer(Collections.<String, String>emptyMap());
        AMCONF.endpoint = server.endpoint();
        AppRun.idle(6);
        waitFor(() -> new TrackingDBHelper(home).getAllEvents().isEmpty());
        assertEquals(1, server.sendDataRequests().size());
        JSONArray sent = new JSONArray(server.sendDataRequests().get(0).get("events"));
        // The body must equal what getJsonEvents builds from the stored list, so the events go out
        // unchanged and in stored order.
        assertEquals(C_F_Tracking.getJsonEvents(home, new ArrayList<>(stored)), sent.toString());
        assertEquals("2", server.sendDataRequests().get(0).get("project_id"));
    }

    @Test
    public void turningUsageDataOffSendsWhatIsQueuedAndStopsRecording() throws Exception {
        Activity home = AppRun.home();
        AppRun.idle(1);
        home.findViewById(R.id.start_drawer_txt_settings).performClick();
        AppRun.idle(1);
        // The leading space checks that Settings is a whole action name at the end of the list.
        assertTrue(actions(new TrackingDBHelper(home).getAllEvents(), "Family Coach Home").endsWith(" Settings]"));
        home.findViewById(R.id.settings_provide_anonymous_usage_data_layout).performClick();
        // Switching usage data off must first send what is queued; the database emptying is the
        // sign that the upload finished.
        waitFor(() -> new TrackingDBHelper(home).getAllEvents().isEmpty());
        int requests = server.sendDataRequests().size();

        home.findViewById(R.id.start_drawer_txt_home).performClick();
        AppRun.idle(10);
        settle();
        assertTrue(new TrackingDBHelper(home).getAllEvents().isEmpty());
        // An unchanged request count shows that nothing was recorded or sent after the switch.
        assertEquals(requests, server.sendDataRequests().size());
        assertFalse(C_F.getSharedPreferences(home).getBoolean("usage_data_enabled", true));

        // The next launch starts a new process: the flag starts over and the app's onCreate runs.
        C_F_Tracking.collecting = true;
        home.getApplication().onCreate();
        AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        AppRun.leaveApp();
        settle();
        assertTrue(new TrackingDBHelper(home).getAllEvents().isEmpty());
        assertEquals(requests, server.sendDataRequests().size());
    }

    @Test
    public void theProcessStartOpensASessionTheBoundServiceCountsTimeOnAppLeavingEndsItAndTheWorkManagerJobUploads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A known device id lets the session id be checked against it later.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d0c3e7f2b9a64");
        // What the device does as the process starts: androidx.startup's provider runs the
        // process lifecycle and WorkManager initializers listed in the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Activity selection = AppRun.toSelection();
        AppRun.tapItems(selection, R.id.select_things_rview, 1);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        // Robolectric does not start services on bind, so one instance is created here and
        // registered, letting the app's bindService reach its binder.
        ServiceController<TotalTimeOnAppService> service = Robolectric.buildService(TotalTimeOnAppService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TotalTimeOnAppService.class),
                service.get().onBind(null));
        AppRun.idle(2);
        ActivityController<Act_start> start = Robolectric.buildActivity(Act_start.class,
                shadowOf(selection).getNextStartedActivity()).setup();
        waitFor(() -> !server.sendDataRequests().isEmpty()); // Act_start sends what is stored at once
        assertTrue(server.sendDataRequests().get(0).get("events").contains("\"event\":\"session_start\""));
        assertEquals("5a1d0c3e7f2b9a64", C_F_Tracking.getSessionID(app));

        Thread.sleep(2000); // the service counts wall-clock time
        start.get().finish();
        // Finishing the start screen has to make the bound service stop itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        start.pause().stop().destroy();
        // The service is destroyed here by hand, which is when its total_time_on_app event is
        // checked below.
        service.destroy(); // the system ends the service once it is stopped and unbound
        TEvent time = find(new TrackingDBHelper(app).getAllEvents(), "total_time_on_app");
        // At least 2, because the test slept 2 s; the metadata is the failure message so a wrong
        // value shows up in the report.
        assertTrue(time.getMetadata(), new JSONObject(time.getMetadata()).getLong("time") >= 2);

        // leaving the app ends the session and sends what is stored
        int before = server.sendDataRequests().size();
        AppRun.leaveApp();
        // Only the requests made after leaving are searched, so an earlier session_end cannot
        // satisfy the check.
        waitFor(() -> server.sendDataRequests().subList(before, server.sendDataRequests().size()).toString().contains("\"event\":\"session_end\""));

        int requests = server.sendDataRequests().size();
        // Queues one time event and starts the heartbeat job by hand, then waits until the job has
        // uploaded and cleared the store.
        NewTrackingManager.trackTotalTimeOnApp(app, 1);
        Heartbeat.initializeTracking("2", 15, true);
        Heartbeat.startJob(app);
        waitFor(() -> new TrackingDBHelper(app).getAllEvents().isEmpty());
        assertTrue(server.sendDataRequests().subList(requests, server.sendDataRequests().size()).toString().contains("total_time_on_app"));
    }


    static String login(Context context, String code) {
        final List<String> got = new ArrayList<>();
        // The listener records every call, but only the first one is returned.
        LoginManager.loginWithInviteCode(context, code, new LoginListener() {
            public void callback(String json) {
                got.add("ok " + json);
            }

            public void error(String message) {
                got.add("error " + message);
            }
        });
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    /**
     * Returns the first event with that name; a missing one fails the test with the name in the
     * message.
     */
    static TEvent find(List<TEvent> events, String name) {
        for (TEvent e : events) {
            if (e.getEvent().equals(name)) {
                return e;
            }
        }
        throw new AssertionError("no event " + name);
    }

    /**
     * For example, metadata {"actions":[{"name":"Goal time"},{"name":"Home"}]} gives "[Goal time,
     * Home]".
     */
    static String actions(List<TEvent> events, String screen) throws Exception {
        JSONArray actions = new JSONObject(find(events, screen).getMetadata()).getJSONArray("actions");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < actions.length(); i++) {
            names.add(actions.getJSONObject(i).getString("name"));
        }
        return names.toString();
    }

    /** Lets background tasks finish and runs what they post back to the main thread. */
    static void waitFor(BooleanSupplier done) {
        // A 10 s deadline. The condition is checked before each round, so one that already holds
        // returns at once, and one that never holds fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settleOnce();
        }
    }

    /**
     * A fixed 25 rounds, at least 500 ms, for checks that nothing happens, where there is no
     * condition to wait for.
     */
    static void settle() {
        for (int i = 0; i < 25; i++) {
            settleOnce();
        }
    }

    private static void settleOnce() {
        // Runs everything posted to the paused main looper; the 20 ms sleep then gives background
        // threads time to post more.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
