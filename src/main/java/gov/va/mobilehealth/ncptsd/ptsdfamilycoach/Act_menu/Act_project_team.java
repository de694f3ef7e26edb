package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu;

import android.os.Bundle;
import android.view.MenuItem;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActProjectTeamBinding;

/**
 * Project team, read from CONF.FILE_PROJECT_TEAM.
 */
public class Act_project_team extends BaseActivityWithPinTracked {

    private ActProjectTeamBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActProjectTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String content = C_F.readAssetsFile(this, CONF.FILE_PROJECT_TEAM);
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), binding.consultationLayoutContent, content, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);

        setSupportActionBar(binding.teamToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.project_team);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.teamToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.project_team));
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
