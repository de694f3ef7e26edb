// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

import java.io.Serializable;

/**
 * The user's access token and its secret. The in-process API knows the user by id, so nothing reads them.
 */
public class TwitterAuthToken implements Serializable {

    public TwitterAuthToken(String token, String secret) {
    }
}
