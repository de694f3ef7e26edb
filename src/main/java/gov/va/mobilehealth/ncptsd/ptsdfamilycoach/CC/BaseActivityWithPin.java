/*
 * Base activity that locks screens to portrait and tracks, through static flags, whether the app
 * left the foreground and when. onStop marks a background move and stores the time in App unless
 * the window still counts as focused; onStart clears the mark and, if a PIN is set, works out the
 * seconds spent away. A back press also stores the time and makes the next focus loss count as
 * focused, so stepping back between screens is not read as leaving the app.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivityWithPin extends AppCompatActivity {

    /**
     * Static, so the value set by one activity's onStop is seen by the next activity's onStart.
     */
    public static boolean isAppWentToBg = false;
    public static boolean isWindowFocused = false;
    public static boolean isBackPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onStart() {
        applicationWillEnterForeground();
        super.onStart();
    }

    private void applicationWillEnterForeground() {
        if (isAppWentToBg) {
            isAppWentToBg = false;
            if (C_F_App.hasPIN(getApplicationContext())) {
                long lastCloseTimestamp = ((App) getApplication()).getLastClose();
                long back2In = System.currentTimeMillis() - lastCloseTimestamp;
                back2In = TimeUnit.MILLISECONDS.toSeconds(back2In);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        applicationdidenterbackground();
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Passes this activity's title, with any "heading" or "Heading" text removed and trimmed,
        // as the parent_activity extra; getTitle must not be null here.
        intent.putExtra("parent_activity", getTitle().toString().replaceAll("heading", "").replaceAll("Heading", "").trim());
        super.startActivityForResult(intent, requestCode);
    }

    public void applicationdidenterbackground() {
        if (!isWindowFocused) {
            isAppWentToBg = true;
            ((App) getApplication()).setLastClose(System.currentTimeMillis());
        }
    }

    @Override
    public void onBackPressed() {
        isBackPressed = true; 
        ((App) getApplication()).setLastClose(System.currentTimeMillis());
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        isWindowFocused = hasFocus;
        if (isBackPressed && !hasFocus) {
            isBackPressed = false;
            isWindowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

}
