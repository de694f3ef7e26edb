package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_seated_practice.Frag_tool_seated_practice_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

/**
 * Hosts the seated practice intro fragment. The timers close it through the static act when the
 * practice is done.
 */
public class Act_seated_practice_intro extends BaseActivityWithPinTracked {

    /**
     * The last created instance. It is cleared when that instance is destroyed.
     */
    public static Activity act;

    private Toolbar toolbar;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_seated_practice_intro);

        toolbar = (Toolbar) findViewById(R.id.seated_practice_intro_toolbar);
        container = (FrameLayout) findViewById(R.id.seated_practice_intro_container);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.seated_practice));
        getSupportActionBar().setTitle(R.string.seated_practice);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // The fragment casts its host to this class in its onCreate.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new Frag_tool_seated_practice_intro()).commitAllowingStateLoss();

        act = this;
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

    @Override
    protected void onDestroy() {
        if (act == this) {
            act = null;
        }
        super.onDestroy();
    }
}
