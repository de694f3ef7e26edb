// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

/**
 * A screen to write a tweet as the session's user, starting from the given text. Once posted it
 * finishes with RESULT_OK and, as it goes (onDestroy, after the screen below has resumed and
 * registered its receivers), sends the in-app broadcast
 * "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" with the new tweet's id as the long
 * extra "EXTRA_TWEET_ID". A failed post is shown in a toast and the screen stays open. Back
 * finishes with RESULT_CANCELED.
 */
public class ComposerActivity extends Activity {

    private static final String EXTRA_SESSION = "EXTRA_SESSION";
    private static final String EXTRA_TEXT = "EXTRA_TEXT";
    private static final String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    private static final String EXTRA_TWEET_ID = "EXTRA_TWEET_ID";

    private TwitterSession session;
    private EditText edtText;
    private Button btnTweet;
    private Tweet posted;

    public static class Builder {

        private final Context context;
        private TwitterSession session;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(TwitterSession session) {
            this.session = session;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Intent createIntent() {
            Intent intent = new Intent(context, ComposerActivity.class);
            intent.putExtra(EXTRA_SESSION, session);
            intent.putExtra(EXTRA_TEXT, text);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = (TwitterSession) getIntent().getSerializableExtra(EXTRA_SESSION);
        setTitle("@" + session.getUserName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        edtText = new EditText(this);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The text is only set on first creation; afterwards the EditText restores its own.
        if (savedInstanceState == null) {
            String text = getIntent().getStringExtra(EXTRA_TEXT);
            if (text != null) {
                edtText.setText(text);
                edtText.setSelection(text.length());
            }
        }
        root.addView(edtText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        btnTweet = new Button(this);
        btnTweet.setText("Tweet");
        btnTweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postTweet();
            }
        });
        root.addView(btnTweet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void postTweet() {
        btnTweet.setEnabled(false);
        new TwitterApiClient(session).getStatusesService()
                .update(edtText.getText().toString())
                .enqueue(new Callback<Tweet>() {
                    @Override
                    public void success(Result<Tweet> result) {
                        posted = result.data;
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        btnTweet.setEnabled(true);
                        Toast.makeText(ComposerActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (posted != null) {
            Intent intent = new Intent(UPLOAD_SUCCESS);
            intent.putExtra(EXTRA_TWEET_ID, posted.getId());
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
    }
}
