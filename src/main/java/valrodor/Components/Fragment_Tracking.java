/*
 * A fragment that measures how long it stays visible and reports that time with its title and
 * parent name through NewTrackingManager.trackEndView when it stops. onStart records a start time
 * and posts a 100 ms delayed task that fills parent_name from the host activity's
 * "parent_activity" extra and actTitle from the activity title. onStop cancels that task, reports
 * the elapsed seconds, then resets recorded actions. The overridden startActivity methods put this
 * fragment's title into the started intent's "parent_activity" extra, which the delayed task of a
 * Fragment_Tracking there can read.
 */
package valrodor.Components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

public class Fragment_Tracking extends Fragment {
    private String actTitle;

    private String parent_name;
    private long startTime;
    private boolean noParent = false;
    private Handler handler;

    @Override
    public void onStart() {
        startTime = System.currentTimeMillis();
        // A Handler created with no arguments binds to the current thread's looper, so the task
        // below runs on that thread.
        handler = new Handler();
        handler.postDelayed(()-> {

            // The intent is consulted only when setParent_name has not already supplied a name and
            // setNoParent(true) has not been called.
            if(getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && parent_name == null && !noParent){
                parent_name = getActivity().getIntent().getStringExtra("parent_activity");
            }

            if(actTitle == null && getActivity() != null && getActivity().getTitle() != null){
                actTitle = getActivity().getTitle().toString();
            }

            // The start time is reset after the 100 ms delay, so the wait is not counted in the
            // reported time.
            startTime = System.currentTimeMillis();
        }, 100);

        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        if (handler != null) {
            // Removing all callbacks stops a delayed task that has not run yet from changing
            // fields after the fragment stops.
            handler.removeCallbacksAndMessages(null);
        }
        long endTime = System.currentTimeMillis();
        // Conversion truncates to whole seconds, for example 2999 ms becomes 2 s.
        long time = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
        if (actTitle != null){
            // Every occurrence of "heading" and "Heading" is removed, so "News heading" is
            // reported as "News".
            String title = actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim();
            NewTrackingManager.trackEndView(getActivity(), title.trim(), parent_name, time);
        }
        // This reset runs whether or not a view was reported.
        NewTrackingManager.initializeActionsAndResults();
        super.onStop();
    }

    public void setParent_name(String parent_name){
        if(parent_name != null){
            this.parent_name = parent_name.replaceAll("heading", "").replaceAll("Heading", "").trim();
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if(actTitle == null){
            // The fragment must be attached here, since getActivity() is dereferenced without a
            // null check.
            actTitle = getActivity().getTitle().toString();
        }

        // The same heading stripping as in onStop keeps the parent name consistent with the
        // reported titles.
        intent.putExtra("parent_activity", actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim());
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if(actTitle == null){
            actTitle = getActivity().getTitle().toString();
        }

        // It sets the same extra as startActivity, so screens started for a result also learn
        // their parent.
        intent.putExtra("parent_activity", actTitle.replaceAll("heading", "").replaceAll("Heading", "").trim());
        super.startActivityForResult(intent, requestCode, options);
    }

    public String getActTitle() {
        return actTitle;
    }

    public String getParent_name() {
        return parent_name;
    }

    public boolean isNoParent() {
        return noParent;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    /**
     * To have any effect it must be set before the delayed task in onStart runs.
     */
    public void setNoParent(boolean noParent) {
        this.noParent = noParent;
    }
}
