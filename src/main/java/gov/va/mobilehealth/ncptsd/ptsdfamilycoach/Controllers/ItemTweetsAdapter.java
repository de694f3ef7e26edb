/*
 * Shows a list of Tweet objects in a RecyclerView, each drawn as a CompactTweetView in the light
 * tweet style. Each holder's view is built once around an empty tweet, and onBindViewHolder then
 * gives it the list entry at that position, so the list is only read by index here.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.TweetBuilder;
import com.twitter.sdk.android.tweetui.CompactTweetView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class ItemTweetsAdapter extends
		RecyclerView.Adapter<ItemTweetsAdapter.TweetViewHolder> {

	private ArrayList<Tweet> tweets;
	private Activity activity;

	protected static final class TweetViewHolder extends RecyclerView.ViewHolder {

		public TweetViewHolder(CompactTweetView itemView) {
			super(itemView);

		}
	}

	public ItemTweetsAdapter(Activity activity, ArrayList<Tweet> tweets) {
		this.activity = activity;
		this.tweets = tweets;
	}

	/**
	 * The holder's view is the CompactTweetView itself, which onBindViewHolder casts back from
	 * itemView.
	 */
	public TweetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// The CompactTweetView constructor takes a tweet, so an empty built one is shown until
		// onBindViewHolder calls setTweet with the list entry.
		Tweet tweet = (new TweetBuilder()).build();

		final CompactTweetView compactView = new CompactTweetView(
				activity, tweet, R.style.tw__TweetLightStyle);

		// Keep the author avatar out of focus and accessibility traversal
		ImageView profileImageView = (ImageView) compactView
				.findViewById(R.id.tw__tweet_author_avatar);
		if (null != profileImageView) {
			profileImageView
					.setFocusable(false);
			profileImageView
					.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}

		return new TweetViewHolder(compactView);

	}

	public void onBindViewHolder(TweetViewHolder viewHolder, int i) {

		Tweet tweet = tweets.get(i);
		CompactTweetView itemView = (CompactTweetView) viewHolder.itemView;
		itemView.setTweet(tweet);

	}

	public int getItemCount() {

		return tweets.size();
	}

}
