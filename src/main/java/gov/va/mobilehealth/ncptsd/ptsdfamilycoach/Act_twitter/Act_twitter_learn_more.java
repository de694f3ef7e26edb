package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

/**
 * Explains the Twitter feature, opened from the Twitter agreement screen. The text comes from
 * CONF.LEARN_MORE_TWITTER.
 */
public class Act_twitter_learn_more extends BaseActivityWithPinTracked {
    private Toolbar toolbar;
    private LinearLayout layout_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_learn_more);

        toolbar = (Toolbar) findViewById(R.id.ref_toolbar);
        layout_content = (LinearLayout) findViewById(R.id.consultation_layout_content);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.twitter));

        // If the file cannot be read, the error dialog is shown instead.
        String content = C_F.readAssetsFile(this, CONF.LEARN_MORE_TWITTER);

        if (content != null)
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, content, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);
        else
            C_F.showAlertDialogForErrorAndExit(this, getString(R.string.no_data_for_that_content));

        C_F_VERTICAL.setActivityTitle(Act_twitter_learn_more.this, getString(R.string.twitter));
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
}
