/*
 * Same foreground and background bookkeeping as BaseActivityWithPin, built on Activity_Tracking
 * and without the portrait lock; its static flags are separate fields, so they are not shared with
 * BaseActivityWithPin subclasses, though both write lastClose in App.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import valrodor.Components.Activity_Tracking;

public abstract class BaseActivityWithPinTracked extends Activity_Tracking {

    public static boolean isAppWentToBg = false;
    public static boolean isWindowFocused = false;
    public static boolean isBackPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        applicationWillEnterForeground();
        super.onStart();
    }

    /**
     * Elapsed time is now minus lastClose, converted to seconds; for example, 90000 ms away gives
     * 90.
     */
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * isWindowFocused is false after focus is lost, but when the back key caused the loss it was
     * forced to true, so this onStop leaves isAppWentToBg unset.
     */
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
