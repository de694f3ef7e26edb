/*
 * Lists the user's saved My Feelings entries, or an intro message read from assets when there are
 * none. onResume calls updateUI, which queries DbHelper again each time the screen is shown, so
 * entries made in Act_new_my_feeling (opened by the add button) appear on return. The menu has a
 * favorite toggle and a help item. Both are reached through fields that stay null until
 * onCreateOptionsMenu runs, so help visibility is set both there and in updateUI. The favorite
 * state lives in DbHelper under C_F_Tools.TOOL_MY_FEELINGS and is read again on every check.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_my_feelings_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_my_feelings extends BaseActivityWithPinTracked {

    /**
     * Replaced on every updateUI call; it is the list handed to the adapter.
     */
    private ArrayList<MyFeelings> myFeelings;

    // Views
    private Toolbar toolbar;
    private LinearLayout layout;
    /**
     * Shown instead of the list when there are no entries; its container child receives the parsed
     * intro content.
     */
    private LinearLayout layout_no_elements;
    private RecyclerView rView;
    private LinearLayout layout_no_elements_container;
    private FloatingActionButton fab_add;

    // Menu
    private MenuItem item_fav;
    /**
     * Both menu items are null until onCreateOptionsMenu has run, which is why updateUI checks
     * item_help for null.
     */
    private MenuItem item_help;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_feelings);

        // Requesting the views
        toolbar = (Toolbar) findViewById(R.id.my_feelings_toolbar);
        layout = (LinearLayout) findViewById(R.id.my_feelings_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.my_feelings_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.my_feelings_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.my_feelings_layout_container);
        fab_add = (FloatingActionButton) findViewById(R.id.my_feelings_fab_add);
        // Makes the header image half as tall as the screen is wide, e.g. a 1080 px wide screen
        // gives a 540 px tall image.
        findViewById(R.id.my_feelings_img).getLayoutParams().height = C_F.getScreenWidth(this) / 2;

        // We inflate the intro message
        try {
            // The same asset is passed as the "file" extra to the help screen. If reading or
            // parsing fails, the error is only printed and the container stays empty.
            String content = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_MY_FEELINGS);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(),
                    layout_no_elements_container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // FAB listener
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited; onResume reloads the list when this screen comes back.
                Intent i = new Intent(getApplicationContext(), Act_new_my_feeling.class);
                startActivity(i);
            }
        });

        rView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that the RecyclerView's own size does not change with the adapter's contents.
        rView.setHasFixedSize(true);

        // Setting up the toolbar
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
        item_help = menu.findItem(R.id.action_tool_help);

        // Set visible the help item if content is already added
        ArrayList<MyFeelings> myFeelings = new DbHelper(getApplicationContext()).getAllMyFeelings();
        if (!myFeelings.isEmpty()) {
            item_help.setVisible(true);
        }

        // Must come after item_fav is looked up, since updateFavorite dereferences it.
        updateFavorite();

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Up is tracked the same way as the system back key in onBackPressed, then the
                // screen closes.
                NewTrackingManager.trackBack();
                finish();
                return true;

            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;

            case R.id.action_tool_help:
                // Opens the help screen with the intro asset, a title and an image, passing check
                // as false and help as true.
                NewTrackingManager.trackButtonPressed(this, "38665");
                Intent i = new Intent(getApplicationContext(), Act_check_view.class);
                i.putExtra("title", getString(R.string.my_feelings_help));
                i.putExtra("adder", "dumb");
                i.putExtra("file", CONF.INTRO_MY_FEELINGS);
                i.putExtra("check", false);
                i.putExtra("help", true);
                i.putExtra("resImg", R.drawable.i30003);
                startActivity(i);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Runs on the first show and on every return, so the list and the empty state always match
        // the database.
        updateUI();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Method used to easily update the icon and the title of the menu item used to set or unset a tool to/as favorite.
     */
    public void updateFavorite() {
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_MY_FEELINGS)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Method used to set or unset as favorite this tool and change the menu item's state and title.
     */
    public void setUnsetFavorite() {
        DbHelper db = new DbHelper(getApplicationContext());
        if (db.isToolFavorite(C_F_Tools.TOOL_MY_FEELINGS)) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            db.deleteTool(C_F_Tools.TOOL_MY_FEELINGS);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            db.addToolId(C_F_Tools.TOOL_MY_FEELINGS);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    /**
     * Method that retrieves all the 'My Feelings' elements from the database and if there is any, the list with them gets
     * shown on the screen, otherwise the introductory message is shown.
     * Also, if there is any content added by the user, the help button also gets shown.
     */
    public void updateUI() {
        // Builds a new adapter on each non-empty load rather than updating the existing one.
        DbHelper db = new DbHelper(getApplicationContext());
        myFeelings = db.getAllMyFeelings();

        if (myFeelings.isEmpty()) {
            layout_no_elements.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            // updateUI can run before the menu exists, so the help item is only touched once it
            // has been created.
            if (item_help != null) item_help.setVisible(false);
        }
        else {
            layout_no_elements.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            Item_my_feelings_adapter adapter = new Item_my_feelings_adapter(this, myFeelings);
            rView.setAdapter(adapter);
            if (item_help != null) item_help.setVisible(true);
        }
    }
}
