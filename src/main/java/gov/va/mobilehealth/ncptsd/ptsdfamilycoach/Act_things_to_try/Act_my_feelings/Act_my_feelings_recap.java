package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_my_feelings.Frag_my_feelings_recap;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActMyFeelingsRecapBinding;

import valrodor.Controllers.NewTrackingManager;

/**
 * Shows one stored entry of My feelings (extra "my_feelings") in Frag_my_feelings_recap, which
 * offers its delete button outside Act_new_my_feeling.
 */
public class Act_my_feelings_recap extends BaseActivityWithPin {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActMyFeelingsRecapBinding binding = ActMyFeelingsRecapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.myFeelingsRecapToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.my_feelings);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.myFeelingsRecapToolbar);

        MyFeelings myFeelings = (MyFeelings) getIntent().getSerializableExtra("my_feelings");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(binding.myFeelingsRecapContainer.getId(),
                Frag_my_feelings_recap.newInstance(myFeelings.getId(), myFeelings.getFeelings(), myFeelings.getIntensity()));
        transaction.commitAllowingStateLoss();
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
}
