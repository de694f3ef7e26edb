/*
 * Lets the user choose the slideshow interval and transition effect. The saved values are copied
 * into time and transition on open, and only those fields change until Save is tapped. Two popup
 * menus set the fields and refresh each row's text and TalkBack description. Save writes both
 * values through C_F_App, records a tracking event with the transition name and the seconds, and
 * closes. The toolbar's close button finishes without writing anything, so any changes are
 * discarded.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_slideshow_settings extends BaseActivityWithPinTracked implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView txt_seconds, txt_transition, txt_save;
    private LinearLayout layout_time, layout_transition_effects;

    /**
     * Pending interval in seconds; it is shown and edited here but stored only when Save is
     * tapped.
     */
    private int time;
    /**
     * Pending transition code, one of the CONF animation constants that the fullscreen slideshow
     * switches on.
     */
    private int transition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_slideshow_settings);
        toolbar = (Toolbar) findViewById(R.id.slideshow_settings_toolbar);
        txt_seconds = (TextView) findViewById(R.id.slideshow_settings_txt_seconds);
        txt_transition = (TextView) findViewById(R.id.slideshow_settings_txt_transition);
        txt_save = (TextView) findViewById(R.id.slideshow_settings_txt_save);
        layout_time = (LinearLayout) findViewById(R.id.slideshow_settings_layout_seconds);
        layout_transition_effects = (LinearLayout) findViewById(R.id.slideshow_settings_layout_transition);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow is replaced by a close icon and labelled as cancel, matching
        // onOptionsItemSelected, which finishes without saving.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
        getSupportActionBar().setHomeActionContentDescription(R.string.cancel);
        layout_time.setOnClickListener(this);
        layout_transition_effects.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        // Starting from the stored values means tapping Save without changes writes the same
        // values back.
        time = C_F_App.getCurSlideshowTime(getApplicationContext());
        transition = C_F_App.getCurSlideshowAnim(getApplicationContext());
        updateUI();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds each row's visible text and a longer spoken description. For a time of 15, that is
     * the time label, then 15, the seconds word, and the button word.
     */
    public void updateUI() {
        txt_seconds.setText(Integer.toString(time) + " " + getString(R.string.seconds));
        layout_time.setContentDescription(getString(R.string.time) + " " + Integer.toString(time) + " " + getString(R.string.seconds) + " " + getString(R.string.button));
        txt_transition.setText(C_F_App.getTransitionName(getApplicationContext(), transition));
        layout_transition_effects.setContentDescription(getString(R.string.transition_effect) + " " + C_F_App.getTransitionName(getApplicationContext(), transition) + " " + getString(R.string.button));
    }


    @Override
    public void onClick(View v) {
        // Separate ifs compare the clicked id against each of the three rows in turn.
        if (v.getId() == layout_time.getId()) {
            showTimes();
        }
        if (v.getId() == layout_transition_effects.getId()) {
            showTransitions();
        }
        if (v.getId() == txt_save.getId()) {
            // Both values are stored before tracking and finish, so the fullscreen slideshow reads
            // the new interval on its next tick and the new animation on its next switch.
            C_F_App.setCurSlideshowTime(getApplicationContext(), time);
            C_F_App.setCurSlideshowAnim(getApplicationContext(), transition);
            C_TrackingManager.trackSlideshowSettings(getApplicationContext(), C_F_App.getTransitionName(getApplicationContext(), transition), time);
            finish();
        }
    }


    //time (5,15,30,45,60)
    public void showTimes() {
        // Anchored to the time row and right-aligned; picking an item only updates the pending
        // field and the display.
        PopupMenu timesPopupMenu = new PopupMenu(Act_slideshow_settings.this, layout_time, Gravity.RIGHT);
        MenuInflater menuInflater = timesPopupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_times, timesPopupMenu.getMenu());
        timesPopupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Returns TalkBack focus to the row whenever the menu closes, including when
                // nothing is picked.
                C_F_VERTICAL.focusTalkbackOn(layout_time);
            }
        });

        timesPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // An item not listed here leaves time unchanged, because the switch has no
                // default.
                switch (item.getItemId()) {
                    case R.id.times_5:
                        time = 5;
                        break;
                    case R.id.times_15:
                        time = 15;
                        break;
                    case R.id.times_30:
                        time = 30;
                        break;
                    case R.id.times_45:
                        time = 45;
                        break;
                    case R.id.times_60:
                        time = 60;
                        break;
                }
                // Repeats the time part of updateUI so only the time row is refreshed.
                txt_seconds.setText(Integer.toString(time) + " " + getString(R.string.seconds));
                layout_time.setContentDescription(getString(R.string.time) + " " + Integer.toString(time) + " " + getString(R.string.seconds) + " " + getString(R.string.button));
                C_F_VERTICAL.focusTalkbackOn(layout_time);
                // Returning false reports the item click as not handled to PopupMenu.
                return false;
            }
        });
        timesPopupMenu.show();
    }


    //transition effects (slide, crossfade, fade to white)
    public void showTransitions() {
        // Follows the same pattern as showTimes, anchored to the transition row.
        PopupMenu transitionsPopupMenu = new PopupMenu(Act_slideshow_settings.this, layout_transition_effects, Gravity.RIGHT);
        MenuInflater menuInflater = transitionsPopupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_transitions, transitionsPopupMenu.getMenu());
        transitionsPopupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                C_F_VERTICAL.focusTalkbackOn(layout_transition_effects);
            }
        });

        transitionsPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each item maps to a CONF constant; the crossfade item stores ANIM_FADE, which
                // setSwitcherAnimation runs as a 1000 ms crossfade.
                switch (item.getItemId()) {
                    case R.id.trans_slide:
                        transition = CONF.ANIM_SLIDE;
                        break;
                    case R.id.trans_fade_to_white:
                        transition = CONF.ANIM_FADE_TO_WHITE;
                        break;
                    case R.id.trans_crossfade:
                        transition = CONF.ANIM_FADE;
                        break;
                }


                // The displayed name is derived from the code through C_F_App, so the row text and
                // the spoken description match the value that Save will store.
                txt_transition.setText(C_F_App.getTransitionName(getApplicationContext(), transition));
                layout_transition_effects.setContentDescription(getString(R.string.transition_effect) + " " + C_F_App.getTransitionName(getApplicationContext(), transition) + " " + getString(R.string.button));
                C_F_VERTICAL.focusTalkbackOn(layout_transition_effects);
                return false;
            }
        });
        transitionsPopupMenu.show();
    }
}
