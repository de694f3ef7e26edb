/*
 * Tests the feed reached from Get support against a local HTTPS FeedServer that serves posts from
 * a JSON file. Before each test the file is copied to a temp file, the server is started, the
 * default SSL socket factory is swapped for one from the server's context, and CONF.TWEETS_URL is
 * pointed at the server. After each test these are put back. Pages arrive on a background thread,
 * so tests poll with waitFor. Sign-in, logout and profile screens are built from their recorded
 * intents, and their results are fed back to the feed. text flattens a row's TextViews so that
 * posts can be checked by substring.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.twitter.sdk.android.core.identity.SignInActivity;

import feedserver.FeedServer;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter.Act_check_twitter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter.Act_twitter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter.Act_twitter_learn_more;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    private static final String SHIPPED_URL = CONF.TWEETS_URL;
    private final SSLSocketFactory hostFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private File posts;
    private FeedServer server;

    /** The feed server stand-in holds the 25 posts of feed_posts.json; the host trusts it. */
    @Before
    public void startFeedServer() throws Exception {
        // A temp copy, so the first test can rewrite the posts without touching the resource.
        posts = File.createTempFile("posts", ".json");
        Files.copy(Paths.get(getClass().getResource("/feed_posts.json").toURI()), posts.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = new FeedServer(posts);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().getSocketFactory());
        CONF.TWEETS_URL = server.url();
    }

    @After
    public void stopFeedServer() {
        server.stop();
        posts.delete();
        CONF.TWEETS_URL = SHIPPED_URL;
        HttpsURLConnection.setDefaultSSLSocketFactory(hostFactory);
    }

    @Test
    public void feedShowsFirstPageLoadsTheNextAtTheEndReloadsOnPullAndOpensAProfileFromAPost() throws Exception {
        Activity agreement = fromSupport();
        assertTrue(agreement instanceof Act_check_twitter);
        assertTrue(text(agreement.findViewById(R.id.check_view_layout_content)).contains("Join the conversation"));
        agreement.findViewById(R.id.check_view_btn_i_agree).performClick();
        Activity feed = AppRun.follow(agreement);
        RecyclerView list = feed.findViewById(R.id.twitter_rview);

        // The first page holds 20 of the 25 posts, newest first, so "Post 25" is at position 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, feed.findViewById(R.id.twitter_loader).getVisibility());
        assertTrue(post(list, 0).contains("Post 25: Small check-ins count."));

        // Reaching the last row of the first page loads the next page. The remaining 5 posts make
        // 25, and a toast reports them.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("Loaded 5 more posts", ShadowToast.getTextOfLatestToast());
        assertTrue(post(list, 24).contains("Post 1:"));

        list.scrollToPosition(0);
        AppRun.idle(1);
        // Tapping a post's avatar starts an ACTION_VIEW intent for the author's profile URL.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tw__tweet_author_avatar).performClick();
        Intent profile = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("https://twitter.com/familycoach", profile.getDataString());

        // a new post reaches the server; pulling the list down shows it on a first page again
        String all = new String(Files.readAllBytes(posts.toPath()));
        // Replaces the first "[" so the new object starts the array, making it the newest post.
        Files.write(posts.toPath(), all.replaceFirst("\\[", "[{\"id\":1026,\"created_at\":\"Wed Mar 26 10:00:00 +0000 2025\","
                + "\"text\":\"Post 26: New tips are up.\",\"user\":{\"id\":7,\"name\":\"Family Coach\",\"screen_name\":\"familycoach\"}},").getBytes());
        pullDown(feed.findViewById(R.id.twitter_swipe_refresh));
        // The refresh goes back to a first page of 20 with Post 26 on top. Scrolling to the end
        // then loads the other 6, for 26 in total.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && post(list, 0).contains("Post 26"));
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 26);
    }

    @Test
    public void withTheServerStoppedTheFeedShowsTheErrorMessage() {
        // With the server stopped, the first load fails: an error_retry dialog appears and the
        // loader is hidden.
        server.stop();
        Activity agreement = fromSupport();
        agreement.findViewById(R.id.check_view_btn_i_agree).performClick();
        Activity feed = AppRun.follow(agreement);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(feed.getString(R.string.error_retry),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, feed.findViewById(R.id.twitter_loader).getVisibility());
    }

    @Test
    public void learnMoreShowsItsContentAndATickedAgreementIsNotAskedAgain() {
        Activity agreement = fromSupport();
        agreement.findViewById(R.id.check_view_btn_learn_more).performClick();
        Activity learnMore = AppRun.follow(agreement);
        assertTrue(learnMore instanceof Act_twitter_learn_more);
        assertTrue(text(learnMore.findViewById(R.id.consultation_layout_content)).contains("About the Twitter feed"));

        // Ticking the check before agreeing means that opening the feed again from support skips
        // the agreement and goes straight to Act_twitter.
        agreement.findViewById(R.id.check_view_layout_check).performClick();
        agreement.findViewById(R.id.check_view_btn_i_agree).performClick();
        loaded(AppRun.follow(agreement));
        // support was set by fromSupport and is still the screen the feed was opened from.
        support.findViewById(R.id.support_txt_join_conversation).performClick();
        assertTrue(loaded(AppRun.follow(support)) instanceof Act_twitter);
    }

    @Test
    public void signInShowsTheProfileAPostGoesToTheTopAndSigningOutAsksToSignInAgain() {
        Activity agreement = fromSupport();
        agreement.findViewById(R.id.check_view_btn_i_agree).performClick();
        Activity feed = loaded(AppRun.follow(agreement));
        RecyclerView list = feed.findViewById(R.id.twitter_rview);
        // The button's content description is twitter_login while signed out and twitter_profile
        // while signed in.
        View profileButton = feed.findViewById(R.id.twitter_toolbar_img_profile);
        profileButton.performClick();
        signIn(feed, "carol_k");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals(feed.getString(R.string.twitter_profile), profileButton.getContentDescription());

        profileButton.performClick();
        Activity profile = AppRun.follow(feed);
        assertEquals("carol_k", ((TextView) profile.findViewById(R.id.twitter_account_txt_name)).getText().toString());
        assertEquals("@carol_k", ((TextView) profile.findViewById(R.id.twitter_account_txt_screen_name)).getText().toString());
        assertEquals("0", ((TextView) profile.findViewById(R.id.twitter_account_txt_followers)).getText().toString());
        profile.finish();

        feed.findViewById(R.id.twitter_toolbar_img_write).performClick();
        Activity composer = AppRun.follow(feed);
        // The composer's form is the first child of the content view: a text field prefilled with
        // the hashtag, then the send control.
        ViewGroup form = (ViewGroup) ((ViewGroup) composer.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) form.getChildAt(0);
        assertEquals("#ptsdfamilycoach", text.getText().toString());
        text.setText("#ptsdfamilycoach We walked together today");
        form.getChildAt(1).performClick();
        AppRun.idle(1);
        AppRun.close(composer);
        // The sent post is added to the top, taking the list from 20 to 21 items.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(post(list, 0).contains("carol_k\n#ptsdfamilycoach We walked together today"));
        // The post is also stored, and is read back here with a list holding 0L.
        java.util.List<com.twitter.sdk.android.core.models.Tweet> stored =
                new DbHelper(feed).getUserTweets(new java.util.ArrayList<>(java.util.Arrays.asList(0L)));
        assertEquals(1, stored.size());
        assertEquals("#ptsdfamilycoach We walked together today", stored.get(0).text);

        profileButton.performClick();
        profile = AppRun.follow(feed);
        profile.findViewById(R.id.twitter_account_btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(1);
        // The profile was started for result; its result code and intent are handed back to the
        // feed. The feed then drops back to 20 items and shows twitter_login.
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivityForResult().intent,
                shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(feed.getString(R.string.twitter_login), profileButton.getContentDescription());

        feed.findViewById(R.id.twitter_toolbar_img_write).performClick();
        // Writing while signed out asks for sign-in. Going Back there gives the cancelled message.
        signIn(feed, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sign-in was cancelled.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** On the sign-in screen that the feed opened, types a screen name and signs in, or goes Back (null). */
    private static void signIn(Activity feed, String screenName) {
        // The feed must have started SignInActivity for result; it is built from that intent.
        ShadowActivity.IntentForResult asked = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SignInActivity.class, asked.intent).setup().get();
        if (screenName == null) {
            screen.onBackPressed();
        } else {
            ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ((TextView) form.getChildAt(0)).setText(screenName);
            form.getChildAt(1).performClick();
        }
        // Passes the sign-in screen's result, or its cancellation after Back, to the feed under
        // the intent that asked for it.
        shadowOf(feed).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.idle(1);
    }

    /**
     * Set by fromSupport; the agreement test reopens the feed from it.
     */
    private Activity support;

    /** From the first launch: home, Get support, then Join the conversation. */
    private Activity fromSupport() {
        Activity selection = AppRun.toSelection();
        // Fills in the first-launch selection so that Next leads to the home screen.
        AppRun.tapItems(selection, R.id.select_things_rview, 1);
        selection.findViewById(R.id.select_things_txt_next).performClick();
        Activity home = AppRun.follow(selection);
        home.findViewById(R.id.start_layout_get_support).performClick();
        support = AppRun.follow(home);
        AppRun.idle(1);
        support.findViewById(R.id.support_txt_join_conversation).performClick();
        return AppRun.follow(support);
    }

    /** Waits until the feed shows its first page. */
    private static Activity loaded(Activity feed) {
        RecyclerView list = feed.findViewById(R.id.twitter_rview);
        // Waits only until an adapter is attached, not for a particular item count.
        waitFor(() -> list.getAdapter() != null);
        return feed;
    }

    /** The user's drag from the top of the list down. */
    private static void pullDown(View v) throws ReflectiveOperationException {
        // All events share the down time t. The finger goes down at (100, 50) and moves in nine
        // 100-pixel steps to y 950, with event times 100 to 900 ms after t. It lifts at 950 after
        // 1000 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 900; y += 100) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, 50 + y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 950, 0));
        // the spinner shows; Robolectric does not run the view animation at whose end the
        // widget calls the listener it was given, so the test calls that listener as it would
        assertTrue(((SwipeRefreshLayout) v).isRefreshing());
        // Reads the private mListener field of SwipeRefreshLayout by reflection, so the refresh
        // can be started as the finished drag would start it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(v)).onRefresh();
    }

    /** The page arrives on a background thread: waits for it the way the user does. */
    private static void waitFor(BooleanSupplier done) {
        // Polls up to 100 times, about 10 seconds, sleeping 100 ms and then running the main
        // looper once. This lets results posted from the background thread reach the views.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppRun.idle(1);
        }
        // Fails if the condition is still false after the last try.
        assertTrue(done.getAsBoolean());
    }

    private static String post(RecyclerView list, int position) {
        // Scrolls and idles so that the position is laid out and has a bound view holder.
        // Otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        AppRun.idle(1);
        return text(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Each TextView's text is followed by a newline, so a post's author and text read as
     * "carol_k\n#ptsdfamilycoach ...", as checked after posting.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
