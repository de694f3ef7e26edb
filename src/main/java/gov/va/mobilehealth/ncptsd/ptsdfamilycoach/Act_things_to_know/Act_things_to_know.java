/*
 * Hosts the things-to-know screen: onCreate sets the toolbar as the action bar with up navigation
 * and puts a Frag_things_to_know, built from C_F_App.getCurFragTTK, into the container without a
 * back stack entry. Later fragments pushed through addFragmentToStack replace that content and
 * record their tag as the back stack entry name. A back stack listener reads the top entry's name
 * to retitle the toolbar and hides the customize menu item while any entry is stacked. When the
 * stack empties it restores the default title and shows the item again.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know;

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

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_onboarding.Act_select_things;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_things_to_know.Frag_things_to_know;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_things_to_know extends BaseActivityWithPin {

    private Toolbar     toolbar;
    private FrameLayout container;

    /**
     * Customize menu item. It stays null until onCreateOptionsMenu runs, which is why the back
     * stack listener checks it before use.
     */
    private MenuItem item_customize;


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_things_to_know);

        toolbar = (Toolbar)findViewById(R.id.act_things_to_know_toolbar);
        container = (FrameLayout)findViewById(R.id.act_things_to_know_container);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after every push or pop. It keeps the toolbar title, the activity title and the
        // customize item in step with whichever fragment is on top.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener(){

            @Override
            public void onBackStackChanged(){

                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

                // A count of zero means only the initial fragment from onCreate is showing,
                // because that one is never added to the back stack.
                if(backStackCount == 0) {

                    if(item_customize != null)
                        item_customize.setVisible(true);

                    C_F_VERTICAL.setActivityTitle(Act_things_to_know.this, getString(R.string.things_to_know));
                    toolbar.setTitle(getString(R.string.things_to_know));
                    // Sends a window state event so screen readers announce the new title.
                    getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }
                else {

                    if(item_customize != null)
                        item_customize.setVisible(false);

                    // The name is the tag given to addFragmentToStack; after
                    // addFragmentToStack(frag, "Sleep") the top entry's name is "Sleep". A null
                    // name leaves the previous title in place.
                    String title = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1).getName();

                    if(title != null) {

                        C_F_VERTICAL.setActivityTitle(Act_things_to_know.this, title);
                        toolbar.setTitle(title);
                        getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    }
                }
            }
        });

        FragmentManager fm       = getSupportFragmentManager();
        FragmentTransaction trans    = fm.beginTransaction();
        Frag_things_to_know frag = Frag_things_to_know.newInstance(C_F_App.getCurFragTTK(getApplicationContext()));
        trans.replace(container.getId(), frag);
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved, at
        // the cost that the transaction may not survive a restore.
        trans.commitAllowingStateLoss();

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        getMenuInflater().inflate(R.menu.act_menu_ttk, menu);

        item_customize = menu.findItem(R.id.action_ttk_settings);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        Intent intent;

        int id = item.getItemId();

        if(id == android.R.id.home){
            // Home is routed through onBackPressed, so the toolbar arrow follows the same path as
            // the system back key.
            onBackPressed();
            return true;
        }
        else if(id == R.id.action_ttk_settings){
            NewTrackingManager.trackButtonPressed(getApplicationContext(), "26002");
            intent = new Intent(getApplicationContext(), Act_select_things.class);
            // Opens Act_select_things with the boolean extra "customize" set to true.
            intent.putExtra("customize", true);
            startActivity(intent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void finish(){

        // Tracks the exit before super.finish, so every path that ends in finish reports a back
        // event.
        NewTrackingManager.trackBack();
        super.finish();
    }


    /**
     * The tag serves as both the fragment tag and the back stack name, which the listener then
     * shows as the title. The four animations give enter and exit on push, and pop_enter and
     * pop_exit on back.
     */
    public void addFragmentToStack(Fragment frag, String tag){

        FragmentManager fm       = getSupportFragmentManager();
        FragmentTransaction trans  = fm.beginTransaction();

        trans.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        trans.replace(container.getId(), frag, tag);
        trans.addToBackStack(tag);
        trans.commitAllowingStateLoss();
    }


    public void setActTitle(String title){

        C_F_VERTICAL.setActivityTitle(this, title);
        // The toolbar text is always set to the things-to-know string here, while title goes only
        // to C_F_VERTICAL.setActivityTitle.
        toolbar.setTitle(getString(R.string.things_to_know));
    }
}
