// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

import java.io.Serializable;

/**
 * A signed-in user, known by screen name.
 */
public class TwitterSession implements Serializable {

    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
