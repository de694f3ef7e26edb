// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.concurrent.Callable;

import retrofit2.Call;

/**
 * The account endpoints, answered by InProcessTwitter for the session's user.
 */
public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new InProcessCall<>(new Callable<User>() {
            @Override
            public User call() {
                return InProcessTwitter.user(session.getUserId());
            }
        });
    }
}
