// Stand-in for Twitter Kit's sign-in screen (a sign-in service that is not rebuilt here),
// written from this project's callers.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.InProcessTwitter;

/**
 * Signs in to InProcessTwitter with the screen name typed in, no password asked, and finishes
 * with RESULT_OK and the account's id and screen name. Back finishes with RESULT_CANCELED. A new
 * account's profile image is the system's contact card icon.
 */
public class SignInActivity extends Activity {

    static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    static final String EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME";

    private EditText edtScreenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        edtScreenName = new EditText(this);
        edtScreenName.setHint("Screen name");
        edtScreenName.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(edtScreenName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button btnSignIn = new Button(this);
        btnSignIn.setText("Sign in");
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        root.addView(btnSignIn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void signIn() {
        String screenName = edtScreenName.getText().toString().trim();
        if (screenName.isEmpty()) {
            edtScreenName.setError("Enter a screen name");
            return;
        }
        User user = InProcessTwitter.signIn(screenName,
                "android.resource://" + getPackageName() + "/" + android.R.drawable.sym_contact_card);
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_USER_ID, user.id)
                .putExtra(EXTRA_SCREEN_NAME, user.screenName));
        finish();
    }
}
