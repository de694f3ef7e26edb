// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;

import retrofit2.Call;

/**
 * Twitter sign-in is not rebuilt here, so no request can be made as a user: every call reports
 * "not signed in" as a failure on the main thread.
 */
final class NotSignedInCall<T> implements Call<T> {

    @Override
    public void enqueue(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.failure(new TwitterException("Not signed in to Twitter."));
            }
        });
    }
}
