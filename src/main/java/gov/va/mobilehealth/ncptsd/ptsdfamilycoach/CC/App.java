/*
 * Application subclass that sets up the process once: it initialises the Twitter kit with the
 * consumer key pair from CONF, clears a Twitter login while the need_to_logout flag is still set,
 * applies the stored usage-data choice to Heartbeat and registers AppLifecycleListener on the
 * process lifecycle. It also holds lastClose, the time in milliseconds that the PIN base
 * activities write on back presses and background moves.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import valrodor.Controllers.Heartbeat;

public class App extends MultiDexApplication {
    private long lastClose;

    @Override
    public void onCreate() {
        super.onCreate();

        TwitterConfig config = new TwitterConfig.Builder(this)
                .twitterAuthConfig(new TwitterAuthConfig(CONF.TW_CONSUMER, CONF.TW_SECRET))
                .build();
        Twitter.initialize(config);

        // The flag defaults to true, so the first launch logs out once and then stores false, and
        // later starts skip this block.
        if (C_F.getSharedPreferencesBoolean(getApplicationContext(), "need_to_logout", true)) {
            C_F_App.logoutTwitter(getApplicationContext());
            C_F.getSharedPreferencesEditor(getApplicationContext())
                    .putBoolean("need_to_logout", false).apply();
        }

        // Usage data switched off in Settings stays off from the process start, before the splash
        // and the observer below record anything.
        Heartbeat.setCollecting(C_F.getSharedPreferencesBoolean(getApplicationContext(), "usage_data_enabled", true));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener(getApplicationContext()));
    }

    public long getLastClose() {
        return lastClose;
    }

    public void setLastClose(long lastClose) {
        this.lastClose = lastClose;
    }
}
