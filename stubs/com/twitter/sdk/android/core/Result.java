// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

/**
 * The data of a successful request.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
