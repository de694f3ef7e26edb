package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActRateThisAppBinding;

/**
 * Rate this app: the button opens the app's store page.
 */
public class Act_rate_app extends BaseActivityWithPinTracked {

    private ActRateThisAppBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRateThisAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rateAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    C_F.showAlertDialogForError(Act_rate_app.this, getString(R.string.no_app_to_handle_content));
                }
                // As with "Rate now" in the start screen's prompt, the app no longer asks for a
                // review.
                C_F.setNeverToReview(getApplicationContext());
            }
        });

        setSupportActionBar(binding.rateThisAppToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rate_this_app);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.rateThisAppToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.rate_this_app));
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
