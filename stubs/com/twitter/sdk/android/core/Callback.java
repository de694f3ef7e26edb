// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

/**
 * Receives the outcome of a request on the main thread: success with its data, or failure.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
