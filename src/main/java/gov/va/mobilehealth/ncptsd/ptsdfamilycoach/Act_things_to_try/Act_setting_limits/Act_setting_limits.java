/*
 * Shows the user's saved limits as a list, or an intro screen read from an asset file when none
 * are stored. onCreate binds the views and wires up the add button, list and toolbar once.
 * onResume then calls updateUI, which reloads the limits from DbHelper each time the screen comes
 * back, so entries added in Act_new_limit appear afterwards. The options menu holds a favorite
 * toggle, whose state is kept in the database under this tool's id, and a help item that opens
 * Act_check_view on the same intro asset.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_limits_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_setting_limits extends BaseActivityWithPinTracked {


    private Toolbar toolbar;
    /**
     * layout wraps the list and layout_no_elements wraps the intro; updateUI keeps one of them
     * visible and the other gone. The parsed intro views go into layout_no_elements_container.
     */
    private LinearLayout layout,
                         layout_no_elements,
                         layout_no_elements_container;
    private RecyclerView rView;
    /**
     * Replaced on every updateUI call and handed to a new adapter.
     */
    private ArrayList<Limit> limits;
    private FloatingActionButton fab_add;
    /**
     * Both are set in onCreateOptionsMenu and stay null until the menu exists; updateFavorite
     * dereferences item_fav without a check, while updateUI checks item_help for null.
     */
    private MenuItem item_fav,
                     item_help;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_limits);

        // Link it to the layout-file.
        toolbar = (Toolbar) findViewById(R.id.setting_limits_toolbar);
        layout = (LinearLayout) findViewById(R.id.setting_limits_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.setting_limits_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.setting_limits_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.setting_limits_layout_container);
        fab_add = (FloatingActionButton) findViewById(R.id.setting_limits_fab_add);


        // Parse html.
        try {
            // If reading or parsing the asset throws, the error is printed and swallowed, so the
            // screen still opens but the intro area stays empty.
            String content = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_SETTING_LIMITS);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        } catch(Exception e) {
            e.printStackTrace();
        }


        // Image.
        View img = findViewById(R.id.settings_limits_img);
        // The image height is half the value from C_F.getScreenWidth; for example, 1080 gives 540.
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;


        // Fab.
        fab_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Go to the activity for adding a new element.
                Intent intent = new Intent(getApplicationContext(), Act_new_limit.class);
                // Nothing is added to the list here; the new entry shows up because onResume
                // reloads the list when this screen returns.
                startActivity(intent);
            }
        });



        // Recycler View.
        // Use a linear layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(mLayoutManager);
        // Rview fixed size.
        rView.setHasFixedSize(true);


        // Toolbar.
        setSupportActionBar(toolbar);
        // Show title.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Show home-button and set its listener.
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

        DbHelper db_helper = new DbHelper(getApplicationContext());
        // Help is only ever turned on here; with no limits, the item keeps the visibility given by
        // the menu resource.
        if(!db_helper.getAllLimits().isEmpty()) {
            // Set visible the help item.
            item_help.setVisible(true);
        }
        // This must run after item_fav is found above, since updateFavorite uses it without a null
        // check.
        updateFavorite();

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {

            // Back.
            case android.R.id.home:
                // Up navigation is tracked the same way as the hardware back in onBackPressed
                // before the screen closes.
                NewTrackingManager.trackBack();
                this.finish();
                return true;

            // Favorite icon.
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;

            // Help icon.
            case R.id.action_tool_help:
                NewTrackingManager.trackButtonPressed( this, "38673");
                // Opens the help screen on the same intro asset used for the empty state, with
                // this tool's help title and image.
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.setting_limits_help));
                intent.putExtra("adder", "dumb");
                intent.putExtra("file", CONF.INTRO_SETTING_LIMITS);
                intent.putExtra("check", false);
                intent.putExtra("help", true);
                intent.putExtra("resImg", R.drawable.i10001);
                startActivity(intent);
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        // Runs on first start and on every return, for example after Act_new_limit closes, so the
        // list matches the database.
        updateUI();
        super.onResume();
    }



    /**
     * Syncs the favorite icon and title with the stored flag; it is called only from
     * onCreateOptionsMenu, after item_fav is set.
     */
    public void updateFavorite() {
        DbHelper db_helper = new DbHelper(getApplicationContext());
        if(db_helper.isToolFavorite(C_F_Tools.TOOL_SETTINGS_LIMITS)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }


    /**
     * Flips the stored flag: it deletes the tool id if present and adds it otherwise, then sets
     * the icon, title and spoken announcement to match the new state. The second tracking argument
     * is true when setting and false when unsetting.
     */
    public void setUnsetFavorite() {
        DbHelper db_helper = new DbHelper(getApplicationContext());
        if(db_helper.isToolFavorite(C_F_Tools.TOOL_SETTINGS_LIMITS)) {
            // Track unset as favorite.
            NewTrackingManager.trackButtonPressed( getString(R.string.favorite), false, false);
            db_helper.deleteTool(C_F_Tools.TOOL_SETTINGS_LIMITS);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else {
            // Track set as favorite.
            NewTrackingManager.trackButtonPressed( getString(R.string.favorite), true, false);
            db_helper.addToolId(C_F_Tools.TOOL_SETTINGS_LIMITS);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }


    /**
     * Reads all limits fresh and builds a new adapter each time instead of updating the old one.
     * An empty result shows the intro and hides help; otherwise the list and help are shown. Both
     * branches set the same title.
     */
    public void updateUI() {

        DbHelper db_helper = new DbHelper(getApplicationContext());
        limits = db_helper.getAllLimits();
        if(!limits.isEmpty()) {
            // Set title.
            getSupportActionBar().setTitle(R.string.setting_limits);
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.setting_limits));
            // If there are elements in the db.
            // Set visible the rview.
            layout_no_elements.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Adapter for rview.
            Item_limits_adapter rviewAdapter = new Item_limits_adapter(this, limits);
            rView.setAdapter(rviewAdapter);

            // Set visible help item.
            if(item_help != null)
                item_help.setVisible(true);
        }
        else {
            // Set title.
            getSupportActionBar().setTitle(R.string.setting_limits);
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.setting_limits));
            // There are no elements in the db.
            // Set invisible the rview.
            layout_no_elements.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);

            // Set invisible help item.
            if(item_help != null)
                item_help.setVisible(false);
        }
    }
}
