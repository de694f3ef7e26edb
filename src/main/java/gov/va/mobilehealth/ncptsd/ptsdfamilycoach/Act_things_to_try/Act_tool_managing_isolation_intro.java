/*
 * Intro screen fixed to the tool loaded from content_50001.json. It uses the same act_check_view
 * layout as the generic intro but continues to an audio player instead of a tool activity.
 * onCreate loads the tool with Parser.getTool and fills the image, toolbar and intro text from it.
 * onClick records the tool id when the hidden, pre-ticked checkbox is set, then startActivityAfter
 * builds AudioToolContent from CONF.AUDIO_MANAGING_ISOLATION and opens Act_audio_tool. The menu
 * adds a favorite toggle: updateFavorite and setUnsetFavorite both read DbHelper's favorite state
 * for C_F_Tools.TOOL_MANAGING_ISOLATION and keep the menu icon and title in step with it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;

import valrodor.Controllers.NewTrackingManager;

/**
 * Only for the Managing Isolation tool
 * Continues to the audio content
 */
public class Act_tool_managing_isolation_intro extends BaseActivityWithPinTracked implements View.OnClickListener {

    private Toolbar toolbar;

    private ImageView img;

    private LinearLayout layout_content;
    private LinearLayout layout_check;
    private AppCompatCheckBox checkBox;
    private ButtonPlus btn_continue;

    /**
     * Loaded from a fixed asset path rather than from an intent extra; every later step in
     * onCreate reads it.
     */
    private Tool tool;

    /**
     * Set in onCreateOptionsMenu. updateFavorite and setUnsetFavorite both write to it, so the
     * menu must exist before they run.
     */
    private MenuItem item_fav;

    private boolean noContinue = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_check_view);

        // Load the tool data
        tool = Parser.getTool(getApplicationContext(), CONF.DIR_THINGS_TO_TRY + File.separator + "content_50001.json");

        toolbar = (Toolbar) findViewById(R.id.check_view_toolbar);
        img = (ImageView) findViewById(R.id.check_view_img);
        layout_content = (LinearLayout) findViewById(R.id.check_view_layout_content);
        layout_check = (LinearLayout) findViewById(R.id.check_view_layout_check);
        checkBox = (AppCompatCheckBox) findViewById(R.id.check_view_checkbox);
        btn_continue = (ButtonPlus) findViewById(R.id.check_view_btn_continue);

        layout_check.setOnClickListener(this);
        btn_continue.setOnClickListener(this);

        // Hide the check layout
        layout_check.setVisibility(View.GONE);

        // Set check as default
        checkBox.setChecked(true);

        // Set image
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;
        // Uses the same sizing as the generic intro: the image is half the screen width tall, and
        // it is hidden when the tool has no image name.
        if (tool.getImg() != null) {
            Glide.with(getApplicationContext())
                    .load(C_F.getResourceDrawableFromName(this, tool.getImg()))
                    .into(img);
        }
        else img.setVisibility(View.GONE);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(tool.getDisplay_title());

        // The intro asset is chosen by the loaded tool's own id. The file read therefore follows
        // whatever id content_50001.json holds, not the number in that file name.
        String fileTxt = C_F.readAssetsFile(this, CONF.DIR_THINGS_TO_TRY_INTRO + File.separator + "intro_" + Integer.toString(tool.getId()) + ".json");
        if (fileTxt != null) {
            // Set data
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, fileTxt, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);
        }
        else{
            // With no intro text the screen shows the tool_not_set_yet error through
            // C_F.showAlertDialogForErrorAndExit instead of parsing content.
            C_F.showAlertDialogForErrorAndExit(this, getString(R.string.tool_not_set_yet));
        }

        if (noContinue) {
            btn_continue.setVisibility(View.GONE);
        }

        // Unlike the generic intro, the activity title here never gets the intro suffix.
        C_F_VERTICAL.setActivityTitle(this, tool.getDisplay_title());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);

        // The favorite item is captured before updateFavorite runs, because that method sets this
        // item's icon and title from the stored state.
        item_fav = menu.findItem(R.id.action_tool_favorite);
        updateFavorite();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_tool_favorite:
                // Returning true keeps the superclass from handling the favorite tap as well.
                setUnsetFavorite();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Check in case of click on the layout
        if (v.getId() == layout_check.getId()) {
            // The row toggles the checkbox, making the whole row its touch target. The row is GONE
            // here, so this applies only if it is shown again.
            checkBox.setChecked(!checkBox.isChecked());
        }

        // Continue button
        if (v.getId() == btn_continue.getId()) {
            // First thing first is setting the checkView
            if (checkBox.isChecked()) C_F_App.setCheckboxView(getApplicationContext(), Integer.toString(tool.getId()));

            // Start the audio and remove this activity
            startActivityAfter();
        }
    }

    /**
     * The audio content is parsed at tap time, not in onCreate, and passed whole as the "content"
     * extra. The activity then finishes, so backing out of the player skips the intro.
     */
    public void startActivityAfter() {
        // Load the audio content for the tool
        AudioToolContent audioContent = Parser.getAudioContent(this, CONF.AUDIO_MANAGING_ISOLATION);

        // Start the audio player
        Intent auIntent = new Intent(this, Act_audio_tool.class);
        auIntent.putExtra("content", audioContent);
        startActivity(auIntent);

        // Close the intro activity
        finish();
    }

    // Favorite methods

    public void updateFavorite() {
        // A new DbHelper is opened on each call, so the icon always reflects the stored state. A
        // favorite shows the full icon with an "unset" title; otherwise the empty icon with a
        // "set" title.
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_MANAGING_ISOLATION)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * The current stored state picks the branch. The row is then deleted or added, the icon and
     * title flip to match, and an accessibility announcement reports the new state.
     */
    public void setUnsetFavorite() {
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_MANAGING_ISOLATION)) {
            // Tracking
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            db.deleteTool(C_F_Tools.TOOL_MANAGING_ISOLATION);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            // Announcing on the toolbar lets screen readers hear the change, because the menu icon
            // swap alone is silent.
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else {
            // Tracking
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            db.addToolId(C_F_Tools.TOOL_MANAGING_ISOLATION);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

}
