/*
 * Tracks view time for an activity. onStart schedules a capture of the parent name, title and
 * start time, and onStop reports the elapsed whole seconds to NewTrackingManager.trackEndView,
 * then resets. Both startActivity overrides pass this screen's cleaned title as the
 * "parent_activity" extra, which the child reads as its parent name.
 */
package valrodor.Components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

/**
 * Activity that reports how long it was shown, under its title and the title of the screen that
 * opened it. The activity counterpart of Fragment_Tracking.
 */
public class Activity_Tracking extends AppCompatActivity {
    /**
     * Set once and never cleared, so the first title captured is kept across restarts.
     */
    private String actTitle;

    private String parent_name;
    /**
     * Zero means no capture since the last stop, and onStop then reports nothing.
     */
    private long startTime;
    private final Handler handler = new Handler();

    @Override
    protected void onStart() {
        // Runs 100 ms later on this thread's looper, so a title set while the screen starts is
        // the one recorded.
        handler.postDelayed(()-> {

            if(getIntent() != null && getIntent().getExtras() != null && parent_name == null){
                parent_name = getIntent().getStringExtra("parent_activity");
            }

            if(actTitle == null && getTitle() != null){
                actTitle = getTitle().toString();
            }

            startTime = System.currentTimeMillis();
        }, 100);

        super.onStart();
    }

    @Override
    protected void onStop() {
        // A stop within 100 ms of start cancels the capture, so startTime stays 0 and nothing is
        // reported.
        handler.removeCallbacksAndMessages(null);
        long endTime = System.currentTimeMillis();
        // Truncates: 2999 ms gives 2 seconds.
        long time = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
        if (actTitle != null && startTime != 0){
            // For example, "Help Heading" becomes "Help".
            String title = actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim();
            NewTrackingManager.trackEndView(this, title, parent_name, time);
        }
        startTime = 0;
        // Runs on every stop, even when no view was reported.
        NewTrackingManager.initializeActionsAndResults();
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Covers a launch before the delayed capture has run.
        if(actTitle == null){
            actTitle = getTitle().toString();
        }

        intent.putExtra("parent_activity", actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim());
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if(actTitle == null){
            actTitle = getTitle().toString();
        }

        intent.putExtra("parent_activity", actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim());
        super.startActivityForResult(intent, requestCode, options);
    }
}
