/*
 * Keeps the system splash on screen, cancels all posted notifications, creates the notification
 * channel, starts tracking, and then routes the user after a delay. Routing runs through
 * splashHandler: onResume posts a STARTACTIVITY message delayed by CONF.SPLASHTIME, and onPause
 * removes it, so leaving early cancels routing and coming back restarts the delay. First-run users
 * go to the license screen, users without the set_initial_customization flag go to
 * Act_select_things, and the rest go to Act_start with this intent's extras forwarded. The splash
 * finishes in each case.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.multidex.MultiDex;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

public class Act_splash extends AppCompatActivity {
	private static final int STARTACTIVITY = 0;
	private Handler splashHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Handle the splash screen transition.
		SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
		// The condition always returns true, so the system splash covers the window until this
		// activity goes away.
		splashScreen.setKeepOnScreenCondition(() -> true);

		super.onCreate(savedInstanceState);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		setContentView(R.layout.act_splash);
		
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();
		
		// A Handler built with no Looper binds to the calling thread, here the main thread, so
		// handleMessage runs on the UI thread.
		splashHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case STARTACTIVITY:
						if (C_F.isFirstTimeApp(getApplicationContext())) {
							Intent intent = new Intent(getApplicationContext(), Act_license_agreement.class);
							startActivity(intent);
							finish();
						}
						else {

							if(C_F.getSharedPreferencesBoolean(Act_splash.this.getApplicationContext(), "set_initial_customization", false)) {
								

									Intent intent = new Intent(getApplicationContext(), Act_start.class);
									// Only the Act_start branch forwards the launching intent's
									// extras.
									if (getIntent().getExtras() != null) {
										intent.putExtras(getIntent().getExtras());
									}
									startActivity(intent);

							} else {
								Intent intent = new Intent(getApplicationContext(), Act_select_things.class);
								startActivity(intent);
							}

							finish();
						}
						break;
				}
				super.handleMessage(msg);
			}
		};

		C_F_App.createNotificationChannel(getApplicationContext());
		
		Heartbeat.initializeTracking(CONF.TRACKING_PROJECT_ID, CONF.TRACKING_DISPATCH_PERIOD, true);
		NewTrackingManager.trackAppOpening(this);
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install needs the attached base context, so it must follow
		// super.attachBaseContext.
		MultiDex.install(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Routing is scheduled SPLASHTIME after each resume.
		splashProcedure();
	}
	
	@Override
	protected void onPause() {
		// Dropping the pending message stops routing from firing while the activity is paused;
		// onResume posts a fresh one.
		splashHandler.removeMessages(STARTACTIVITY);
		super.onPause();
	}
	
	@Override
	public void onBackPressed() {
		// back is ignored on the splash screen
	}
	
	public void splashProcedure() {
		// Each call queues one more delayed STARTACTIVITY message; the onPause removal keeps it to
		// one per resume.
		Message msg = new Message();
		msg.what = STARTACTIVITY;
		splashHandler.sendMessageDelayed(msg, CONF.SPLASHTIME);
	}
}
