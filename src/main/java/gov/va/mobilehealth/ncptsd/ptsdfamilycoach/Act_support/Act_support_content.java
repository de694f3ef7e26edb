package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support;

import android.os.Bundle;
import android.view.MenuItem;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActSupportContentBinding;

/**
 * Shows a support content file. The "title" extra names the screen, and the "file" extra is the
 * asset path of the content, e.g. CONF.SUPPORT_OUTSTANDING_RESOURCES.
 */
public class Act_support_content extends BaseActivityWithPinTracked {

    private ActSupportContentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not stop onCreate, so the screen is still built without extras.
        if (getIntent().getExtras() == null) {
            finish();
        }
        String title = getIntent().getStringExtra("title");
        String file = getIntent().getStringExtra("file");

        binding = ActSupportContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.supportContentToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        String content = C_F.readAssetsFile(this, file);
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), binding.supportContentContentLayout, content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.supportContentToolbar);
        C_F_VERTICAL.setActivityTitle(this, title);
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
