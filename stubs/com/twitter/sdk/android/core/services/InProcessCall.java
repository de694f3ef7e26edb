// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

import java.util.concurrent.Callable;

import retrofit2.Call;

/**
 * A request to InProcessTwitter: it runs on the main thread after the caller returns, and its
 * answer, or the TwitterException it throws, goes to the callback.
 */
final class InProcessCall<T> implements Call<T> {

    private final Callable<T> request;

    InProcessCall(Callable<T> request) {
        this.request = request;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T answer;
                try {
                    answer = request.call();
                } catch (TwitterException e) {
                    callback.failure(e);
                    return;
                } catch (Exception e) {
                    callback.failure(new TwitterException(e.getMessage(), e));
                    return;
                }
                callback.success(new Result<>(answer));
            }
        });
    }
}
