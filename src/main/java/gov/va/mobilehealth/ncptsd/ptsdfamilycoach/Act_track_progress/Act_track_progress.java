/*
 * Hosts the track-progress screens in one container. onCreate places the starting fragment, and
 * other code pushes further fragments through addFragmentToStack, which uses the title as both tag
 * and back-stack name. A back-stack listener restores the toolbar title when the user goes back:
 * it reads the name of the entry now on top, or uses the track-progress title once the stack is
 * empty. The up button and back presses are reported to tracking before leaving, and the menu
 * opens a help screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress.Frag_track_progress;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_track_progress extends BaseActivityWithPin {
    private FrameLayout container;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_track_progress);

        toolbar = (Toolbar) findViewById(R.id.act_track_progress_toolbar);
        container = (FrameLayout) findViewById(R.id.act_track_progress_container);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            // Seeded with the count at registration so the first change can tell a push from a
            // pop.
            private int lastCount = getSupportFragmentManager().getBackStackEntryCount();

            @Override
            public void onBackStackChanged() {
                int count = getSupportFragmentManager().getBackStackEntryCount();
                boolean goingBack = count < lastCount;
                lastCount = count;
                // Only pops change the title here; e.g. after pushing A then B, the count goes
                // from 2 to 1 and the title becomes A, the name of entry 0.
                if (goingBack) { //is going back
                    // The starting fragment is not on the back stack, so a count of 0 means it is
                    // showing again.
                    if (count == 0) {
                        C_F_VERTICAL.setActivityTitle(Act_track_progress.this, getString(R.string.track_progress));
                        toolbar.setTitle(getString(R.string.track_progress));
                        // The window-state event makes accessibility services announce the new
                        // title.
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    } else {
                        String title = getSupportFragmentManager().getBackStackEntryAt(count-1).getName();
                        // Entries pushed with a null title keep the current toolbar title.
                        if (title != null) {
                            C_F_VERTICAL.setActivityTitle(Act_track_progress.this, title);
                            toolbar.setTitle(title);
                            getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        }
                    }
                }
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Placed without addToBackStack, so going back from it leaves the activity instead of
        // showing an empty container.
        transaction.replace(container.getId(), new Frag_track_progress());
        transaction.commitAllowingStateLoss();
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_track, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_track_help:
                NewTrackingManager.trackButtonPressed(this, "21882");
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.track_progress));
                intent.putExtra("adder", "track");
                intent.putExtra("file", CONF.HELP_TRACK);
                intent.putExtra("check", false);
                intent.putExtra("resImg", R.drawable.img_track);
                intent.putExtra("help", true);
                // This case has no return, so after starting the help screen control falls into
                // default and the superclass result is returned.
                startActivity(intent);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is reported before the superclass pops a fragment or closes the screen.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * The animations cover both the push and its later pop; the title given here is what the
     * listener reads back when the user returns to this entry.
     */
    public void addFragmentToStack(Fragment fragment, String title) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(container.getId(), fragment, title).addToBackStack(title).commitAllowingStateLoss();
    }
}
