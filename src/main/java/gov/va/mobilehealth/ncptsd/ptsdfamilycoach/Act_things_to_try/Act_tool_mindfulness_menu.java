/*
 * Shows the mindfulness menu screen: six tappable rows that each open an introduction screen for
 * one practice, plus a toolbar star that marks the whole mindfulness tool as a favorite. onCreate
 * binds the rows and sends every tap to onClick, which compares the tapped view's id against each
 * row. Five rows load an AudioToolContent through Parser and pass it to Act_audio_tool_intro; the
 * seated practice row opens its own intro screen with no extras. Favorite state lives in
 * DbHelper's store. It is read when the options menu is built and flipped when the star is
 * pressed, and the star's icon and title are kept in step with it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice.Act_seated_practice_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_mindfulness_menu extends BaseActivityWithPinTracked implements View.OnClickListener {

    /**
     * Kept as a field so setUnsetFavorite can make its accessibility announcement through it.
     */
    private Toolbar toolbar;
    /**
     * Assigned only in onCreateOptionsMenu, so updateFavorite and setUnsetFavorite, which write
     * its icon and title, rely on the options menu having been built first.
     */
    private MenuItem item_fav;
    private LinearLayout layout_mindful_breathing;
    private LinearLayout layout_seated_practice;
    private LinearLayout layout_mindful_walking;
    private LinearLayout layout_observe_thoughts;
    private LinearLayout layout_emotional_discomfort;
    private LinearLayout layout_loving_kindness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.act_tool_mindfulness_menu);
        toolbar = (Toolbar) findViewById(R.id.mindfulness_menu_toolbar);
        layout_mindful_breathing = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_mindful_breathing);
        layout_seated_practice = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_seated_practice);

        layout_mindful_walking = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_mindful_walking);
        layout_observe_thoughts = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_observe_thoughts);
        layout_emotional_discomfort = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_emotional_discomfort);
        layout_loving_kindness = (LinearLayout) findViewById(R.id.mindfulness_menu_layout_loving_kindness);

        // All six rows share this activity as their listener, so onClick tells them apart by view
        // id.
        layout_mindful_breathing.setOnClickListener(this);
        layout_seated_practice.setOnClickListener(this);
        layout_mindful_walking.setOnClickListener(this);
        layout_observe_thoughts.setOnClickListener(this);
        layout_emotional_discomfort.setOnClickListener(this);
        layout_loving_kindness.setOnClickListener(this);

        // The action bar exists only after setSupportActionBar, so the getSupportActionBar calls
        // that follow depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Calling updateFavorite right after inflating makes the star match the stored state each
        // time the menu is created. For example, a tool already saved as a favorite shows a filled
        // star on entry.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow logs the same back event as the system back button before closing
                // this screen.
                NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Logs the back navigation, then lets the superclass close the screen as usual.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Each tap is checked against every row in turn through separate ifs; a view whose id
        // matches none of the rows starts nothing.
        if(v.getId() == layout_mindful_breathing.getId()) {
            // The CONF key selects which audio content Parser loads. The result travels in the
            // "content" extra, with "mindfulness" set to true for the intro screen.
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_MINDFUL_BREATHING);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        // Seated practice has its own intro activity, so no content or flag is passed to it.
        if(v.getId() == layout_seated_practice.getId()) {
            startActivity(new Intent(getApplicationContext(), Act_seated_practice_intro.class));
        }

        if(v.getId() == layout_mindful_walking.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_MINDFUL_WALKING);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_observe_thoughts.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_OBSERVE_THOUGHTS);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_emotional_discomfort.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_EMOTIONAL_DISCOMFORT);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_loving_kindness.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_LOVING_KINDNESS);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }
    }

    /**
     * Reads the favorite flag for TOOL_PRACTICE_MINDFULNESS and shows either a filled star with
     * the "unset" title or an empty star with the "set" title. The title names the action a press
     * would take.
     */
    public void updateFavorite(){
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if(dbHelper.isToolFavorite(C_F_Tools.TOOL_PRACTICE_MINDFULNESS)){
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Asks the database first to decide which way to toggle. A favorite is logged, its tool id
     * deleted and the empty star shown; otherwise the press is logged, the id added and the filled
     * star shown. The icon is set directly here rather than by calling updateFavorite.
     */
    public void setUnsetFavorite(){
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if(dbHelper.isToolFavorite(C_F_Tools.TOOL_PRACTICE_MINDFULNESS)){
            //If the tool is already a favorite
            //Unset it as a favorite
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            // The tracking call above passes false as its second argument here, while the add
            // branch passes true.
            dbHelper.deleteTool(C_F_Tools.TOOL_PRACTICE_MINDFULNESS);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            //Accessibility Code
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else{
            //If the tool is not already a favorite
            //Set it as a favorite
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            dbHelper.addToolId(C_F_Tools.TOOL_PRACTICE_MINDFULNESS);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            //Accessibility Code
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }
}
