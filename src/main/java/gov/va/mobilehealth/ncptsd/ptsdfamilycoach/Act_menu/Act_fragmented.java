/*
 * Hosts one of three screens (PIN lock, data export or privacy policy) in a single container under
 * a toolbar, choosing it from the integer "type" extra of the launching intent. onCreate reads
 * that extra, sets the toolbar as the action bar and only then calls setFragment, which needs both
 * the container and the action bar. The chosen screen's title string serves as the fragment tag,
 * the accessibility title and the toolbar title.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments.Frag_PIN;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments.Frag_content;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments.Frag_export_data;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_fragmented extends BaseActivityWithPinTracked {
    /**
     * Values accepted in the "type" extra; setFragment compares against these three.
     */
    public static final int TYPE_EXPORT = 1;
    public static final int TYPE_PIN = 0;
    public static final int TYPE_PRIVACY = 2;
    private FrameLayout container;
    private Toolbar toolbar;
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so the rest of onCreate still runs; with no extras the
        // default -1 below matches no type and no fragment is added.
        if (getIntent().getExtras() == null) {
            finish();
        }
        this.type = getIntent().getIntExtra("type", -1);
        setContentView(R.layout.act_fragmented);
        this.toolbar = (Toolbar) findViewById(R.id.fragmented_toolbar);
        this.container = (FrameLayout) findViewById(R.id.fragmented_container);
        // getSupportActionBar() only returns this toolbar after this call, so the calls below and
        // in setFragment rely on this order.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        setFragment();
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), this.toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow closes this screen.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated in this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void setFragment() {
        // Any other type leaves the container empty. Each fragment is tagged with its title string.
        if (this.type == TYPE_PIN) {
            // replace swaps out whatever is already in the container. commitAllowingStateLoss lets
            // the commit run even after state was saved, but then that change may not be kept if
            // the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(this.container.getId(), new Frag_PIN(), getString(R.string.pin_lock)).commitAllowingStateLoss();
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.pin_lock));
            getSupportActionBar().setTitle(R.string.pin_lock);
        } else if (this.type == TYPE_EXPORT) {
            getSupportFragmentManager().beginTransaction().replace(this.container.getId(), new Frag_export_data(), getString(R.string.export_data)).commitAllowingStateLoss();
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.export_data));
            getSupportActionBar().setTitle(R.string.export_data);
        } else if (this.type == TYPE_PRIVACY) {
            // The privacy screen is a generic content fragment given the privacy file name from
            // CONF.
            getSupportFragmentManager().beginTransaction().replace(this.container.getId(), Frag_content.newInstance(CONF.FILE_PRIVACY), getString(R.string.privacy_policy)).commitAllowingStateLoss();
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.privacy_policy));
            getSupportActionBar().setTitle(R.string.privacy_policy);
        }
    }
}
