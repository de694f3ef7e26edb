/*
 * Shows a consent screen ahead of the Twitter feed, with a logo sized from the screen width, body
 * text built from an asset, an agree button, a learn-more button and a checkbox row. Agreeing
 * passes the key "twitter" to C_F_App.setCheckboxView only when the box is ticked, then opens
 * Act_twitter and closes this screen. Learn-more opens Act_twitter_learn_more and leaves this
 * screen on the back stack.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_check_twitter extends BaseActivityWithPinTracked implements View.OnClickListener {
    private Toolbar toolbar;
    private ImageView img;
    private LinearLayout layout_content;
    private AppCompatButton btn_i_agree;
    private AppCompatButton btn_learn_more;
    private LinearLayout layout_check;
    private AppCompatCheckBox checkBox;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_check_twitter);

        toolbar = (Toolbar) findViewById(R.id.check_view_toolbar);
        img = (ImageView) findViewById(R.id.check_view_img);
        layout_content = (LinearLayout) findViewById(R.id.check_view_layout_content);
        btn_i_agree = (AppCompatButton) findViewById(R.id.check_view_btn_i_agree);
        btn_learn_more = (AppCompatButton) findViewById(R.id.check_view_btn_learn_more);
        layout_check = (LinearLayout) findViewById(R.id.check_view_layout_check);
        checkBox = (AppCompatCheckBox) findViewById(R.id.check_view_checkbox);

        // The activity is the one listener for all three views, so onClick tells them apart by id;
        // the whole row is clickable, not only the box.
        btn_i_agree.setOnClickListener(this);
        btn_learn_more.setOnClickListener(this);
        layout_check.setOnClickListener(this);

        int padding = getResources().getDimensionPixelSize(R.dimen.padding_mlarge);

        // Height is half the screen width, e.g. a 1080 px wide screen gives a 540 px tall image;
        // CENTER_INSIDE then fits the logo inside that box and its padding without cropping or
        // stretching it.
        img.getLayoutParams().height = C_F.getScreenWidth(this) / 2;
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img.setPadding(padding, padding, padding, padding);
        img.setBackgroundResource(android.R.color.white);
        img.setImageResource(R.drawable.twitter_logo);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(R.string.close);

        getSupportActionBar().setTitle(getString(R.string.twitter));

        //content
        String content = C_F.readAssetsFile(this, CONF.INTRO_TWITTER);

        // The INTRO_TWITTER asset text is turned into child views of layout_content with the given
        // text size, padding and black colour.
        ScreensParser.parseContentInLayout(
                this,
                getLayoutInflater(),
                layout_content,
                content,
                R.dimen.txt_xnormal,
                R.dimen.padding_medium,
                android.R.color.black);

        C_F_VERTICAL.setActivityTitle(Act_check_twitter.this, getString(R.string.twitter));
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up just finishes, returning to whichever screen launched this one.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but each view has its own id, so a click runs only one branch.
        if (v.getId() == btn_learn_more.getId()) {
            Intent intent = new Intent(getApplicationContext(), Act_twitter_learn_more.class);
            startActivity(intent);
        }

        if (v.getId() == btn_i_agree.getId()) {
            // The box is read only at agree time; leaving it unticked records nothing.
            if (checkBox.isChecked())
                C_F_App.setCheckboxView(getApplicationContext(), "twitter");

            Intent intent = new Intent(getApplicationContext(), Act_twitter.class);
            startActivity(intent);
            // Finishing here means pressing back from the feed skips this screen.
            finish();
        }

        if (v.getId() == layout_check.getId()) {
            // Toggling from the row keeps the box in step with taps anywhere on the row.
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
