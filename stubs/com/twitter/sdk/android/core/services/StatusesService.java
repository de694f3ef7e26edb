// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.concurrent.Callable;

import retrofit2.Call;

/**
 * The tweet endpoints, answered by InProcessTwitter: update posts as the session's user.
 */
public class StatusesService {

    private final TwitterSession session;

    public StatusesService(TwitterSession session) {
        this.session = session;
    }

    public Call<Tweet> show(final Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities) {
        return new InProcessCall<>(new Callable<Tweet>() {
            @Override
            public Tweet call() {
                return InProcessTwitter.status(id);
            }
        });
    }

    public Call<Tweet> update(final String status) {
        return new InProcessCall<>(new Callable<Tweet>() {
            @Override
            public Tweet call() {
                return InProcessTwitter.post(session.getUserId(), status);
            }
        });
    }
}
