/*
 * Shows one of two list screens, chosen once in onCreate by the boolean "overhelping" intent
 * extra: the stored OverHelp entries under the enabling title, or the stored Encouragment entries.
 * The flag then steers every later step, including which intro asset fills the empty-state layout,
 * which list DbHelper loads, which tool id backs the favorite toggle and which extras the help
 * screen gets. onResume calls updateUI to reload the chosen list and switch between the list
 * layout and the empty-state layout. onCreateOptionsMenu fills the menu fields that updateUI and
 * the favorite methods use.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_encouragment_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_overhelps_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Encouragment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OverHelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_out_and_about_overhelp extends BaseActivityWithPinTracked {

    /**
     * Mode flag read from the launching intent; false, the encouragement mode, when there are no
     * extras or the extra is absent.
     */
    private boolean overhelping = false;

    /**
     * layout holds the list and layout_no_elements the empty state; updateUI keeps exactly one of
     * them visible, and layout_no_elements_container receives the parsed intro content.
     */
    private LinearLayout layout_no_elements, layout, layout_no_elements_container;
    private RecyclerView rView;
    private Toolbar toolbar;
    /**
     * Reloaded from DbHelper on each updateUI; only the list that matches the mode is ever filled,
     * so the other stays null.
     */
    private ArrayList<Encouragment> encouragments;
    private ArrayList<OverHelp> overHelps;
    private FABTracking fab_add;

    /**
     * Null until onCreateOptionsMenu runs, which can happen after the first onResume; updateUI
     * checks item_help for null for this reason.
     */
    private MenuItem item_help, item_fav;

    private TextView txt, txt_encouragement;

    private ImageView img;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            overhelping = getIntent().getBooleanExtra("overhelping", false);
        }

        setContentView(R.layout.act_out_and_about);

        toolbar = (Toolbar) findViewById(R.id.oab_toolbar);
        layout = (LinearLayout) findViewById(R.id.oab_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.oab_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.oab_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.oab_layout_container);
        fab_add = (FABTracking) findViewById(R.id.oab_fab_add);
        txt = (TextView) findViewById(R.id.oab_txt);
        txt_encouragement = (TextView) findViewById(R.id.oab_txt_encouragement);

        img = (ImageView) findViewById(R.id.oab_img);
        // Sizes the header image to half the screen width; for example, a 1080-pixel-wide screen
        // gives a 540-pixel-high image.
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;

        // Any failure while reading or parsing the intro asset is only printed, so the screen
        // still opens with an empty intro container.
        try {
            if (overhelping) {
                img.setImageResource(R.drawable.i10005);

                String parsed = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_OVERHELPING);
                ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, parsed, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            } else {
                // In overhelping mode this description is set further down instead, and no
                // tracking id is assigned to the button.
                fab_add.setContentDescription(getString(R.string.add_an_encouragement));
                fab_add.setTrackingId("28249");

                String parsed = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_OUT_AND_ABOUT);
                ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, parsed, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The add screen gets the same flag, so a new item is stored in the list this screen
        // shows, and onResume displays it on return.
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Act_new_encouragement_overhelp.class);
                i.putExtra("overhelping", overhelping);
                startActivity(i);
            }
        });

        rView.setLayoutManager(new LinearLayoutManager(this));
        // The list is re-populated by replacing the adapter, not by resizing the RecyclerView, so
        // a fixed size is declared.
        rView.setHasFixedSize(true);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // Runs after setSupportActionBar so the overhelping title replaces the default one; the
        // toolbar font is applied before that point.
        if (overhelping) {
            fab_add.setContentDescription(getString(R.string.add_an_accomodation));
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.enabling));
            getSupportActionBar().setTitle(R.string.enabling);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);

        item_fav = menu.findItem(R.id.action_tool_favorite);
        item_help = menu.findItem(R.id.action_tool_help);

        // The list is queried again here because onResume may have run before the menu existed, so
        // its null-checked update of item_help had no effect. Only a non-empty list makes help
        // visible; an empty list leaves the item's menu-defined visibility.
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (overhelping) {
            ArrayList<OverHelp> arr = dbHelper.getAllOverHelps();
            if (!arr.isEmpty()) {
                item_help.setVisible(true);
            }
        } else {
            ArrayList<Encouragment> arr = dbHelper.getAllEncouragements();
            if (!arr.isEmpty()) {
                item_help.setVisible(true);
            }
        }

        // Must follow findItem, because updateFavorite writes to item_fav without a null check.
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up navigation records the same back event as the system back button before closing.
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case R.id.action_tool_help:
                // The help screen reuses the intro asset and image of the current mode, so the
                // help text matches what the empty state shows.
                Intent i = new Intent(getApplicationContext(), Act_check_view.class);

                if (overhelping) {
                    NewTrackingManager.trackButtonPressed(this, "38669");

                    i.putExtra("title", getString(R.string.enabling_help));
                    i.putExtra("file", CONF.INTRO_OVERHELPING);
                    i.putExtra("resImg", R.drawable.i10005);
                } else {
                    NewTrackingManager.trackButtonPressed(this, "38670");

                    i.putExtra("title", getString(R.string.out_and_about_help));
                    i.putExtra("file", CONF.INTRO_OUT_AND_ABOUT);
                    i.putExtra("resImg", R.drawable.i50002);
                }

                // Shared extras for both modes: "check" false and "help" true mark the screen as
                // help.
                i.putExtra("adder", "dumb");
                i.putExtra("check", false);
                i.putExtra("help", true);

                startActivity(i);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The data is reloaded on every resume so that items added on the add screen appear when
        // the user returns.
        updateUI();

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Sets the favorite icon and title from the stored state of the current mode's tool; a filled
     * icon pairs with the unset title so the title names the action a tap will take.
     */
    public void updateFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (overhelping) {
            if (dbHelper.isToolFavorite(C_F_Tools.TOOL_OVERHELPING)) {
                item_fav.setIcon(R.drawable.icon_fav_full);
                item_fav.setTitle(R.string.unset_as_favorite);
            } else {
                item_fav.setIcon(R.drawable.icon_fav_empty);
                item_fav.setTitle(R.string.set_as_favorite);
            }
        } else {
            if (dbHelper.isToolFavorite(C_F_Tools.TOOL_OUT_AND_ABOUT)) {
                item_fav.setIcon(R.drawable.icon_fav_full);
                item_fav.setTitle(R.string.unset_as_favorite);
            } else {
                item_fav.setIcon(R.drawable.icon_fav_empty);
                item_fav.setTitle(R.string.set_as_favorite);
            }
        }
    }

    /**
     * Toggles the current mode's tool as a favorite: records the tap with the new state (true when
     * adding), updates DbHelper, swaps the icon and title, then announces the change for
     * accessibility. It reads the stored state at tap time instead of trusting the icon, so it
     * stays correct if another screen changed the favorite.
     */
    public void setUnsetFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (overhelping) {
            if (dbHelper.isToolFavorite(C_F_Tools.TOOL_OVERHELPING)) {
                // The second argument gives the state after the tap: false here because the tool
                // is being removed.
                NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
                dbHelper.deleteTool(C_F_Tools.TOOL_OVERHELPING);
                item_fav.setIcon(R.drawable.icon_fav_empty);
                item_fav.setTitle(R.string.set_as_favorite);

                toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
            } else {
                NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
                dbHelper.addToolId(C_F_Tools.TOOL_OVERHELPING);
                item_fav.setIcon(R.drawable.icon_fav_full);
                item_fav.setTitle(R.string.unset_as_favorite);

                toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
            }
        } else {
            if (dbHelper.isToolFavorite(C_F_Tools.TOOL_OUT_AND_ABOUT)) {
                NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
                dbHelper.deleteTool(C_F_Tools.TOOL_OUT_AND_ABOUT);
                item_fav.setIcon(R.drawable.icon_fav_empty);
                item_fav.setTitle(R.string.set_as_favorite);

                toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
            } else {
                NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
                dbHelper.addToolId(C_F_Tools.TOOL_OUT_AND_ABOUT);
                item_fav.setIcon(R.drawable.icon_fav_full);
                item_fav.setTitle(R.string.unset_as_favorite);

                toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
            }
        }
    }

    /**
     * Loads the current mode's list and, when it has items, shows the list with a newly built
     * adapter and the help item. When it is empty, it shows the intro layout and hides help. A new
     * DbHelper and adapter are created on each call.
     */
    public void updateUI() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());

        if (overhelping) {
            overHelps = dbHelper.getAllOverHelps();

            if (!overHelps.isEmpty()) {
                layout_no_elements.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);

                Item_overhelps_adapter adapter = new Item_overhelps_adapter(this, overHelps);
                rView.setAdapter(adapter);

                // Null on the first resume if the menu has not been built yet; onCreateOptionsMenu
                // then sets visibility itself.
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
        } else {
            encouragments = dbHelper.getAllEncouragements();

            if (!encouragments.isEmpty()) {
                // Only the encouragement mode changes the intro text and shows the extra
                // encouragement label; in overhelping mode both keep their layout values.
                txt.setText(R.string.out_and_about_intro);
                txt_encouragement.setVisibility(View.VISIBLE);

                layout_no_elements.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);

                Item_encouragment_adapter adapter = new Item_encouragment_adapter(this, encouragments);
                rView.setAdapter(adapter);

                if (item_help != null) {
                    item_help.setVisible(true);
                }
            } else {
                layout_no_elements.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);

                // Hiding help here covers the case where the last item was deleted elsewhere while
                // the menu already existed.
                if (item_help != null) {
                    item_help.setVisible(false);
                }
            }
        }
    }
}
