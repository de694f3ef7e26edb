// Stand-in for Twitter's API (a server that can't be had here), written from this project's
// callers of the Twitter Kit: the accounts and posts live in this process.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keeps the accounts signed in to and the posts made while the app runs. An account is made on
 * its first sign-in, named by its screen name, following no one and followed by no one. Post ids
 * grow with time, as the API's do, and createdAt has the API's text form.
 */
public final class InProcessTwitter {

    private static final Map<Long, User> USERS = new HashMap<>();
    private static final Map<Long, Tweet> TWEETS = new HashMap<>();
    private static long lastTweetId;

    private InProcessTwitter() {
    }

    /**
     * The account with this screen name, made with the given profile image if there is none yet.
     */
    public static synchronized User signIn(String screenName, String profileImageUrl) {
        for (User user : USERS.values()) {
            if (user.screenName.equals(screenName)) {
                return user;
            }
        }
        User user = new User();
        user.id = USERS.size() + 1;
        user.name = screenName;
        user.screenName = screenName;
        user.profileImageUrl = profileImageUrl;
        USERS.put(user.id, user);
        return user;
    }

    static synchronized User user(long id) {
        User user = USERS.get(id);
        if (user == null) {
            throw new TwitterException("Could not authenticate you.");
        }
        return user;
    }

    static synchronized Tweet post(long userId, String text) {
        lastTweetId = Math.max(lastTweetId + 1, System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Tweet tweet = new Tweet(format.format(new Date()), lastTweetId, text, user(userId));
        TWEETS.put(tweet.id, tweet);
        return tweet;
    }

    static synchronized Tweet status(long id) {
        Tweet tweet = TWEETS.get(id);
        if (tweet == null) {
            throw new TwitterException("No status found with that ID.");
        }
        return tweet;
    }
}
