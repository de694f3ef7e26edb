/*
 * Shows a single help-style screen whose title and body come from intent extras. The "content"
 * string is rendered into a vertical container through ScreensParser, and the toolbar home button
 * can appear as a close X. The "showDone" and "showClose" extras are copied into fields in
 * onCreate, and onCreateOptionsMenu reads them later to decide which controls appear. Both the
 * home button and the done item end the activity; the done item first logs a tracking event.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Subscreen generic tool class
 */
public class Act_subhelp_tool extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    private LinearLayout container;

    /**
     * Overwritten from the "showDone" extra in onCreate, then read by onCreateOptionsMenu to keep
     * or hide the done item.
     */
    private boolean showDone = false;
    /**
     * Defaults to true both here and as the extra's fallback, so a caller that omits "showClose"
     * still gets a close button.
     */
    private boolean showClose = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Check for bundle data to initialize layout
        if (getIntent().getExtras() == null) finish();

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        showDone = getIntent().getBooleanExtra("showDone", false);
        showClose = getIntent().getBooleanExtra("showClose", true);

        setContentView(R.layout.act_subhelp_tool);
        toolbar = (Toolbar) findViewById(R.id.subhelp_toolbar);
        container = (LinearLayout) findViewById(R.id.subhelp_container);

        // Set title and paragraphs
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        // Toolbar initializing
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        if (showDone) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
        }

        // Set title
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // This block runs after the showDone block, so a false showClose switches the home button
        // off even when showDone turned it on. In that case only the done menu item closes the
        // screen.
        if (showClose) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
            // Gives screen readers a close label for the X icon, which otherwise has no spoken
            // text.
            getSupportActionBar().setHomeActionContentDescription(R.string.close);
        }
        else {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        C_F_VERTICAL.setActivityTitle(this, title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_subhelp_tool, menu);

        // The done item comes from the inflated menu and is hidden rather than removed when
        // showDone is false.
        if (!showDone) {
            menu.findItem(R.id.action_subhelp_done).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button is drawn as an X, so it closes the screen instead of navigating up.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_subhelp_done:
                // Done is logged by its label text before closing. Unlike home, this case breaks
                // out and still reaches the superclass call below.
                NewTrackingManager.trackButtonPressed(getString(R.string.done));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
