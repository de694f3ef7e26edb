/*
 * Shows the relaxation menu: five rows that each open an introduction screen, plus a toolbar star
 * that marks the relaxation tool as a favorite. onCreate wires every row to onClick, which matches
 * the tapped view's id and loads that row's content through Parser.getAudioContent. Deep breathing
 * and muscle relaxation go to Act_video_tool_intro with only the content extra. The three positive
 * imagery rows go to Act_audio_tool_intro with "mindfulness" also set to true. Favorite state is
 * read from DbHelper when the options menu is built and flipped when the star is pressed.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_relaxation extends BaseActivityWithPinTracked implements View.OnClickListener {

    private Toolbar toolbar;
    /**
     * Assigned in onCreateOptionsMenu, so updateFavorite and setUnsetFavorite work only once the
     * options menu exists.
     */
    private MenuItem item_fav;
    private LinearLayout layout_deep_breathing;
    private LinearLayout layout_muscle_relaxation;
    private LinearLayout layout_pimage_beach;
    private LinearLayout layout_pimage_country_road;
    private LinearLayout layout_pimage_forest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the lookups below, since each findViewById searches this layout.
        setContentView(R.layout.act_tool_relaxation);
        toolbar = (Toolbar) findViewById(R.id.relaxation_toolbar);
        layout_deep_breathing = (LinearLayout) findViewById(R.id.relaxation_layout_deep_breathing);
        layout_muscle_relaxation = (LinearLayout) findViewById(R.id.relaxation_layout_muscle_relaxation);
        layout_pimage_beach = (LinearLayout) findViewById(R.id.relaxation_layout_pimage_beach);
        layout_pimage_country_road = (LinearLayout) findViewById(R.id.relaxation_layout_pimage_country_road);
        layout_pimage_forest = (LinearLayout) findViewById(R.id.relaxation_layout_pimage_forest);

        // One listener serves all five rows; onClick separates them by view id.
        layout_deep_breathing.setOnClickListener(this);
        layout_muscle_relaxation.setOnClickListener(this);
        layout_pimage_beach.setOnClickListener(this);
        layout_pimage_country_road.setOnClickListener(this);
        layout_pimage_forest.setOnClickListener(this);

        // Must come before the getSupportActionBar calls, which would otherwise find no action
        // bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Refreshing right after inflation makes the star show the stored favorite state whenever
        // the menu is created.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and the favorite item return true as handled; anything else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow records the same back event as the system back button, then closes
                // the screen.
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
        // Logged before the default back handling closes the screen.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Each row is tested in turn through separate ifs; a view that matches none of them starts
        // nothing.
        if(v.getId() == layout_deep_breathing.getId()) {
            // The video rows still load through getAudioContent, keyed by a VIDEO_ constant, and
            // carry the result as an AudioToolContent in "content". No "mindfulness" extra is
            // added for them.
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.VIDEO_DEEP_BREATHING);
            Intent tool_intro = new Intent(getApplicationContext(), Act_video_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_muscle_relaxation.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.VIDEO_MUSCLE_RELAXATION);
            Intent tool_intro = new Intent(getApplicationContext(), Act_video_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_pimage_beach.getId()) {
            // Positive imagery rows use the audio intro screen and set "mindfulness" to true, the
            // same way the mindfulness menu's audio rows do.
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_POSITIVE_BEACH);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_pimage_country_road.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_POSITIVE_COUNTRY);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }

        if(v.getId() == layout_pimage_forest.getId()) {
            AudioToolContent audioToolContent = Parser.getAudioContent(getApplicationContext(), CONF.AUDIO_POSITIVE_FOREST);
            Intent tool_intro = new Intent(getApplicationContext(), Act_audio_tool_intro.class);
            tool_intro.putExtra("content", audioToolContent);
            tool_intro.putExtra("mindfulness", true);
            startActivity(tool_intro);
        }
    }

    /**
     * Reads the flag for TOOL_RELAXATION and sets the star to full with the "unset" title, or to
     * empty with the "set" title, so the title names what a press would do.
     */
    public void updateFavorite(){
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if(dbHelper.isToolFavorite(C_F_Tools.TOOL_RELAXATION)){
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Queries the database to decide the direction of the toggle. A favorite is deleted and the
     * star emptied; otherwise the id is added and the star filled. Each branch also logs the press
     * and announces the change for accessibility.
     */
    public void setUnsetFavorite(){
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if(dbHelper.isToolFavorite(C_F_Tools.TOOL_RELAXATION)){
            //If the tool is already a favorite
            //Unset it as a favorite
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            // Removing the tool id here is what makes the next updateFavorite or setUnsetFavorite
            // call see the tool as not a favorite.
            dbHelper.deleteTool(C_F_Tools.TOOL_RELAXATION);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            //Accessibility Code
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else{
            //If the tool is not already a favorite
            //Set it as a favorite
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            // After this insert, the next menu creation shows the filled star through
            // updateFavorite.
            dbHelper.addToolId(C_F_Tools.TOOL_RELAXATION);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            //Accessibility Code
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }
}
