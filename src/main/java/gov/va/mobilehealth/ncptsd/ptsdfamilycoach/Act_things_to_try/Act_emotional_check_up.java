/*
 * Shows nine emotion tiles; tapping one builds an AudioToolContent for that emotion's recording
 * and opens Act_audio_tool directly, with the emotion's colour as the mood. The toolbar carries a
 * favourite toggle stored through DbHelper under the TOOL_EMOTIONAL_CHECK_UP id. updateFavorite
 * syncs the menu icon with the stored state when the menu is created, and setUnsetFavorite flips
 * that state, updates the icon and title, and announces the change.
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_emotional_check_up extends BaseActivityWithPinTracked implements View.OnClickListener {

    private Toolbar toolbar;

    /**
     * Assigned in onCreateOptionsMenu, so updateFavorite and setUnsetFavorite work only after the
     * menu exists.
     */
    private MenuItem item_fav;

    private LinearLayout layout_angry, layout_frustrated, layout_glad, layout_afraid, layout_tense,
            layout_happy, layout_gloomy, layout_tired, layout_satisfied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_emotional_check_up);

        toolbar = (Toolbar) findViewById(R.id.emotional_checkup_toolbar);

        layout_angry = (LinearLayout) findViewById(R.id.emotional_checkup_layout_angry);
        layout_frustrated = (LinearLayout) findViewById(R.id.emotional_checkup_layout_frustrated);
        layout_glad = (LinearLayout) findViewById(R.id.emotional_checkup_layout_glad);
        layout_afraid = (LinearLayout) findViewById(R.id.emotional_checkup_layout_afraid);
        layout_tense = (LinearLayout) findViewById(R.id.emotional_checkup_layout_tense);
        layout_happy = (LinearLayout) findViewById(R.id.emotional_checkup_layout_happy);
        layout_gloomy = (LinearLayout) findViewById(R.id.emotional_checkup_layout_gloomy);
        layout_tired = (LinearLayout) findViewById(R.id.emotional_checkup_layout_tired);
        layout_satisfied = (LinearLayout) findViewById(R.id.emotional_checkup_layout_satisfied);

        layout_angry.setOnClickListener(this);
        layout_frustrated.setOnClickListener(this);
        layout_glad.setOnClickListener(this);
        layout_afraid.setOnClickListener(this);
        layout_tense.setOnClickListener(this);
        layout_happy.setOnClickListener(this);
        layout_gloomy.setOnClickListener(this);
        layout_tired.setOnClickListener(this);
        layout_satisfied.setOnClickListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        // Syncs the icon and title with the stored favourite state each time the menu is built.
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        // Any other item is handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the nine layouts register this listener, and each branch checks one layout's id and
        // fills the content and the mood extra for it.
        AudioToolContent content = null;
        Intent intent = new Intent(getApplicationContext(), Act_audio_tool.class);

        if (v.getId() == layout_angry.getId()) {
            content = new AudioToolContent(getString(R.string.angry), "angry_tool", "", "angry", "emotional/angry.mp3");
            // The mood extra is a colour resource id, which the player resolves to tint the image
            // background. No mindfulness extra is sent, so the player defaults it to false.
            intent.putExtra("mood", R.color.c_angry);
        }
        if (v.getId() == layout_frustrated.getId()) {
            content = new AudioToolContent(getString(R.string.frustrated),
                                              "frustrated_tool",
                                              "",
                                              "frustrated",
                                              "emotional/frustrated.mp3");
            intent.putExtra("mood", R.color.c_frustrated);
        }
        if (v.getId() == layout_glad.getId()) {
            content = new AudioToolContent(getString(R.string.glad), "grateful_tool", "", "glad", "emotional/glad.mp3");
            intent.putExtra("mood", R.color.c_grateful);
        }
        if (v.getId() == layout_afraid.getId()) {
            content = new AudioToolContent(getString(R.string.afraid),
                                              "afraid_tool",
                                              "",
                                              "afraid",
                                              "emotional/afraid.mp3");
            intent.putExtra("mood", R.color.c_afraid);
        }
        if (v.getId() == layout_tense.getId()) {
            content = new AudioToolContent(getString(R.string.tense), "tense_tool", "", "tense", "emotional/tense.mp3");
            intent.putExtra("mood", R.color.c_tense);
        }
        if (v.getId() == layout_happy.getId()) {
            content = new AudioToolContent(getString(R.string.happy), "happy_tool", "", "happy", "emotional/happy.mp3");
            intent.putExtra("mood", R.color.c_happy);
        }
        if (v.getId() == layout_gloomy.getId()) {
            content = new AudioToolContent(getString(R.string.gloomy),
                                              "gloomy_tool",
                                              "",
                                              "gloomy",
                                              "emotional/gloomy.mp3");
            intent.putExtra("mood", R.color.c_gloomy);
        }
        if (v.getId() == layout_tired.getId()) {
            content = new AudioToolContent(getString(R.string.tired), "tired_tool", "", "tired", "emotional/tired.mp3");
            intent.putExtra("mood", R.color.c_tired);
        }
        if (v.getId() == layout_satisfied.getId()) {
            content = new AudioToolContent(getString(R.string.satisfied),
                                              "satisfied_tool",
                                              "",
                                              "satisfied",
                                              "emotional/satisfied.mp3");
            intent.putExtra("mood", R.color.c_satisfied);
        }

        intent.putExtra("content", content);
        // This screen stays open, so going back from the player returns to the tiles.
        startActivity(intent);

    }

    public void updateFavorite() {
        // A fresh DbHelper is created for each call, and it is only read here.
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (dbHelper.isToolFavorite(C_F_Tools.TOOL_EMOTIONAL_CHECK_UP)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Reads the current stored state, then does the opposite: it removes or adds the tool id and
     * switches the icon and title to match the new state.
     */
    public void setUnsetFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (dbHelper.isToolFavorite(C_F_Tools.TOOL_EMOTIONAL_CHECK_UP)) {
            // The second tracking argument is false in this removal branch and true in the add
            // branch.
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            dbHelper.deleteTool(C_F_Tools.TOOL_EMOTIONAL_CHECK_UP);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            // The change is announced, because the icon swap alone is not spoken by TalkBack.
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            dbHelper.addToolId(C_F_Tools.TOOL_EMOTIONAL_CHECK_UP);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }
}
