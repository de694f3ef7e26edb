/*
 * Shows a Twitter account passed in the launching intent as a serialized TwitterUser under the
 * "user" extra: its circular avatar, name, @handle and follower and following counts. onCreate
 * reads the extra, binds the views, sizes the avatar, wires the two buttons and the toolbar, and
 * then calls updateUI to fill the views. The profile button tries the Twitter app's URI scheme
 * first and falls back to the web profile. The logout button asks for confirmation, logs out
 * through C_F_App and finishes with RESULT_OK.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.PicassoCircleTransformation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TwitterUser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_twitter_profile extends BaseActivityWithPinTracked{
	private LinearLayout layout_following, layout_followers;
	private ImageView img;
	private TextView txt_name, txt_screen_name, txt_following, txt_followers;
	private Button btn_profile, btn_logout;
	private TwitterUser user;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the intent has no extras, finish() is requested, but the rest of onCreate still
		// runs; user then stays null, and updateUI skips all binding.
		if (getIntent().getExtras() == null) { finish(); }
		// getSerializableExtra returns null when the "user" key is absent, which updateUI checks
		// for.
		user = (TwitterUser) getIntent().getSerializableExtra("user");
		
		
		setContentView(R.layout.act_twitter_profile);
		toolbar = (Toolbar) findViewById(R.id.twitter_account_toolbar);
		img = (ImageView) findViewById(R.id.twitter_account_img);
		txt_screen_name = (TextView) findViewById(R.id.twitter_account_txt_screen_name);
		txt_name = (TextView) findViewById(R.id.twitter_account_txt_name);
		txt_following = (TextView) findViewById(R.id.twitter_account_txt_following);
		txt_followers = (TextView) findViewById(R.id.twitter_account_txt_followers);
		btn_profile = (Button) findViewById(R.id.twitter_account_btn_profile);
		btn_logout = (Button) findViewById(R.id.twitter_account_btn_logout);
		layout_following = (LinearLayout) findViewById(R.id.twitter_account_layout_following);
		layout_followers = (LinearLayout) findViewById(R.id.twitter_account_layout_followers);
		
		// The avatar is a square one third of the screen width: if C_F.getScreenWidth gives 1080,
		// w is 360, so the image is 360 by 360.
		int w = C_F.getScreenWidth(this) / 3;
		img.getLayoutParams().width = w;
		img.getLayoutParams().height = w;
		
		btn_profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + user.getScreenName())));
				}
				catch (Exception e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + user.getScreenName())));
				}
			}
		});
		
		btn_logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				C_F.getAlertDialogBuilder(Act_twitter_profile.this, getString(R.string.really_logout))
						.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Yes clears the Twitter session, returns RESULT_OK to a caller
								// that started this screen for a result, and closes the screen.
								C_F_App.logoutTwitter(getApplicationContext());
								setResult(Activity.RESULT_OK);
								finish();
							}
						})
						.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// After No, TalkBack focus goes back to the logout button instead
								// of staying wherever the dismissed dialog left it.
								C_F_VERTICAL.focusTalkbackOn(btn_logout);
							}
						})
						.create().show();
			}
		});
		
		// getSupportActionBar() reads the bar installed by this call, so it has to come before the
		// calls below.
		setSupportActionBar(toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		
		updateUI();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes the screen without setting a result.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	public void updateUI() {
		// With a null user, nothing is bound and the views keep their layout defaults.
		if (user != null) {
			// Picasso loads the image asynchronously and crops it to a circle before setting it on
			// img.
			Picasso.with(this)
					.load(user.getImage().replace("_normal", ""))// larger image without the "_normal" suffix
					.transform(new PicassoCircleTransformation())
					.into(img);
			txt_name.setText(user.getName());
			txt_screen_name.setText("@" + user.getScreenName());
			txt_followers.setText(Integer.toString(user.getFollowers()));
			txt_following.setText(Integer.toString(user.getFollowing()));
			// The count containers get spoken descriptions such as "42 followers", so TalkBack
			// reads each number together with its label.
			layout_followers.setContentDescription(Integer.toString(user.getFollowers()) + " " + getString(R.string.followers));
			layout_following.setContentDescription(Integer.toString(user.getFollowing()) + " " + getString(R.string.following));
		}
	}
}
