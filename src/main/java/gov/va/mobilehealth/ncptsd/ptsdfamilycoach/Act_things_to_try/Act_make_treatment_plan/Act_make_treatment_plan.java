/*
 * Lists the user's saved treatment plans and lets them start a new one. onCreate finds the views,
 * sizes the header image and parses the intro text from assets into the empty-state container.
 * onResume then calls updateUI, which reloads all plans from DbHelper each time and switches
 * between the list and the intro. The options menu holds a favorite toggle and a help item:
 * updateFavorite and setUnsetFavorite keep the favorite icon and title in step with the stored
 * flag, and the help item is shown only when plans exist. The floating button opens
 * Act_new_t_plan, whose changes appear here when this screen resumes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_make_treatment_plan;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_t_plans_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TreatmentPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_make_treatment_plan extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    private LinearLayout layout_no_elements, layout, layout_no_elements_container;
    private RecyclerView rView;
    private FloatingActionButton fab_add;

    private MenuItem item_fav, item_help;
    private ArrayList<TreatmentPlan> plans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_make_treatment_plan);

        toolbar = (Toolbar) findViewById(R.id.t_plan_toolbar);
        layout = (LinearLayout) findViewById(R.id.t_plan_layout);
        layout_no_elements = (LinearLayout) findViewById(R.id.t_plan_layout_no_elements);
        rView = (RecyclerView) findViewById(R.id.t_plan_rview);
        layout_no_elements_container = (LinearLayout) findViewById(R.id.t_plan_layout_container);
        fab_add = (FloatingActionButton) findViewById(R.id.t_plan_fab_add);

        View imageview = findViewById(R.id.t_plan_img);
        //get the screen width
        int screenWidth = C_F.getScreenWidth(this);

        //Adjust imageView height
        imageview.getLayoutParams().height = screenWidth / 2; //50% del screen

        //Write the introduction of the tool
        try {
            // Any failure while reading or parsing the intro is only printed, so the screen still
            // opens, with an empty intro area.
            String intro = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_T_PLAN);

            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, intro, R.dimen.txt_xnormal,
                    R.dimen.padding_large, android.R.color.black);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // Nothing is returned from the new-plan screen, because onResume reloads the whole list
        // from the database when the user comes back.
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open the screen to make a new plan
                Intent intent = new Intent(getApplicationContext(), Act_new_t_plan.class);

                startActivity(intent);
            }
        });

        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setHasFixedSize(true);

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

        //if exist some treatment plans shows the help
        item_help.setVisible(!new DbHelper(getApplicationContext()).getAllTreatmentPlan().isEmpty());

        //update the favorite item
        updateFavorite();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home and the hardware back button both log a back event before leaving, so the
                // two exits are tracked the same way.
                NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case R.id.action_tool_help:
                //tracking
                NewTrackingManager.trackButtonPressed(this, "36163");

                // Help reuses the same intro asset that the empty screen shows, opened in
                // Act_check_view with help on and check off.
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.treatment_plan_help));
                intent.putExtra("adder", "dumb");
                intent.putExtra("file", CONF.INTRO_T_PLAN);
                intent.putExtra("check", false);
                intent.putExtra("help", true);
                intent.putExtra("resImg", R.drawable.i100001);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Tracking
     * Handle BACK Button on hard button menu
     */
    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so plans added, edited or deleted in
        // Act_new_t_plan show up at once.
        updateUI();
        super.onResume();
    }

    /**
     * Check and update the favorite object MenuItem
     */
    public void updateFavorite() {
        // This relies on item_fav having been found; in the shown code it is called only from
        // onCreateOptionsMenu, right after item_fav is assigned.
        if (new DbHelper(getApplicationContext()).isToolFavorite(C_F_Tools.TOOL_MAKE_TREATMENT_PLAN)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Tracking
     * Add or Remove the favorites
     */
    public void setUnsetFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());

        //if as already a favorite
        if (dbHelper.isToolFavorite(C_F_Tools.TOOL_MAKE_TREATMENT_PLAN)) {//this is the tool id
            // The branch follows the stored flag, not the current icon. The boolean passed to
            // tracking is true when adding and false when removing.
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);

            dbHelper.deleteTool(C_F_Tools.TOOL_MAKE_TREATMENT_PLAN);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            // The icon swap gives no spoken feedback, so the new state is announced through the
            // toolbar for screen reader users.
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else {//make favorite
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);

            dbHelper.addToolId(C_F_Tools.TOOL_MAKE_TREATMENT_PLAN);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    /**
     * A new adapter is built from a fresh query on each call. An empty result shows the intro and
     * hides help; a non-empty one shows the list and help.
     */
    public void updateUI() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());

        plans = dbHelper.getAllTreatmentPlan();

        //there are treatment plans on db
        if (!(plans.isEmpty())) {
            layout_no_elements.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            Item_t_plans_adapter adapter = new Item_t_plans_adapter(this, plans);
            rView.setAdapter(adapter);

            // item_help stays null until the options menu exists, which can be after the first
            // onResume.
            if (item_help != null)
                item_help.setVisible(true);
        } else {//show the intro view
            layout_no_elements.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);

            if (item_help != null)
                item_help.setVisible(false);
        }
    }
}
