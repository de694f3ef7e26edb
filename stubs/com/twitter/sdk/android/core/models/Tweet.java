// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tweet as the API sends it. createdAt keeps the API's text form, for example
 * "Wed Oct 10 20:19:24 +0000 2018". The text is read from text, or from full_text in extended mode.
 */
public class Tweet implements Serializable {

    @SerializedName("created_at")
    public final String createdAt;
    public final long id;
    @SerializedName(value = "text", alternate = {"full_text"})
    public final String text;
    public final User user;

    public Tweet(String createdAt, long id, String text, User user) {
        this.createdAt = createdAt;
        this.id = id;
        this.text = text;
        this.user = user;
    }

    public long getId() {
        return id;
    }
}
