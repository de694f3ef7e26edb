// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;

/**
 * The tweet endpoints. Without a real sign-in they answer "not signed in".
 */
public class StatusesService {

    public Call<Tweet> show(Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities) {
        return new NotSignedInCall<>();
    }

    public Call<Tweet> update(String status) {
        return new NotSignedInCall<>();
    }
}
