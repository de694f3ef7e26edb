// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.tweetui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Shows a tweet as its author's avatar and name in bold above its text. Tapping the avatar opens
 * the author's profile. The style passed in is the view's default style, for example its
 * background.
 */
public class CompactTweetView extends LinearLayout {

    private static final int PADDING_DP = 12;

    private final ImageView imgAvatar;
    private final TextView txtAuthor;
    private final TextView txtText;
    private Tweet tweet;

    public CompactTweetView(Context context, Tweet tweet, int styleResId) {
        super(context, null, 0, styleResId);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (PADDING_DP * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        imgAvatar = new ImageView(getContext());
        imgAvatar.setId(R.id.tw__tweet_author_avatar);
        imgAvatar.setImageResource(R.drawable.twitter_icon);
        imgAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAuthorProfile();
            }
        });
        addView(imgAvatar, new LayoutParams(3 * padding, 3 * padding));

        txtAuthor = new TextView(getContext());
        txtAuthor.setTypeface(txtAuthor.getTypeface(), Typeface.BOLD);
        addView(txtAuthor);

        txtText = new TextView(getContext());
        addView(txtText);

        setTweet(tweet);
    }

    /**
     * A tweet without a user, such as an empty built one, shows no author.
     */
    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        txtAuthor.setText(tweet.user != null ? tweet.user.name : null);
        txtText.setText(tweet.text);
    }

    /**
     * The profile opens in whatever app handles twitter.com links; with none, nothing happens.
     */
    private void openAuthorProfile() {
        if (tweet.user == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + tweet.user.screenName));
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app for the link
        }
    }
}
