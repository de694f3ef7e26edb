// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.models;

/**
 * Builds a Tweet. Nothing is set, so build gives an empty tweet with id 0.
 */
public class TweetBuilder {

    public Tweet build() {
        return new Tweet(null, 0L, null, null);
    }
}
