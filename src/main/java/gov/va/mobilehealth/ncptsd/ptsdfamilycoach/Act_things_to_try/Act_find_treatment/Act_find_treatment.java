/*
 * Shows a screen for finding help with drinking or drug use: it sizes and sets up a locator
 * widget, wires three buttons that hand off to the phone dialer, a web browser or a veterans'
 * resources screen, and offers a toolbar toggle that saves or removes the tool from the favorites
 * database. The favorite menu item is only captured when the options menu is built, so the
 * favorite methods rely on that menu existing first. Back and Up navigation are both reported to
 * the tracking manager before the screen closes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SAMHSALocatorWidget;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_find_treatment extends BaseActivityWithPinTracked implements View.OnClickListener {
    private Toolbar toolbar;
    private SAMHSALocatorWidget locator_widget;
    private Button btn_talk_someone;
    private Button btn_find_recovery_groups;
    private Button btn_resources_for_veterans;


    /**
     * Set in onCreateOptionsMenu and read by both favorite methods, which would fail if run before
     * the menu exists.
     */
    private MenuItem item_fav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_find_treatment);
        toolbar = (Toolbar) findViewById(R.id.f_treatment_toolbar);
        locator_widget = (SAMHSALocatorWidget) findViewById(R.id.f_treatment_locator_widget);
        btn_talk_someone = (Button) findViewById(R.id.f_treatment_btn_talk_with_someone);
        btn_find_recovery_groups = (Button) findViewById(R.id.f_treatment_btn_find_recovery_groups);
        btn_resources_for_veterans = (Button) findViewById(R.id.f_treatment_btn_resources);

        btn_talk_someone.setOnClickListener(this);
        btn_find_recovery_groups.setOnClickListener(this);
        btn_resources_for_veterans.setOnClickListener(this);

        // Keeps the widget square and narrower than the screen: a screen width of 1080 gives 1080
        // / 1.4 = 771.4, cast down to 771 for both sides.
        int width= (int)(C_F.getScreenWidth(this)/1.4);
        locator_widget.getLayoutParams().width=width;
        locator_widget.getLayoutParams().height=width;
        // Runs after the layout params are changed, so setup sees the final size.
        locator_widget.initalize(this);
        // Must come before the getSupportActionBar calls, which return no bar until the toolbar is
        // installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // We change the font to toolbar title
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        // Shows the saved favorite state as soon as the item exists.
        updateFavorite();
        return true;
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up closes with finish() instead of going through onBackPressed, so the back
                // event is tracked only once.
                NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_tool_favorite: //user selects 'favorite'
                setUnsetFavorite();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Updates the favorite icon according to whether this tool is saved as favorite.
     */
    public void updateFavorite() {

        DbHelper dbHelper = new DbHelper(getApplicationContext());
        // 300001 is the id of this tool in the favorites table
        if (dbHelper.isToolFavorite(C_F_Tools.TOOL_HELP_DRINKING_DRUG)) { //tool is set as favorite
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else { //not favorite
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * User selects the favorite option.
     */
    public void setUnsetFavorite() {
        DbHelper dbhelper = new DbHelper(getApplicationContext());
        // Decides from the database, not from the current icon, so the toggle always flips the
        // stored state.
        if (dbhelper.isToolFavorite(C_F_Tools.TOOL_HELP_DRINKING_DRUG)) { //it's already saved.. we need to take it out of database
            // The boolean tells the tracker whether the tool is being added (true) or removed
            // (false).
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            dbhelper.deleteTool(C_F_Tools.TOOL_HELP_DRINKING_DRUG);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            // The icon swap alone is not spoken, so the change is announced to screen reader
            // users.
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else { //it's not favorite yet
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            dbhelper.addToolId(C_F_Tools.TOOL_HELP_DRINKING_DRUG);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    @Override
    public void onClick(View v) {
        // Separate ifs rather than else-if; each button id is unique, so only one branch runs per
        // click.
        if (v.getId()==btn_talk_someone.getId()){
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", "1-800-662-4357", null));
            startActivity(callIntent);
        }
        if (v.getId()==btn_find_recovery_groups.getId()){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.addictionhelp.com/recovery/meeting-finder/"));
            startActivity(i);
        }
        if (v.getId()==btn_resources_for_veterans.getId()){
            // Opens an in-app screen, unlike the two buttons above, which leave the app.
            startActivity(new Intent(getApplicationContext(),Act_finding_treatment_for_veterans.class));
        }

    }
}
