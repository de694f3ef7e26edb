// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The tweet endpoints, signed as the session's user.
 */
public class StatusesService {

    private final TwitterSession session;

    public StatusesService(TwitterSession session) {
        this.session = session;
    }

    /**
     * GET statuses/show: one tweet by id, with its full text.
     */
    public Call<Tweet> show(Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("trim_user", String.valueOf(trimUser));
        params.put("include_my_retweet", String.valueOf(includeMyRetweet));
        params.put("include_entities", String.valueOf(includeEntities));
        params.put("tweet_mode", "extended");
        return new SignedCall<>(session, "GET", "https://api.twitter.com/1.1/statuses/show.json", params, Tweet.class);
    }

    /**
     * POST statuses/update: posts status as a new tweet, which comes back on success.
     */
    public Call<Tweet> update(String status) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        return new SignedCall<>(session, "POST", "https://api.twitter.com/1.1/statuses/update.json", params, Tweet.class);
    }
}
