package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Shows the detailed explanation of a loved-one assessment score. The results screen passes the
 * content JSON under "content".
 */
public class Act_assessment_loved_one_detail extends BaseActivityWithPinTracked {
    private LinearLayout layout_container;
    private Toolbar toolbar;
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        content = getIntent().getStringExtra("content");
        setContentView(R.layout.act_assessment_loved_one_detail);
        toolbar = (Toolbar) findViewById(R.id.result_loved_one_detail_toolbar);
        layout_container = (LinearLayout) findViewById(R.id.result_loved_one_detail_layout_container);

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_container, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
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
}
