package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu;

import android.os.Bundle;
import android.view.MenuItem;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActReferencesBinding;

/**
 * References, read from CONF.FILE_REFERENCES.
 */
public class Act_references extends BaseActivityWithPinTracked {

    private ActReferencesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActReferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String content = C_F.readAssetsFile(this, CONF.FILE_REFERENCES);
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), binding.consultationLayoutContent, content, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);

        setSupportActionBar(binding.refToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.references);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.refToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.references));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
