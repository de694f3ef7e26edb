package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_support.Frag_support;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActSupportBinding;

import valrodor.Controllers.NewTrackingManager;

/**
 * Hosts the support menu (Frag_support) in its container.
 */
public class Act_support extends BaseActivityWithPin {

    private ActSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.actSupportToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.get_support);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(binding.actSupportContainer.getId(), new Frag_support());
        transaction.commitAllowingStateLoss();

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.actSupportToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.get_support));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }
}
