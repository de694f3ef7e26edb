/*
 * Runs a multi-step flow for creating a feeling entry by swapping fragments in a single container.
 * The first step, Frag_my_feelings_choose_parent, is placed without a back stack entry; later
 * steps are pushed with addFragmentToStack. A back stack listener works out which step is showing
 * and records it in onChildren and onStress. onBackPressed uses those flags to either pop one step
 * or, on the first step, ask for confirmation through reallyExit. The Next text sends a
 * CONF.ACTION_NEXT broadcast instead of calling a fragment directly, and allFeelings is exposed so
 * the steps can share one list through the activity.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_choose_children;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_choose_parent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_stress;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Act_new_my_feeling extends BaseActivityWithPin {

    // To know if the activity is on children or stress fragment.
    private boolean onChildren = false;
    /**
     * Both flags are false only on the first step; any step after it sets onChildren.
     */
    private boolean onStress = false;

    private Toolbar toolbar;
    private TextView txt_next;
    private FrameLayout container;

    /**
     * Null until a step calls setAllFeelings; the activity itself never fills it.
     */
    private ArrayList<Feeling> allFeelings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_my_feeling);

        // Requesting the views
        toolbar = (Toolbar) findViewById(R.id.new_my_feeling_toolbar);
        txt_next = (TextView) findViewById(R.id.new_my_feeling_txt_next);
        container = (FrameLayout) findViewById(R.id.new_my_feeling_container);

        // The first step isn't added to the back stack, so the stack is empty while it shows.
        // commitAllowingStateLoss avoids an exception if the state has already been saved.
        // On recreation the fragment manager restores the current step and its back stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_my_feelings_choose_parent()).commitAllowingStateLoss();
        }
        else {
            // After recreation, any back stack entry means the user is past the first step.
            onChildren = getSupportFragmentManager().getBackStackEntryCount() > 0;
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

                // Equivalent to the back stack count being at least one, meaning the user is past
                // the first step.
                if (getSupportFragmentManager().getBackStackEntryCount() - 1 >= 0) {
                    // Treats the first fragment the manager holds as the visible step and compares
                    // its exact class, so subclasses fall through to the final branch.
                    Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                    if (fragment != null) {
                        if (fragment.getClass() == Frag_my_feelings_choose_parent.class) {
                            onStress = false;
                            onChildren = false;
                            getSupportActionBar().setHomeButtonEnabled(true);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        }
                        else if (fragment.getClass() == Frag_my_feelings_choose_children.class) {
                            onStress = false;
                            onChildren = true;
                            getSupportActionBar().setHomeButtonEnabled(true);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        }
                        else if (fragment.getClass() == Frag_my_feelings_stress.class) {
                            onStress = true;
                            onChildren = true;
                            getSupportActionBar().setHomeButtonEnabled(true);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        }
                        else {
                            // Any later step: the home button is hidden
                            onStress = true;
                            onChildren = true;
                            // On steps after stress, Up is hidden; back still pops one step
                            // because both flags are true.
                            getSupportActionBar().setHomeButtonEnabled(false);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        }
                    }
                }
                else {
                    // Nothing on the back stack: back on the first fragment
                    onChildren = false;
                    onStress = false;
                }

                // Announces the window change and moves TalkBack focus to the toolbar so screen
                // readers pick up the new step.
                getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                C_F_VERTICAL.focusTalkbackOn(toolbar);
            }
        });

        // Listener for the txt_next
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CONF.ACTION_NEXT);
                sendBroadcast(intent);
            }
        });

        // Setting up the toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public void onBackPressed() {
        // Past the first step, back pops one step without a dialog; for example, on the children
        // step it returns to the parent step. On the first step it asks before closing.
        if (onChildren || onStress) {
            super.onBackPressed();
        }
        else {
            reallyExit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Unlike back, Up asks for confirmation from any step instead of stepping back.
                reallyExit();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Replaces the current fragment with the given one and adds it to the back stack.
     *
     * @param fragment The fragment to be added.
     * @param fragTag A tag for the fragment.
     */
    public void addFragmentToStack(Fragment fragment, String fragTag) {
        // The four animations cover forward entry, forward exit, and their reverses on pop. The
        // tag names both the fragment and its back stack entry. Plain commit throws if called
        // after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit).replace(container.getId(), fragment, fragTag).addToBackStack(fragTag).commit();
    }

    /**
     * Dialog that asks the users if they really want to leave the current screen.
     */
    public void reallyExit() {
        // Yes closes the activity and drops all unsaved step input; Cancel only dismisses the
        // dialog and keeps the current step.
        C_F.getAlertDialogBuilder(this, getString(R.string.lose_unsaved_really_exit)).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    public ArrayList<Feeling> getAllFeelings() {
        return allFeelings;
    }

    public TextView getTxt_next() {
        return txt_next;
    }

    public void setAllFeelings(ArrayList<Feeling> allFeelings) {
        this.allFeelings = allFeelings;
    }

    /**
     * Replaces only the stored reference; the click listener set in onCreate stays on the original
     * view.
     */
    public void setTxt_next(TextView txt_next) {
        this.txt_next = txt_next;
    }
}
