/*
 * Lists the user's saved negative-communication entries read from the local database, with a
 * button to add one, a help menu entry and a favorite toggle for this tool. onResume reloads the
 * entries and switches between the list and an empty-state panel whose intro text is parsed from
 * an asset file. The menu is created after the first onResume, so the help item's visibility is
 * set both in onCreateOptionsMenu and in updateUI, which checks it for null. Favorite state lives
 * in the database: updateFavorite reads it into the menu icon and title, and setUnsetFavorite
 * flips it.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_negative_communications;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_ncomm_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.NegativeCommunication;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_negative_communications extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    private RecyclerView rView;

    private MenuItem item_fav;
    private MenuItem item_help;

    private FloatingActionButton fab_add;

    private LinearLayout layout;
    private LinearLayout layout_no_elements;
    private LinearLayout layout_no_elements_container;

    private ArrayList<NegativeCommunication> nComm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_negative_communications);

        //obtaining objects
        toolbar = (Toolbar) findViewById(R.id.ncomm_toolbar);
        layout = (LinearLayout) findViewById(R.id.ncomm_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.ncomm_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.ncomm_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.ncomm_layout_container);
        fab_add = (FloatingActionButton) findViewById(R.id.ncomm_fab_add);

        //setting img
        findViewById(R.id.ncomm_img).getLayoutParams().height = C_F.getScreenWidth(this) / 2;

        //setting text
        try {
            // Any failure reading or parsing the asset is only printed, so the screen still opens
            // without the intro text.
            String text = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_NEGATIVE_COMMUNICATION);
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, text, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //adding the data
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is expected back; the new entry appears because onResume reloads the
                // list.
                Intent intent = new Intent(getApplicationContext(), Act_new_negative_change.class);
                startActivity(intent);
            }
        });

        //setting list
        rView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that item changes do not resize the RecyclerView itself, so it can skip extra
        // layout passes.
        rView.setHasFixedSize(true);

        //setToolBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        item_help = menu.findItem(R.id.action_tool_help);

        //showing help when there are elements
        DbHelper helper = new DbHelper(getApplicationContext());
        if (!helper.getAllNegativeComm().isEmpty()) {
            item_help.setVisible(true);
        }

        //setting favorite icon
        updateFavorite();

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;

            case R.id.action_tool_help:
                NewTrackingManager.trackButtonPressed(this, "33192");
                // Help opens the shared viewer on the same intro asset used in the empty state,
                // flagged as help and without a check option.
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.changing_communication_help));
                intent.putExtra("adder", "dumb");
                intent.putExtra("file", CONF.INTRO_NEGATIVE_COMMUNICATION);
                intent.putExtra("check", false);
                intent.putExtra("help", true);
                intent.putExtra("resImg", R.drawable.i60002);
                startActivity(intent);
                return true;

            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onResume() {
        // The database is read on every resume, so entries added or changed on other screens show
        // when the user returns.
        updateUI();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Needs item_fav to exist, so it is only called after the menu is inflated.
     */
    public void updateFavorite() {
        DbHelper helper = new DbHelper(getApplicationContext());
        //changing the image
        if (helper.isToolFavorite(C_F_Tools.TOOL_NCOMM)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }

    }

    /**
     * Reads the current state from the database and writes the opposite, updating the icon, the
     * title and an accessibility announcement so they stay in step with the stored value.
     */
    public void setUnsetFavorite() {
        DbHelper helper = new DbHelper(getApplicationContext());
        if (helper.isToolFavorite(C_F_Tools.TOOL_NCOMM)) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            helper.deleteTool(C_F_Tools.TOOL_NCOMM);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            helper.addToolId(C_F_Tools.TOOL_NCOMM);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    /**
     * Builds a new adapter over a freshly read list on each call instead of updating the old one.
     */
    public void updateUI() {
        //obtaining the list of elements
        nComm = new DbHelper(getApplicationContext()).getAllNegativeComm();

        //checking if empty
        if (!nComm.isEmpty()) {
            //setting each element
            layout_no_elements.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            Item_ncomm_adapter adapter = new Item_ncomm_adapter(this, nComm);
            rView.setAdapter(adapter);

            // item_help stays null until onCreateOptionsMenu runs, which is after the first
            // onResume.
            if (item_help != null) {
                item_help.setVisible(true);
            }
        } else {
            layout_no_elements.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);

            if (item_help != null) {
                item_help.setVisible(false);
            }
        }

    }

}
