/*
 * Shows the user's saved appreciation entries as a list, or an intro read from an asset file when
 * none are stored. onCreate binds the views, sizes the header image, parses the intro and wires up
 * the add button, list and toolbar. onResume calls updateUI, which reloads entries from DbHelper
 * on every return, so items added in Act_new_appreciation appear afterwards. The options menu
 * offers a favorite toggle stored in the database under this tool's id, and a help item that opens
 * Act_check_view on the intro asset.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_showing_appreciation;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_appreciation_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_showing_appreciation extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    /**
     * updateUI keeps either the list wrapper layout or the intro wrapper layout_no_elements
     * visible, never both; the parsed intro views go into layout_no_elements_container.
     */
    private LinearLayout layout,
            layout_no_elements,
            layout_no_elements_container;
    private RecyclerView rView;
    /**
     * Replaced on every updateUI call and passed to a new adapter.
     */
    private ArrayList<Appreciation> appreciations;
    private FloatingActionButton fab_add;
    /**
     * Set in onCreateOptionsMenu and null before then; updateFavorite uses item_fav unchecked,
     * while updateUI checks item_help for null.
     */
    private MenuItem item_fav,
            item_help;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_showing_appreciation);


        // Link it to the layout-file.
        toolbar = (Toolbar) findViewById(R.id.sapp_toolbar);
        layout = (LinearLayout) findViewById(R.id.sapp_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.sapp_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.sapp_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.sapp_layout_container);
        fab_add = (FloatingActionButton) findViewById(R.id.sapp_fab_add);
        // Image.
        View img = findViewById(R.id.sapp_img);
        // The height is half of C_F.getScreenWidth; for example, 720 gives 360.
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;

        // Parse html.
        try {
            // Any exception from reading or parsing is printed and swallowed, leaving the intro
            // area empty but the screen usable.
            String content = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_SHOWING_APPRECIATION);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        } catch(Exception e) {
            e.printStackTrace();
        }

        // Fab.
        fab_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Go to the activity for adding a new element.
                Intent intent = new Intent(getApplicationContext(), Act_new_appreciation.class);
                // The list is not changed here; onResume reloads it when this screen returns.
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
        // Help is only switched on here; with no entries, it keeps the menu resource's visibility.
        if(!db_helper.getAllAppreciations().isEmpty()) {
            // Set visible the help item.
            item_help.setVisible(true);
        }
        // This needs item_fav found above, since updateFavorite does not check it for null.
        updateFavorite();

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Back.
            case android.R.id.home:
                // Up navigation is tracked like the hardware back in onBackPressed, then the
                // screen closes.
                NewTrackingManager.trackBack();
                this.finish();
                return true;

            // Favorite icon.
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;

            // Help icon.
            case R.id.action_tool_help:
                NewTrackingManager.trackButtonPressed( this, "38674");
                // Opens the help screen on the same intro asset shown in the empty state, with
                // this tool's help title and image.
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.showing_appreciation_help));
                intent.putExtra("adder", "dumb");
                intent.putExtra("file", CONF.INTRO_SHOWING_APPRECIATION);
                intent.putExtra("check", false);
                intent.putExtra("help", true);
                intent.putExtra("resImg", R.drawable.i10002);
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
        // Runs on first start and on each return, for example after Act_new_appreciation closes,
        // keeping the list in step with the database.
        updateUI();
        super.onResume();
    }



    /**
     * Sets the favorite icon and title from the stored flag; it is called only after the menu
     * items exist.
     */
    public void updateFavorite() {
        DbHelper db_helper = new DbHelper(getApplicationContext());
        if(db_helper.isToolFavorite(C_F_Tools.TOOL_SHOWING_APPRECIATION)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }
        else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }


    /**
     * Toggles the stored flag by deleting or adding the tool id, then updates the icon, title and
     * accessibility announcement to the new state. The tracking call's second argument is false
     * when unsetting and true when setting.
     */
    public void setUnsetFavorite() {
        DbHelper db_helper = new DbHelper(getApplicationContext());
        if(db_helper.isToolFavorite(C_F_Tools.TOOL_SHOWING_APPRECIATION)) {
            NewTrackingManager.trackButtonPressed( getString(R.string.favorite), false, false);
            db_helper.deleteTool(C_F_Tools.TOOL_SHOWING_APPRECIATION);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }
        else {
            // Track set as favorite.
            NewTrackingManager.trackButtonPressed( getString(R.string.favorite), true, false);
            db_helper.addToolId(C_F_Tools.TOOL_SHOWING_APPRECIATION);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }


    /**
     * Reloads all entries and attaches a new adapter every time. An empty result shows the intro
     * and hides help; otherwise the list and help are shown. Unlike the limits screen, the title
     * is not set here.
     */
    public void updateUI() {

        DbHelper db_helper = new DbHelper(getApplicationContext());
        appreciations = db_helper.getAllAppreciations();
        if(!appreciations.isEmpty()) {
            // If there are elements in the db.
            // Set visible the rview.
            layout_no_elements.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Adapter for rview.
            Item_appreciation_adapter rviewAdapter = new Item_appreciation_adapter(this, appreciations);
            rView.setAdapter(rviewAdapter);

            // Set visible help item.
            if(item_help != null)
                item_help.setVisible(true);
        }
        else {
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
