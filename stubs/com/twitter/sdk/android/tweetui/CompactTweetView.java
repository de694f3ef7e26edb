// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

/**
 * Shows a tweet as its author's name in bold above its text. The style passed in is the view's
 * default style, for example its background.
 */
public class CompactTweetView extends LinearLayout {

    private static final int PADDING_DP = 12;

    private final TextView txtAuthor;
    private final TextView txtText;

    public CompactTweetView(Context context, Tweet tweet, int styleResId) {
        super(context, null, 0, styleResId);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (PADDING_DP * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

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
        txtAuthor.setText(tweet.user != null ? tweet.user.name : null);
        txtText.setText(tweet.text);
    }
}
