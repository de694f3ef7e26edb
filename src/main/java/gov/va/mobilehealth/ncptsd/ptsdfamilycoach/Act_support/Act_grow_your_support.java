package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActGrowYourSupportBinding;

/**
 * Grow your support menu. Each text row opens Act_support_content with its own file, titled with
 * the row's text.
 */
public class Act_grow_your_support extends BaseActivityWithPinTracked implements View.OnClickListener {

    private ActGrowYourSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActGrowYourSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView[] rows = {binding.growSupportTxtSomeoneYouTrust, binding.growSupportTxtFeelingAlone, binding.growSupportTxtWhyConnectOthers, binding.growSupportTxtTipsForConnecting, binding.growSupportTxt1MinuteAction};
        for (TextView row : rows) {
            row.setOnClickListener(this);
            // Talkback descriptions
            row.setContentDescription(row.getText() + " " + getString(R.string.button));
        }

        setSupportActionBar(binding.growSupportToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.grow_your_support);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), binding.growSupportToolbar);
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.grow_your_support));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        String file = null;
        if (v.getId() == binding.growSupportTxtSomeoneYouTrust.getId())
            file = CONF.SUPPORT_SOMEONE_YOU_TRUST;
        else if (v.getId() == binding.growSupportTxtFeelingAlone.getId())
            file = CONF.SUPPORT_FEELING_ALONE;
        else if (v.getId() == binding.growSupportTxtWhyConnectOthers.getId())
            file = CONF.SUPPORT_CONNECT_OTHERS;
        else if (v.getId() == binding.growSupportTxtTipsForConnecting.getId())
            file = CONF.SUPPORT_TIPS_FOR_CONNECTING;
        else if (v.getId() == binding.growSupportTxt1MinuteAction.getId())
            file = CONF.SUPPORT_1_MINUTE_ACTION;

        if (file != null) {
            Intent i = new Intent(this, Act_support_content.class);
            i.putExtra("title", ((TextView) v).getText().toString());
            i.putExtra("file", file);
            startActivity(i);
        }
    }
}
