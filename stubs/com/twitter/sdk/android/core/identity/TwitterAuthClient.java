// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs in through the stand-in's SignInActivity. The activity that called authorize passes its
 * results to onActivityResult, which makes the session, sets it active and calls success; leaving
 * the sign-in screen without signing in calls failure.
 */
public class TwitterAuthClient {

    static final int REQUEST_SIGN_IN = 4101;

    private Callback<TwitterSession> callback;

    public TwitterAuthClient() {
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), REQUEST_SIGN_IN);
    }

    /**
     * Results for other requests are left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SIGN_IN || callback == null) {
            return;
        }
        Callback<TwitterSession> pending = callback;
        callback = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            pending.failure(new TwitterException("Sign-in was cancelled."));
            return;
        }
        TwitterSession session = new TwitterSession(new TwitterAuthToken("", ""),
                data.getLongExtra(SignInActivity.EXTRA_USER_ID, -1),
                data.getStringExtra(SignInActivity.EXTRA_SCREEN_NAME));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        pending.success(new Result<>(session));
    }
}
