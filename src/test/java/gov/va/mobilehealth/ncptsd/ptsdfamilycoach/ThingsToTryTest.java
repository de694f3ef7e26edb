/*
 * Robolectric checks for the Things to try catalogue and its tools. They cover the suggested, all
 * and favourite tabs, content entries and their action buttons, tools routed to their own screens,
 * the home card, the Time Out timer, audio and video playback, and seated practice. Before each
 * test, media registers every file the tools play with ShadowMediaPlayer and a known length, so
 * players the app creates can prepare and run. Each created player is also appended to players, so
 * a test can compare the latest one's data source. Time moves either through AppRun.idle or
 * through idleMillis on the main looper, and the helpers open the catalogue through onboarding,
 * read row titles and walk view trees.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_audio_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_emotional_check_up;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_content_refresher;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_mindfulness_menu;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_relaxation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_time_out;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_video_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_video_tool_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_s_p_instructions;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_s_p_timer_mindfulnessed;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_seated_practice_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment.Act_find_treatment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages.Act_i_messages;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_make_treatment_plan.Act_make_treatment_plan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_my_feelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_negative_communications.Act_negative_communications;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping.Act_out_and_about_overhelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seeing_my_strenghts.Act_my_strenghts;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits.Act_setting_limits;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_showing_appreciation.Act_showing_appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_treatment_locator.Act_treatment_locator;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;

@RunWith(RobolectricTestRunner.class)
public class ThingsToTryTest {

    /** Players the app created, in order, as the host sees them. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * The host's part of playback: an asset descriptor is known by its place in the package, and
     * every media file the tools play is registered with its length.
     */
    @Before
    public void media() throws IOException {
        // The data-source key of a file descriptor is built from its offset alone. Two descriptors
        // opened on the same asset therefore give equal keys, and the key asset() builds matches
        // the one the app's player gets.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Each player's shadow is added when it is created, so the list keeps creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String dir : new String[] {"tones", "audio", "audio/emotional"}) {
            for (String f : RuntimeEnvironment.getApplication().getAssets().list(dir)) {
                if (f.endsWith(".mp3")) {
                    // In ShadowMediaPlayer.MediaInfo the first number is the duration in ms and
                    // the second the preparation delay. Tones run 60000 ms (one minute) and every
                    // other mp3 runs 4000 ms, with no delay.
                    ShadowMediaPlayer.addMediaInfo(asset(dir + "/" + f), new ShadowMediaPlayer.MediaInfo(dir.equals("tones") ? 60000 : 4000, 0));
                }
            }
        }
        // This chime sits at the asset root, outside the three folders listed above, so it is
        // registered on its own with 1000 ms.
        ShadowMediaPlayer.addMediaInfo(asset("calm_chime.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A file named tmp in the cache directory is registered by its path with 600000 ms (ten
        // minutes), so a player pointed at it can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(RuntimeEnvironment.getApplication().getCacheDir(), "tmp").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Raw video resources are keyed by their android.resource URI built from the package name
        // and resource id.
        for (int raw : new int[] {R.raw.deep_breathing_video, R.raw.muscle_relaxation_video}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw)),
                    new ShadowMediaPlayer.MediaInfo(4000, 0));
        }
    }

    private static DataSource asset(String path) throws IOException {
        // Builds the same offset-based key as the app's player, so tests can compare it with
        // getDataSource.
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(path);
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    /** The system hands the video view its surface once the screen is drawn; the video prepares. */
    private static void surfaceCreated(SurfaceView surface) {
        // Each registered callback is called by hand, and the 100 ms idle lets the preparation
        // that follows complete.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        idleMillis(100);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // Only the runtime class is searched, so a field declared in a superclass raises
        // NoSuchFieldException.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void idleMillis(long ms) {
        // Moves the main looper's clock forward and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** From a first launch: picks the onboarding items, then opens Things to try from home. */
    private static Activity catalogue(int... choices) {
        Activity selection = AppRun.toSelection();
        AppRun.tapItems(selection, R.id.select_things_rview, choices);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        Activity home = AppRun.follow(selection);
        AppRun.idle(1);
        home.findViewById(R.id.start_layout_things_to_try).performClick();
        Activity intro = AppRun.follow(home);
        assertTrue(intro instanceof Act_check_view);
        // Things to try opens behind an explanation screen, which is checked and continued past
        // before the catalogue is returned.
        assertTrue(text(intro, R.id.check_view_layout_content).contains("Suggested tools follow the choices you made"));
        intro.findViewById(R.id.check_view_btn_continue).performClick();
        Activity catalogue = AppRun.follow(intro);
        assertTrue(catalogue instanceof Act_things_to_try);
        return catalogue;
    }

    private static void tab(Activity catalogue, int position) {
        ((TabLayout) catalogue.findViewById(R.id.things_to_try_tablayout)).getTabAt(position).select();
        AppRun.idle(1);
    }

    /** Titles of the rows the current tab lists. */
    private static List<String> titles(Activity catalogue) {
        AppRun.idle(1);
        RecyclerView list = catalogue.findViewById(R.id.frag_all_content_rview);
        List<String> titles = new ArrayList<>();
        // Every position is scrolled into view and idled so its holder is bound before it is read.
        // An empty adapter gives an empty list.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppRun.idle(1);
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            TextView title = row.findViewById(R.id.item_tool_txt_title);
            // Section header rows have no tool title, so they are recorded as "# " plus the header
            // text, as the expected lists write them.
            titles.add(title != null ? title.getText().toString() : "# " + ((TextView) row.findViewById(R.id.item_tool_header_txt)).getText());
        }
        return titles;
    }

    /** Taps a tool in the "All tools" tab and opens what it starts. */
    private static Activity open(Activity catalogue, String title) {
        // Always switches to tab 1 (All tools) first. A title that is not listed gives index -1.
        tab(catalogue, 1);
        int p = titles(catalogue).indexOf(title);
        AppRun.tapItems(catalogue, R.id.frag_all_content_rview, p);
        return AppRun.follow(catalogue);
    }

    /** Opens a tool whose intro comes first and continues past it. */
    private static Activity openPastIntro(Activity catalogue, String title) {
        Activity intro = open(catalogue, title);
        // The tool must open on its intro screen, otherwise this assertion fails before
        // continuing.
        assertTrue(intro instanceof Act_tool_intro);
        intro.findViewById(R.id.check_view_btn_continue).performClick();
        return AppRun.follow(intro);
    }

    private static String text(Activity a, int id) {
        return collect(a.findViewById(id));
    }

    private static String collect(View v) {
        // A TextView adds its text and a newline, and its children are not walked. A view that is
        // neither a TextView nor a group, or a null from an unknown id, adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s.append(collect(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void suggestedTabFollowsTheOnboardingChoiceAndAFavouriteMovesIntoFavourites() {
        Activity catalogue = catalogue(1, 3); // communication, stress
        // With communication and stress chosen, the suggested tab lists these three tools in this
        // order.
        assertEquals(Arrays.asList("Time Out", "Practice Mindfulness", "Relaxation"), titles(catalogue));

        tab(catalogue, 1);
        // The All tools tab lists six headers, each followed by its tools.
        assertEquals(Arrays.asList("# Calm Yourself", "Practice Mindfulness", "Relaxation", "Emotional Check-Up", "My Feelings",
                "Help Sleeping", "Inspiring Quotes",
                "# Stay Connected", "Managing Isolation", "Connect With Others", "Out and About", "Showing Appreciation",
                "Daily Rituals", "Reconnecting", "Talking With Kids", "Parenting Adult Children",
                "# Handle Conflict", "Time Out", "I-Messages", "Negative Communication", "Positive Communication", "Fighting Fair",
                "# Take Care of Yourself", "My Strengths", "Setting Limits", "Overhelping", "Managing Effects",
                "# Stay Safe", "My Safety Plan", "Protect Myself",
                "# Get Help", "Make a Treatment Plan", "Treatment Locator", "Help With Drinking or Drugs", "Tools for PTSD",
                "Learn About PTSD Treatment", "What You Should Know", "Understanding Treatment", "Being Part of Care",
                "Strategies for Drinking or Drugs"), titles(catalogue));

        tab(catalogue, 2);
        // Before anything is favourited, the favourites tab shows its no-elements text and no
        // rows.
        assertEquals(View.VISIBLE, catalogue.findViewById(R.id.frag_all_content_txt_no_elements).getVisibility());
        assertTrue(titles(catalogue).isEmpty());

        Activity tool = openPastIntro(catalogue, "Fighting Fair");
        assertTrue(tool instanceof Act_tool_content_refresher);
        assertTrue(text(tool, R.id.content_refresher_layout_content).length() > 10);
        // clickMenuItem fires the options item on the shadow, as if it were chosen from the
        // toolbar.
        shadowOf(tool).clickMenuItem(R.id.action_tool_favorite);
        tool.finish();

        // Selecting the favourites tab again makes it list the new favourite.
        tab(catalogue, 2);
        assertEquals(Arrays.asList("Fighting Fair"), titles(catalogue));
        // The intro was kept on, so the tool now opens straight away.
        assertTrue(open(catalogue, "Fighting Fair") instanceof Act_tool_content_refresher);
    }

    @Test
    public void everyContentToolOpensFromItsRowWithItsTitleAndAnEntryAndShowsAnotherOnRefresh() {
        Activity catalogue = catalogue(1);
        tab(catalogue, 1);
        // Titles are read once. The loop never changes tab, so these positions stay valid for
        // every row.
        List<String> rows = titles(catalogue);
        for (String title : new String[] {"Help Sleeping", "Inspiring Quotes", "Connect With Others", "Daily Rituals",
                "Reconnecting", "Talking With Kids", "Parenting Adult Children", "Positive Communication", "Fighting Fair",
                "Managing Effects", "Protect Myself", "Tools for PTSD", "Learn About PTSD Treatment", "What You Should Know",
                "Understanding Treatment", "Being Part of Care", "Strategies for Drinking or Drugs"}) {
            AppRun.tapItems(catalogue, R.id.frag_all_content_rview, rows.indexOf(title));
            Activity intro = AppRun.follow(catalogue);
            assertTrue(title, intro instanceof Act_tool_intro);
            intro.findViewById(R.id.check_view_btn_continue).performClick();
            Activity tool = AppRun.follow(intro);
            assertTrue(tool instanceof Act_tool_content_refresher);
            assertEquals(title, ((Toolbar) tool.findViewById(R.id.content_refresher_toolbar)).getTitle().toString());
            String first = text(tool, R.id.content_refresher_layout_content);
            assertTrue(title, first.length() > 20);
            // Refresh must show different content of more than 20 characters.
            tool.findViewById(R.id.content_refresher_fab_refresh).performClick();
            String other = text(tool, R.id.content_refresher_layout_content);
            assertTrue(title, other.length() > 20 && !other.equals(first));
        }
    }

    /** Shows "Show something else" until the tool shows an entry that passes the check. */
    private static Activity until(Activity tool, Predicate<Activity> wanted) {
        // Checks the entry shown first and then up to three refreshed ones. If the fourth entry
        // still fails the check, the assertion with taps equal to 3 fails.
        for (int taps = 0; !wanted.test(tool); taps++) {
            assertTrue(taps < 3);
            tool.findViewById(R.id.content_refresher_fab_refresh).performClick();
        }
        return tool;
    }

    /** An entry whose action button shows with the given words. */
    private static Predicate<Activity> action(String words) {
        return tool -> {
            TextView button = tool.findViewById(R.id.content_refresher_btn_action);
            // Matches only when the button is visible and its text is exactly the given words.
            return button.getVisibility() == View.VISIBLE && button.getText().toString().equals(words);
        };
    }

    /** Taps a button of the tool and returns what it asked the system to start. */
    private static Intent tap(Activity tool, int id) {
        tool.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the next intent the activity started, or null
        // if it started none.
        return shadowOf(tool).getNextStartedActivity();
    }

    @Test
    public void eachKindOfContentButtonSendsOrOpensWhatItsEntryNames() {
        Activity catalogue = catalogue(1);
        Activity tool = until(openPastIntro(catalogue, "Positive Communication"),
                a -> a.findViewById(R.id.content_refresher_fab_message).getVisibility() == View.VISIBLE);
        // The same entry also offers the calendar button.
        assertEquals(View.VISIBLE, tool.findViewById(R.id.content_refresher_fab_calendar).getVisibility());
        Intent chooser = tap(tool, R.id.content_refresher_fab_message);
        // The message button starts a chooser, and the send intent it wraps is read from
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("I really liked it when you helped me today. Thank you!", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent event = tap(tool, R.id.content_refresher_fab_calendar);
        // The calendar button starts an edit intent with the event title as an extra.
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("Say something kind to my loved one", event.getStringExtra(CalendarContract.Events.TITLE));

        tool = until(openPastIntro(catalogue, "Reconnecting"), action("Find a class"));
        // This action opens a web search through ACTION_VIEW rather than an app screen.
        Intent link = tap(tool, R.id.content_refresher_btn_action);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.google.com/search?q=classes+for+couples+near+me", link.getDataString());

        tool = until(openPastIntro(catalogue, "Managing Effects"), action("Call 988"));
        // Here the action opens the dialer with the number filled in, not a call.
        Intent dial = tap(tool, R.id.content_refresher_btn_action);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:988", dial.getDataString());

        tool = until(openPastIntro(catalogue, "What You Should Know"), action("Make a treatment plan"));
        // This action opens an app screen, so it is followed rather than read as an intent.
        tool.findViewById(R.id.content_refresher_btn_action).performClick();
        assertTrue(AppRun.follow(tool) instanceof Act_make_treatment_plan);

        tool = openPastIntro(catalogue, "Help Sleeping");
        // both entries offer an exercise, the first one shown included
        assertEquals(View.VISIBLE, tool.findViewById(R.id.content_refresher_btn_action).getVisibility());
        // until may tap refresh zero times if the wanted entry is already shown.
        until(tool, action("Try deep breathing")).findViewById(R.id.content_refresher_btn_action).performClick();
        assertTrue(AppRun.follow(tool) instanceof Act_video_tool_intro);
        // The refresher stays the current tool after the exercise screen is followed, so it can be
        // refreshed again.
        until(tool, action("Try relaxation")).findViewById(R.id.content_refresher_btn_action).performClick();
        assertTrue(AppRun.follow(tool) instanceof Act_tool_relaxation);

        tool = until(openPastIntro(catalogue, "Understanding Treatment"), action("Practice mindfulness"));
        tool.findViewById(R.id.content_refresher_btn_action).performClick();
        assertTrue(AppRun.follow(tool) instanceof Act_tool_mindfulness_menu);
    }

    /** Opens the app again, as on later days, until the home card offers the button, and taps it. */
    private static Activity tapCard(Activity home, String button) {
        // Relaunches the app up to 12 times, each launch giving a new home whose card may offer a
        // different button. It returns the home whose card was tapped so the caller can follow it,
        // and fails if the button never appears.
        for (int launch = 0; launch < 12; launch++) {
            TextView card = home.findViewById(R.id.start_txt_learn_more);
            if (card.getVisibility() == View.VISIBLE && card.getText().toString().equals(button)) {
                card.performClick();
                return home;
            }
            home = AppRun.follow(AppRun.launch(new Intent(Intent.ACTION_MAIN)));
        }
        throw new AssertionError(button + " was never offered");
    }

    @Test
    public void everyRoutedToolOpensFromItsCatalogueRowAndTheHomeCardOpensStrengthsAndOutings() {
        Activity home = AppRun.home();
        // Each row is a catalogue title and the screen class it must open. Out and About and
        // Overhelping open the same screen.
        Object[][] tools = {{"My Feelings", Act_my_feelings.class}, {"Out and About", Act_out_and_about_overhelp.class},
                {"Showing Appreciation", Act_showing_appreciation.class}, {"I-Messages", Act_i_messages.class},
                {"Negative Communication", Act_negative_communications.class}, {"My Strengths", Act_my_strenghts.class},
                {"Setting Limits", Act_setting_limits.class}, {"Overhelping", Act_out_and_about_overhelp.class},
                {"My Safety Plan", Act_my_safety_plan_intro.class}, {"Make a Treatment Plan", Act_make_treatment_plan.class},
                {"Treatment Locator", Act_treatment_locator.class}, {"Help With Drinking or Drugs", Act_find_treatment.class}};
        for (Object[] t : tools) {
            Activity tool = AppRun.follow(AppRun.tapTool(home, (String) t[0]));
            assertEquals(t[1], tool.getClass());
            // The overhelping extra is true only for the Overhelping row.
            assertEquals(t[0].equals("Overhelping"), tool.getIntent().getBooleanExtra("overhelping", false));
        }

        home = tapCard(home, "See my strengths");
        assertTrue(AppRun.follow(home) instanceof Act_my_strenghts);
        // The search for the second button starts from the home returned by the first.
        home = tapCard(home, "Plan an outing");
        Activity outing = AppRun.follow(home);
        assertTrue(outing instanceof Act_out_and_about_overhelp);
        assertFalse(outing.getIntent().getBooleanExtra("overhelping", false));
    }

    @Test
    public void withNoOnboardingChoiceTheSuggestedTabListsTheDefaultTools() {
        Activity selection = AppRun.toSelection();
        selection.findViewById(R.id.select_things_txt_next).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Activity home = AppRun.follow(selection);
        AppRun.idle(1);
        home.findViewById(R.id.start_layout_things_to_try).performClick();
        Activity intro = AppRun.follow(home);
        intro.findViewById(R.id.check_view_btn_continue).performClick();
        // These three tools are suggested when no choice was made at onboarding.
        assertEquals(Arrays.asList("Practice Mindfulness", "Time Out", "Managing Isolation"), titles(AppRun.follow(intro)));
    }

    @Test
    public void timeOutStepsAdvanceAndItsTimerCountsDownThenChimes() throws IOException {
        Activity timeOut = openPastIntro(catalogue(1), "Time Out");
        assertTrue(timeOut instanceof Act_tool_time_out);
        // The title comes from the time_out string resource.
        assertEquals(timeOut.getString(R.string.time_out), timeOut.getTitle().toString());
        String step = text(timeOut, R.id.time_out_layout_content);
        assertTrue(step.length() > 10);
        timeOut.findViewById(R.id.time_out_fab_refresh).performClick();
        // Refreshing moves to a different step.
        assertNotEquals(step, text(timeOut, R.id.time_out_layout_content));

        TextView time = timeOut.findViewById(R.id.time_out_txt_time);
        String start = time.getText().toString();
        timeOut.findViewById(R.id.time_out_btn_start).performClick();
        AppRun.idle(61);
        assertNotEquals(start, time.getText().toString());
        // After 61 s the display has changed. After 240 s more (301 s in all) it shows its
        // starting text again, so the countdown has run out and reset.
        AppRun.idle(240);
        assertEquals(start, time.getText().toString());
        DataSource chime = asset("calm_chime.mp3");
        // When the countdown ends, a player is created on the chime at the asset root.
        assertTrue(players.stream().anyMatch(p -> chime.equals(p.getDataSource())));
    }

    @Test
    public void audioToolPlaysAndPausesAndShowsTheCaptionForTheCurrentTime() throws IOException {
        // Practice Mindfulness opens its menu directly, with no intro, so open is used rather than
        // openPastIntro.
        Activity menu = open(catalogue(3), "Practice Mindfulness");
        menu.findViewById(R.id.mindfulness_menu_layout_mindful_breathing).performClick();
        Activity intro = AppRun.follow(menu);
        assertTrue(text(intro, R.id.audio_tool_intro_layout_content).contains("Pay gentle attention to your breath"));
        intro.findViewById(R.id.audio_tool_intro_btn_continue).performClick();
        Activity audio = AppRun.follow(intro);
        assertTrue(audio instanceof Act_audio_tool);
        // The last player created belongs to the audio screen just opened.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(asset("audio/mindful_breathing.mp3"), player.getDataSource());
        // The seek bar, the times and play/pause all lie on the screen, below the square picture.
        int[] at = new int[2];
        for (int id : new int[] {R.id.audio_tool_seekbar, R.id.audio_tool_txt_time_passed, R.id.audio_tool_txt_time_remaining, R.id.audio_tool_fab_play_pause}) {
            View control = audio.findViewById(id);
            control.getLocationInWindow(at);
            // Each control must have height and its bottom edge must lie within the window's decor
            // view.
            assertTrue(control.getHeight() > 0 && at[1] + control.getHeight() <= audio.getWindow().getDecorView().getHeight());
        }

        audio.findViewById(R.id.audio_tool_fab_play_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // At 2500 ms into the 4000 ms track, this caption is shown.
        idleMillis(2500);
        TextView caption = audio.findViewById(R.id.audio_tool_subtitle_view);
        assertEquals("Breathe out and let go.", caption.getText().toString());
        audio.findViewById(R.id.audio_tool_fab_play_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        int paused = player.getCurrentPositionRaw();
        idleMillis(1000);
        // While paused, the position stays the same over a further second.
        assertEquals(paused, player.getCurrentPositionRaw());
    }

    @Test
    public void eachToolOpensFromTheCatalogueAndShowsItsContent() throws IOException, ReflectiveOperationException {
        Activity catalogue = catalogue(4);

        Activity checkUp = openPastIntro(catalogue, "Emotional Check-Up");
        assertTrue(checkUp instanceof Act_emotional_check_up);
        checkUp.findViewById(R.id.emotional_checkup_layout_angry).performClick();
        Activity angry = AppRun.follow(checkUp);
        // Tapping the angry row opens an audio screen on its own file.
        assertEquals(asset("audio/emotional/angry.mp3"), players.get(players.size() - 1).getDataSource());
        angry.findViewById(R.id.audio_tool_fab_play_pause).performClick();
        idleMillis(500);
        assertEquals("Notice the anger in your body.", ((TextView) angry.findViewById(R.id.audio_tool_subtitle_view)).getText().toString());

        // This tool opens on an explanation screen rather than a tool intro, so open is used and
        // the screen is continued past by hand.
        Activity isolation = open(catalogue, "Managing Isolation");
        assertTrue(text(isolation, R.id.check_view_layout_content).contains("cut off"));
        isolation.findViewById(R.id.check_view_btn_continue).performClick();
        // Continuing starts the tool's audio, and the newest player holds its file.
        AppRun.follow(isolation);
        assertEquals(asset("audio/managing_isolation.mp3"), players.get(players.size() - 1).getDataSource());

        Activity relaxation = open(catalogue, "Relaxation");
        // each video shows its own captions and is described as itself:
        // {row, words of its intro, caption at 2 s, description}
        Object[][] videos = {{R.id.relaxation_layout_deep_breathing, "breathe along", "Breathe out slowly.", "Deep breathing video"},
                {R.id.relaxation_layout_muscle_relaxation, "Tense and relax", "Now let them relax.", "Muscle relaxation video"}};
        for (Object[] v : videos) {
            relaxation.findViewById((Integer) v[0]).performClick();
            Activity videoIntro = AppRun.follow(relaxation);
            assertTrue(text(videoIntro, R.id.audio_tool_intro_layout_content).contains((String) v[1]));
            videoIntro.findViewById(R.id.audio_tool_intro_btn_continue).performClick();
            Activity video = AppRun.follow(videoIntro);
            assertTrue(video instanceof Act_video_tool);
            SurfaceView surface = video.findViewById(R.id.video_tool_sview);
            // The video player is made ready only after its surface is handed over.
            surfaceCreated(surface);
            assertEquals(v[3], surface.getContentDescription().toString());
            ShadowMediaPlayer player = players.get(players.size() - 1);
            video.findViewById(R.id.video_tool_fab_play_pause).performClick();
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
            idleMillis(2000);
            TextView captions = video.findViewById(R.id.video_tool_subtitle_view);
            // Captions must be both shown and equal to the expected text at 2 s.
            assertTrue(captions.isShown() && captions.getText().toString().equals(v[2]));
            video.findViewById(R.id.video_tool_fab_play_pause).performClick();
            assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());

            // leaving and coming back prepares the video again; the time display's loop from
            // before stops, and only the new one goes on
            Handler before = (Handler) field(video, "handlerSeekbar");
            Runnable loop = (Runnable) field(video, "runnableSeekbar");
            AppRun.returnTo(video);
            surfaceCreated(surface);
            idleMillis(1100);
            Handler after = (Handler) field(video, "handlerSeekbar");
            assertFalse(before.hasCallbacks(loop) || after.hasCallbacks(loop));
            assertTrue(after.hasCallbacks((Runnable) field(video, "runnableSeekbar")));
        }

        // Help opened from the catalogue menu shows the explanation screen with its continue
        // button hidden.
        shadowOf(catalogue).clickMenuItem(R.id.action_ttt_help);
        Activity help = AppRun.follow(catalogue);
        assertTrue(help instanceof Act_check_view);
        assertEquals(View.GONE, help.findViewById(R.id.check_view_btn_continue).getVisibility());
    }

    @Test
    public void seatedPracticeCountsDownTheChosenDurationAndPlaysTheChosenToneAtTheEnd() throws IOException {
        Activity menu = open(catalogue(3), "Practice Mindfulness");
        menu.findViewById(R.id.mindfulness_menu_layout_seated_practice).performClick();
        Activity intro = AppRun.follow(menu);
        assertTrue(intro instanceof Act_seated_practice_intro);

        intro.findViewById(R.id.seated_practice_intro_layout_tone).performClick();
        AppRun.idle(1);
        // The tone dialog is the first child fragment of the activity's first fragment.
        DialogFragment tones = (DialogFragment) ((FragmentActivity) intro).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        ((android.widget.RadioGroup) tones.getView().findViewById(R.id.dialog_frag_tones_radio_group)).check(R.id.dialog_frag_tones_radio_chimes_2);
        tones.getView().findViewById(R.id.dialog_frag_tones_txt_ok).performClick();
        assertEquals("Chimes 2", ((TextView) intro.findViewById(R.id.seated_practice_intro_txt_tone)).getText().toString());

        intro.findViewById(R.id.seated_practice_intro_layout_time).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.number_picker_picker)).setValue(2);
        picker.findViewById(R.id.number_picker_txt_confirm).performClick();
        assertEquals("2 " + intro.getString(R.string.minutes), ((TextView) intro.findViewById(R.id.seated_practice_intro_txt_time)).getText().toString());

        intro.findViewById(R.id.seated_practice_intro_btn_start_exercise).performClick();
        Activity timer = AppRun.follow(intro);
        assertTrue(timer instanceof Act_s_p_timer_mindfulnessed);
        TextureView clouds = timer.findViewById(R.id.s_p_timer_video_sview);
        // The system hands the screen's surface to the view once it is drawn.
        clouds.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        idleMillis(300);
        TextView time = timer.findViewById(R.id.s_p_timer_txt_time_passed);
        AppRun.idle(60);
        // After 60 s, time passed reads about one minute, allowing a few seconds either way.
        assertTrue(time.getText().toString().contains("1:0") || time.getText().toString().contains("0:5"));
        DataSource chime = asset("tones/Chimes2.mp3");
        // At 60 s into the 120 s practice, no player has been made on the chosen tone.
        assertFalse(players.stream().anyMatch(p -> chime.equals(p.getDataSource())));
        // After 61 s more (121 s in all), a player on Chimes2 exists and has started.
        AppRun.idle(61);
        assertTrue(players.stream().anyMatch(p -> chime.equals(p.getDataSource()) && p.getState() == ShadowMediaPlayer.State.STARTED));
    }

    @Test
    public void seatedPracticeWithInstructionsPlaysThemWithCaptionsThenGoesOnToTheTimer() throws IOException {
        Activity menu = open(catalogue(3), "Practice Mindfulness");
        menu.findViewById(R.id.mindfulness_menu_layout_seated_practice).performClick();
        Activity intro = AppRun.follow(menu);
        // Turns on the instructions, so Start opens them before the timer.
        intro.findViewById(R.id.seated_practice_intro_layout_instructions).performClick();
        intro.findViewById(R.id.seated_practice_intro_btn_start_exercise).performClick();
        Activity instructions = AppRun.follow(intro);
        assertTrue(instructions instanceof Act_s_p_instructions);
        assertEquals(asset("audio/seated_practice_instructions.mp3"), players.get(players.size() - 1).getDataSource());
        instructions.findViewById(R.id.audio_tool_fab_play_pause).performClick();
        idleMillis(1000);
        // One second in, the first caption is shown.
        assertEquals("Sit comfortably and close your eyes.", ((TextView) instructions.findViewById(R.id.audio_tool_subtitle_view)).getText().toString());
        // At 4.5 s, past the 4000 ms length registered for the instructions, playback has ended
        // and the timer screen has been started.
        idleMillis(3500);
        assertTrue(AppRun.follow(instructions) instanceof Act_s_p_timer_mindfulnessed);
    }
}
