// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The account endpoints, signed as the session's user.
 */
public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    /**
     * GET account/verify_credentials: the session user's own profile.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        Map<String, String> params = new HashMap<>();
        params.put("include_entities", String.valueOf(includeEntities));
        params.put("skip_status", String.valueOf(skipStatus));
        params.put("include_email", String.valueOf(includeEmail));
        return new SignedCall<>(session, "GET", "https://api.twitter.com/1.1/account/verify_credentials.json", params, User.class);
    }
}
