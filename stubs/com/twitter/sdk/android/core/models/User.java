// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Twitter account as the API sends it. The profile image is read from profile_image_url_https,
 * or from profile_image_url when only that is sent.
 */
public class User implements Serializable {

    public final long id;
    public final String name;
    @SerializedName("screen_name")
    public final String screenName;
    @SerializedName(value = "profile_image_url_https", alternate = {"profile_image_url"})
    public final String profileImageUrl;
    @SerializedName("friends_count")
    public final int friendsCount;
    @SerializedName("followers_count")
    public final int followersCount;

    public User(long id, String name, String screenName, String profileImageUrl, int friendsCount, int followersCount) {
        this.id = id;
        this.name = name;
        this.screenName = screenName;
        this.profileImageUrl = profileImageUrl;
        this.friendsCount = friendsCount;
        this.followersCount = followersCount;
    }

    public long getId() {
        return id;
    }
}
