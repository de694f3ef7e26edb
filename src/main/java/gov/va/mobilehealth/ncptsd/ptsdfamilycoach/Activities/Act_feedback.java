package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments.Frag_send_feedback;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActFeedbackBinding;

/**
 * Hosts Frag_send_feedback, which shows the feedback text and hands the e-mail to the system.
 */
public class Act_feedback extends BaseActivityWithPinTracked {

    private ActFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.feedbackToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.send_feedback);

        getSupportFragmentManager().beginTransaction().replace(binding.feedbackContainer.getId(), new Frag_send_feedback(), getString(R.string.send_feedback)).commitAllowingStateLoss();

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.feedbackToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.send_feedback));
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
