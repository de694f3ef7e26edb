// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

/**
 * Entry point of the kit.
 */
public class Twitter {

    private Twitter() {
    }

    /**
     * Sets up TwitterCore with the config's keys. Each call starts a new TwitterCore, so no
     * session is active afterwards.
     */
    public static void initialize(TwitterConfig config) {
        TwitterCore.initialize(config.authConfig);
    }
}
