package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParserTips;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Shows the tips of a topic. Act_topic passes the topic's tips JSON under "content".
 */
public class Act_topic_tips extends BaseActivityWithPinTracked{

    private Toolbar      toolbar;
    private LinearLayout layout_content;

    private String content;


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // Without extras there is nothing to show.
        if(getIntent().getExtras() == null){
            finish();
            return;
        }

        content = getIntent().getStringExtra("content");

        setContentView(R.layout.act_topic_tips);

        toolbar        = (Toolbar)      findViewById(R.id.topic_tips_toolbar);
        layout_content = (LinearLayout) findViewById(R.id.topic_tips_content_layout);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        ScreensParserTips.parseContentInLayout(this, getLayoutInflater(), layout_content, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
    }


    @Override
    public void onBackPressed(){

        NewTrackingManager.trackBack();

        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        if(item.getItemId() == android.R.id.home){

            NewTrackingManager.trackBack();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
