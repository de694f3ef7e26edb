/*
 * Shows the introduction for a Tool passed as the serializable "tool" extra, reusing the
 * act_check_view layout. The screen has an image, content parsed from the intro JSON asset named
 * by the tool id, and a continue button. On continue, the tool id is recorded through
 * C_F_App.setCheckboxView if the checkbox is ticked, then the tool is started through
 * C_F_Tools.startTool and the intro closes. The checkbox row is hidden and pre-ticked, so a
 * continue tap normally records the id. The "noContinue" extra hides the button and drops the
 * intro suffix from the title.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.os.Bundle;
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;

public class Act_tool_intro extends BaseActivityWithPinTracked implements View.OnClickListener {

    private Tool tool;

    private Toolbar toolbar;

    private ImageView img;

    private LinearLayout layout_content;
    private LinearLayout layout_check;
    private AppCompatCheckBox checkBox;
    private ButtonPlus btn_continue;

    /**
     * Set from the "noContinue" extra. When true, the screen is read-only, with no continue button
     * and the plain tool title.
     */
    private boolean noContinue = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Check for bundle data to initialize layout
        if (getIntent().getExtras() == null) finish();

        // An absent extra gives null here, and the activity finishes and returns before any view
        // work that reads tool.
        tool = (Tool) getIntent().getSerializableExtra("tool");
        if (tool == null) { finish(); return; }
        noContinue = getIntent().getBooleanExtra("noContinue", false);

        setContentView(R.layout.act_check_view);

        toolbar = (Toolbar) findViewById(R.id.check_view_toolbar);
        img = (ImageView) findViewById(R.id.check_view_img);
        layout_content = (LinearLayout) findViewById(R.id.check_view_layout_content);
        layout_check = (LinearLayout) findViewById(R.id.check_view_layout_check);
        checkBox = (AppCompatCheckBox) findViewById(R.id.check_view_checkbox);
        btn_continue = (ButtonPlus) findViewById(R.id.check_view_btn_continue);

        // Both listeners route to onClick, which tells the two views apart by id.
        layout_check.setOnClickListener(this);
        btn_continue.setOnClickListener(this);

        // Hide the check layout
        layout_check.setVisibility(View.GONE);

        // Set check as default
        checkBox.setChecked(true);

        // Set image
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;
        // The image height is half the screen width, for example 540 px on a 1080 px wide screen.
        // A tool with no image name hides the view instead of loading one.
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

        // Parser from json for the sections and subsections
        String fileTxt = C_F.readAssetsFile(this, CONF.DIR_THINGS_TO_TRY_INTRO + File.separator + "intro_" + Integer.toString(tool.getId()) + ".json");
        // The asset path is CONF.DIR_THINGS_TO_TRY_INTRO plus "intro_<id>.json", so tool id 7
        // reads intro_7.json. A null result goes to C_F.showAlertDialogForErrorAndExit with the
        // tool_not_set_yet message instead of being parsed.
        if (fileTxt != null) {
            // Set data
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                    fileTxt, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);
        }
        else{
            C_F.showAlertDialogForErrorAndExit(this, getString(R.string.tool_not_set_yet));
        }

        // Set custom title for intro/title
        if (noContinue) {
            // With noContinue the screen title is the bare display title; otherwise the intro
            // string is appended after a space.
            btn_continue.setVisibility(View.GONE);
            // Use the main title of the tool
            C_F_VERTICAL.setActivityTitle(this, tool.getDisplay_title());
        }
        else C_F_VERTICAL.setActivityTitle(this, tool.getDisplay_title() + " " + getString(R.string.intro));

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Check in case of click on the layout
        if (v.getId() == layout_check.getId()) {
            // Tapping the row toggles the checkbox, so the whole row acts as its touch target. The
            // row is GONE on this screen, so this path applies only if it is shown again.
            checkBox.setChecked(!checkBox.isChecked());
        }

        // Continue button
        if (v.getId() == btn_continue.getId()) {
            // First thing first is setting the checkView
            if (checkBox.isChecked()) C_F_App.setCheckboxView(getApplicationContext(), Integer.toString(tool.getId()));

            // Start the tool and remove this activity
            startActivityAfter();
        }
    }

    /**
     * The tool is started before finish, so the intro is no longer on the back stack when the user
     * leaves the tool.
     */
    public void startActivityAfter() {
        // Start the main sub-activity -for the tool
        C_F_Tools.startTool(this, tool.getId());

        // Close the intro activity
        finish();
    }

}
