// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

import java.io.Serializable;

/**
 * The user's OAuth access token and its secret.
 */
public class TwitterAuthToken implements Serializable {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
