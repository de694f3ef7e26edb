// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Twitter account as the API sends it. The profile image is read from profile_image_url_https,
 * or from profile_image_url when only that is sent.
 */
public class User implements Serializable {

    public long id;
    public String name;
    @SerializedName("screen_name")
    public String screenName;
    @SerializedName(value = "profile_image_url_https", alternate = {"profile_image_url"})
    public String profileImageUrl;
    @SerializedName("friends_count")
    public int friendsCount;
    @SerializedName("followers_count")
    public int followersCount;

    public long getId() {
        return id;
    }
}
