/*
 * Hosts the things-to-try fragments in one container. It starts with a Frag_things_to_try built
 * from C_F_App.getCurFragTTT, and the public addFragmentToStack pushes further screens. Each
 * pushed transaction is named with its tag, and a back stack listener reads that name back to
 * retitle the toolbar and the activity; when the stack is empty it falls back to the things-to-try
 * string. The menu opens a help screen (Act_check_view) and a settings screen (Act_select_things
 * in customize mode), each logged through NewTrackingManager. finish also logs a back event.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_things_to_try.Frag_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_things_to_try extends BaseActivityWithPin {

    private Toolbar toolbar;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_things_to_try);

        toolbar = (Toolbar) findViewById(R.id.act_things_to_try_toolbar);
        container = (FrameLayout) findViewById(R.id.act_things_to_try_container);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Set the new title when pushing the new Fragments
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // num counts pushed transactions only, while the fragment list also holds the root
                // fragment. The guard below skips the update until the list is larger than num.
                // Example: after two pushes num is 2, and the title comes from entry 1, the name
                // given by the latest addFragmentToStack call.
                int num = getSupportFragmentManager().getBackStackEntryCount();
                if (getSupportFragmentManager().getFragments().size() > num) {
                    String name = null;
                    // With num at 0 the root fragment is showing again, so the fixed section title
                    // is restored.
                    if (num == 0) {
                        C_F_VERTICAL.setActivityTitle(Act_things_to_try.this, getString(R.string.things_to_try));
                        toolbar.setTitle(getString(R.string.things_to_try));
                        // Send accessibility
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                    else {
                        // Entries are indexed from 0, so the top of the stack is num - 1.
                        FragmentManager.BackStackEntry e = getSupportFragmentManager().getBackStackEntryAt(num - 1);
                        Fragment fragment = getSupportFragmentManager().getFragments().get(num);
                        name = e.getName();
                        // A transaction pushed with a null tag has no name, so the previous title
                        // stays in place.
                        if (name != null) {
                            C_F_VERTICAL.setActivityTitle(Act_things_to_try.this, name);
                            toolbar.setTitle(name);
                            // Send accessibility
                            getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        }
                    }
                }
            }
        });


        // First fragment to put in the list
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace clears whatever is in the container. As a result, the root fragment is rebuilt
        // from the value C_F_App.getCurFragTTT returns each time onCreate runs.
        ft.replace(container.getId(), Frag_things_to_try.newInstance(C_F_App.getCurFragTTT(getApplicationContext())));
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved. The transaction may be lost if that state is later restored.
        ft.commitAllowingStateLoss();

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_ttt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_ttt_help:
                NewTrackingManager.trackButtonPressed(this, "25922");
                // Help opens Act_check_view with extras giving the things-to-try title, the
                // CONF.HELP_TRY file, the header image, and the check and help flags.
                Intent helpIntent = new Intent(this, Act_check_view.class);
                helpIntent.putExtra("title", getString(R.string.things_to_try));
                helpIntent.putExtra("adder", "try");
                helpIntent.putExtra("file", CONF.HELP_TRY);
                helpIntent.putExtra("check", false);
                helpIntent.putExtra("help", true);
                helpIntent.putExtra("resImg", R.drawable.ttry_img);
                startActivity(helpIntent);
                // break lets this case reach super.onOptionsItemSelected, while settings returns
                // true directly.
                break;
            case R.id.action_ttt_settings:
                NewTrackingManager.trackButtonPressed(this, "26000");
                // The "customize" flag is the only extra; the screen is started from the
                // application context.
                Intent settingsIntent = new Intent(getApplicationContext(), Act_select_things.class);
                settingsIntent.putExtra("customize", true);
                startActivity(settingsIntent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Each call to finish, including the home button case above, logs a back event before the
        // activity closes.
        NewTrackingManager.trackBack();
        super.finish();
    }

    // Public functions


    /**
     * Add fragment to the stack
     */
    public void addFragmentToStack(Fragment frag, String tag) {
        // The four animations cover enter and exit plus their reverse when popped. The tag is also
        // the back stack entry name, which the listener shows as the toolbar title, so the tag
        // passed here becomes the visible title.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(container.getId(), frag, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * To set the header title for a tool/fragment
     */
    public void setActTitle(String title) {
        // Only the activity title takes the passed value; the toolbar keeps the things-to-try text
        // whatever title is given.
        C_F_VERTICAL.setActivityTitle(this, title);
        toolbar.setTitle(getString(R.string.things_to_try));
    }

}
