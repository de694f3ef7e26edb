/*
 * Shows a Twitter feed with paging, pull-to-refresh, sign-in, tweet composing and a profile link.
 * Task_getTweets fetches pages of take tweets, and its results arrive as broadcasts routed to
 * onApiResult; both receivers exist only between onResume and onPause. serverTweets holds what the
 * server returned, while allTweets, the adapter's list, merges it with tweets stored through
 * DbHelper, sorted newest first. skip, loadingMore and noMoreLoading decide when the scroll
 * listener asks for the next page. Sign-in goes through TwitterAuthClient, whose result comes via
 * onActivityResult, and then getProfile.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.StatusesService;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.AMErrors;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.PicassoCircleTransformation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.ItemTweetsAdapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TwitterUser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Tasks.Task_getTweets;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import valrodor.APIManager.AMActivityUtils;
import valrodor.Components.ImageViewTracking;

public class Act_twitter extends BaseActivityWithPinTracked implements View.OnClickListener,
        AMActivityUtils.ApiResultListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for Act_twitter_profile; an OK result clears the cached user, restores the
     * login icon and reloads the feed from the first page.
     */
    public static final int REQ_PROFILE = 221;

    private BroadcastReceiver bRec;
    private BroadcastReceiver bRecTweet;
    private TwitterAuthClient authClient;
    private TwitterUser user;
    private TwitterApiClient apiClient;
    /**
     * Null means no feed is loaded yet, which makes onResume fetch the first page; otherwise it is
     * the adapter's backing list, so changes made in place need notifyDataSetChanged.
     */
    private ArrayList<Tweet> allTweets;
    /**
     * Holds only tweets from Task_getTweets, appended page by page; the scroll listener measures
     * its size, and updateUIList copies it into allTweets.
     */
    private ArrayList<Tweet> serverTweets;

    /**
     * skip is the offset of the next page and equals the number of server tweets received so far;
     * take is the page size.
     */
    private int skip = 0;
    private int take = 20;
    /**
     * loadingMore is true while a next-page request is pending and tells onApiResult to append
     * rather than replace; noMoreLoading stops paging after a short, empty or missing page.
     */
    private boolean loadingMore = false;
    private boolean noMoreLoading = false;
    private Toolbar toolbar;
    private ImageViewTracking img_write;
    private ImageViewTracking img_profile;
    private RecyclerView rView;
    private CircularProgressIndicator loader;
    private TextView txt_no_elements;
    private SwipeRefreshLayout srl_layout;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_twitter);

        toolbar = (Toolbar) findViewById(R.id.twitter_toolbar);
        img_write = (ImageViewTracking) findViewById(R.id.twitter_toolbar_img_write);
        img_profile = (ImageViewTracking) findViewById(R.id.twitter_toolbar_img_profile);
        rView = (RecyclerView) findViewById(R.id.twitter_rview);
        loader = (CircularProgressIndicator) findViewById(R.id.twitter_loader);
        txt_no_elements = (TextView) findViewById(R.id.twitter_no_elements);
        srl_layout = (SwipeRefreshLayout) findViewById(R.id.twitter_swipe_refresh);
        srl_layout.setColorSchemeResources(R.color.colorAccent);
        srl_layout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(layoutManager);

        rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (serverTweets != null) {

                    // Near the end means the last visible row is within three of the server list's
                    // size, e.g. with 20 server tweets any position from 17 on counts.
                    boolean hasScrolledToNearEnd = layoutManager.findLastVisibleItemPosition() >= serverTweets.size() - 3;
                    // skip % take == 0 allows paging only while every page so far came back full,
                    // e.g. skip 40 with take 20 loads more but skip 35 does not; skip 0 means no
                    // first page has arrived.
                    if (!noMoreLoading && hasScrolledToNearEnd && !loadingMore && skip != 0 && skip % take == 0) {
                        loadingMore = true;
                        new Task_getTweets(getApplicationContext(), skip, take)
                                .execute();
                        Toast.makeText(Act_twitter.this, getString(R.string.loading_more_tweets), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        img_write.setOnClickListener(this);
        img_profile.setOnClickListener(this);

        // Created here so that onActivityResult can always forward to it, including the sign-in
        // result.
        authClient = new TwitterAuthClient();

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded for every request code so that an authorize call started by loginTwitter can
        // deliver its session.
        authClient.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_PROFILE && resultCode == Activity.RESULT_OK) {
            user = null;
            img_profile.setTrackingId("17889");
            img_profile.setImageResource(R.drawable.twitter_icon);
            img_profile.setContentDescription(getString(R.string.twitter_login));
            // Paging and both lists are reset before the first page is fetched again.
            skip = 0;
            allTweets = null;
            serverTweets = null;
            new Task_getTweets(getApplicationContext(), skip, take)
                    .execute();
            loader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Passes tweet results and the composer's upload-success action to onApiResult, which acts
        // only on ACTION_GET_TWEETS.
        bRec = AMActivityUtils.initializeReceiverForApiManager(this,
                this,
                new String[]{CONF.ACTION_GET_TWEETS,
                        "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS"});

        IntentFilter filter = new IntentFilter("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS");
        // Reads the new tweet's id from the composer broadcast and fetches that tweet so it
        // appears at the top of the list.
        bRecTweet = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getExtras().getLong("EXTRA_TWEET_ID");
                Act_twitter.this.getTweet(id);
            }
        };
        // From Android 13, a receiver registered at runtime must state whether other apps may
        // reach it; RECEIVER_NOT_EXPORTED limits it to this app's broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bRecTweet, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {

            registerReceiver(bRecTweet, filter);
        }

        // With no user yet: when online with a session, the profile is fetched without reloading
        // tweets; when offline, the saved user from C_F_App.getUser is shown. When online without
        // a session, user stays null.
        if (user == null) {
            if (C_F.isNetworkAvailable(getApplicationContext())) {
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                if (session != null) {
                    apiClient = new TwitterApiClient(session);
                    getProfile(false);
                }
            } else {
                user = C_F_App.getUser(getApplicationContext());
                updateUI();
            }
        }

        // Fetches the first page on the first resume or after a reset; an existing list is kept
        // across pause and resume.
        if (allTweets == null) {
            new Task_getTweets(getApplicationContext(), skip, take)
                    .execute();
            loader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        // Both receivers are dropped while paused, so a pending page result is not received;
        // clearing loadingMore keeps that request from blocking paging for good.
        AMActivityUtils.unregisterForApiManager(this, bRec);
        unregisterReceiver(bRecTweet);
        loadingMore = false;
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Composing needs an active session, and without one the tap starts sign-in instead; a
        // posted tweet comes back through the upload-success receiver.
        if (v.getId() == img_write.getId()) {
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (session != null) {
                Intent intent = new ComposerActivity.Builder(Act_twitter.this)
                        .text("#ptsdfamilycoach")
                        .session(session)
                        .createIntent();
                startActivity(intent);
            } else {
                loginTwitter();
            }
        }

        // With a known user, the profile screen opens for a result; otherwise the profile is
        // fetched if a session exists, or sign-in starts.
        if (v.getId() == img_profile.getId()) {
            if (user != null) {
                Intent intent = new Intent(getApplicationContext(), Act_twitter_profile.class);
                intent.putExtra("user", user);
                startActivityForResult(intent, REQ_PROFILE);
            } else {
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                if (session != null) {
                    apiClient = new TwitterApiClient(session);
                    getProfile(false);
                } else {
                    loginTwitter();
                }
            }
        }
    }

    /**
     * On success, builds an API client from the now active session and calls getProfile(true) so
     * the feed reloads; on failure, shows the error with focus on the profile icon.
     */
    public void loginTwitter() {
        authClient.authorize(this, new Callback<TwitterSession>() {
            @Override
            public void success(final Result<TwitterSession> result) {
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                apiClient = new TwitterApiClient(session);
                getProfile(true);
            }

            @Override
            public void failure(TwitterException e) {
                C_F.showAlertDialogAndFocusOn(Act_twitter.this,
                        e.getLocalizedMessage(), img_profile);
            }
        });
    }

    /**
     * Needs apiClient set. On success, builds a TwitterUser, saves the account id and the user to
     * USERFILE, and draws the avatar; reloadTweets, passed only by the sign-in path, also resets
     * paging and refetches the first page.
     */
    public void getProfile(final boolean reloadTweets) {
        AccountService accountService = apiClient.getAccountService();
        accountService.verifyCredentials(true, true, false).enqueue(new Callback<User>() {
            @Override
            public void success(Result<User> result) {

                user = new TwitterUser(
                        result.data.profileImageUrl,
                        result.data.name,
                        result.data.screenName,
                        result.data.friendsCount,
                        result.data.followersCount);

                long uid = result.data.getId();

                C_F_App.saveTWUid(getApplicationContext(), uid);

                C_F.saveToFile(getApplicationContext(), user, CONF.USERFILE);

                updateUI();

                if (reloadTweets) {
                    skip = 0;
                    allTweets = null;
                    serverTweets = null;
                    new Task_getTweets(getApplicationContext(), skip, take)
                            .execute();
                    loader.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(TwitterException e) {
                C_F.showAlertDialogAndFocusOn(Act_twitter.this,
                        e.getLocalizedMessage(), img_profile);
            }
        });
    }

    public void getTweet(long id) {
        // Builds the client on demand, since the composer broadcast can come before any profile
        // fetch; with no session the tweet is skipped without notice.
        if (apiClient == null) {
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (session == null) {
                return;
            }
            apiClient = new TwitterApiClient(session);
        }
        StatusesService statusesService = apiClient.getStatusesService();
        statusesService.show(id, false, true, true).enqueue(new Callback<Tweet>() {
            @Override
            public void success(Result<Tweet> result) {
                Tweet tweet = result.data;
                Gson gson = new Gson();
                String json = gson.toJson(tweet);
                // Stored as JSON through DbHelper, the same helper addUserTweets reads user tweets
                // from.
                new DbHelper(getApplicationContext()).addTweet(json);

                // With no list yet, a new one is created and bound to a fresh adapter before the
                // insert.
                if (allTweets == null) {
                    allTweets = new ArrayList<>();
                    rView.setAdapter(new ItemTweetsAdapter(Act_twitter.this, allTweets));
                }
                // Index 0 puts the new tweet first, matching the newest-first order.
                allTweets.add(0, tweet);
                txt_no_elements.setVisibility(View.GONE);

                rView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void failure(TwitterException e) {
                C_F.showAlertDialogAndFocusOn(Act_twitter.this,
                        e.getLocalizedMessage(), img_write);
            }
        });
    }

    public void updateUI() {
        // A null user leaves the icon as it is; otherwise the avatar is loaded as a circle and the
        // description and tracking id switch to the profile ones.
        if (user != null) {
            Picasso
                    .with(this)
                    .load(user.getImage())
                    .transform(new PicassoCircleTransformation())
                    .into(img_profile);
            img_profile.setContentDescription(getString(R.string.twitter_profile));
            img_profile.setTrackingId("18285");
        }
    }

    public void updateUIList() {
        // allTweets is a copy, so the stored tweets that addUserTweets adds never enter
        // serverTweets.
        if (serverTweets != null) {
            allTweets = new ArrayList<>(serverTweets);
            addUserTweets();
        } else {
            allTweets = null;
        }
        // A new adapter is set each time; with no server result, the empty text shows and the
        // previous adapter stays bound.
        if (allTweets != null) {
            if (allTweets.isEmpty())
                txt_no_elements.setVisibility(View.VISIBLE);
            else
                txt_no_elements.setVisibility(View.GONE);

            ItemTweetsAdapter adapter = new ItemTweetsAdapter(this, allTweets);
            rView.setAdapter(adapter);
        } else {
            txt_no_elements.setVisibility(View.VISIBLE);
        }
    }

    public void addUserTweets() {
        // The English locale lets day and month names in createdAt parse whatever the device
        // language.
        final SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        DbHelper dbHelper = new DbHelper(this);
        // Ids of tweets already listed are passed to getUserTweets.
        ArrayList<Long> checks = new ArrayList<>();
        for (int i = 0; i < allTweets.size(); i++) {
            checks.add(allTweets.get(i).getId());
        }
        ArrayList<Tweet> tweets = dbHelper.getUserTweets(checks);
        if (tweets != null) {
            allTweets.addAll(tweets);
            // Sorts newest first by comparing tweet2's time against tweet1's, e.g. tweet1 at 10:00
            // and tweet2 at 11:00 gives a positive result, so tweet1 goes after tweet2; a date
            // that fails to parse yields -1.
            Collections.sort(allTweets, new Comparator<Tweet>() {
                @Override
                public int compare(Tweet tweet1, Tweet tweet2) {
                    try {
                        Date d1 = format.parse(tweet2.createdAt);
                        Date d2 = format.parse(tweet1.createdAt);
                        return Long.compare(d1.getTime(), d2.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return -1;
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Resets skip only; when no next-page request is pending, onApiResult treats the result as
        // a fresh first page and stops the spinner.
        skip = 0;
        new Task_getTweets(getApplicationContext(), skip, take).execute();
    }

    @Override
    public void onApiResult(Intent data) {
        // Results without extras show a generic error; with extras, only ACTION_GET_TWEETS is
        // handled.
        Bundle b = data.getExtras();
        if (b != null) {
            if (data.getAction().equals(CONF.ACTION_GET_TWEETS)) {
                int result = b.getInt("result");
                String message = b.getString("error");

                // A non-null dialog means the task reported an error, so loadingMore and the
                // loader are released and another request can start.
                Dialog dialog = AMErrors.getErrorDialog(this, result, message);
                if (dialog != null) {
                    dialog.show();
                    loadingMore = false;
                    loader.setVisibility(View.GONE);
                } else {
                    // A pending next page is appended to both lists; otherwise the result replaces
                    // the feed.
                    if (loadingMore) {
                        ArrayList<Tweet> temps = (ArrayList<Tweet>) data.getSerializableExtra("tweets");
                        if (temps == null) {
                            noMoreLoading = true;
                            loadingMore = false;
                        } else {
                            // A short page ends paging, e.g. 7 of 20; the empty check is separate
                            // because 0 % 20 is 0.
                            if (temps.size() % take != 0) {
                                noMoreLoading = true;
                            }
                            if (temps.size() == 0) {
                                noMoreLoading = true;
                            }
                            loadingMore = false;
                            serverTweets.addAll(temps);
                            allTweets.addAll(temps);
                            // Merging stored tweets re-sorts allTweets newest first, so appended
                            // server tweets take their place by date.
                            addUserTweets();
                            // Adding the page size keeps skip equal to the server tweets received,
                            // e.g. 20 + 20 gives 40.
                            skip += temps.size();
                            Toast.makeText(this, (getString(R.string.successfully_loaded) + " "
                                    + Integer.toString(temps.size()) + " " + getString(R.string.more_tweets)), Toast.LENGTH_SHORT).show();
                            // The adapter already holds allTweets, so a notify is enough here,
                            // while the fresh path sets a new adapter.
                            rView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        serverTweets = (ArrayList<Tweet>) data.getSerializableExtra("tweets");
                        // A fresh result turns paging back on until a short page arrives.
                        noMoreLoading = false;
                        if (serverTweets != null) {
                            // A fresh result holds the first page, so skip here becomes the
                            // size of the first page.
                            skip = serverTweets.size();
                        } else {
                            skip = 0;
                        }
                        updateUIList();
                        loader.setVisibility(View.GONE);
                    }
                }

                // Runs after every ACTION_GET_TWEETS result, error or not, so the pull-to-refresh
                // spinner stops.
                srl_layout.setRefreshing(false);
            }
        } else {
            AMErrors.getGenericErrorDialog(this).show();
            loader.setVisibility(View.GONE);
            srl_layout.setRefreshing(false);
        }
    }
}
