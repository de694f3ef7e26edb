/*
 * Shows the license text from assets and, when the user accepts, marks the first run as done and
 * opens the welcome screen. The CONF.FILE_LICENSE text is laid out into layout_texts by
 * C_F_VERTICAL. The base context is wrapped by ViewPump so that it can intercept the views this
 * activity inflates.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;

public class Act_license_agreement extends Activity_Tracking implements View.OnClickListener {
	private Button btn_accept;
	private LinearLayout layout_texts;
	/**
	 * Public static reference to the most recently created instance; it is assigned at the end of
	 * onCreate.
	 */
	public static Activity act;
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_license_agreement);

		toolbar =  findViewById(R.id.license_toolbar);

		layout_texts = findViewById(R.id.license_layout_texts);
		
		btn_accept = findViewById(R.id.license_btn_accept);
		btn_accept.setOnClickListener(this);
		
		String license = C_F.readAssetsFile(this, CONF.FILE_LICENSE);
		C_F_VERTICAL.setTextsInLayout(getApplicationContext(), layout_texts, license, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);


		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

		act = this;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == btn_accept.getId()) {
			// The first-run flag is set before leaving, so on later launches Act_splash's handler
			// skips this screen; this activity itself is not finished here.
			C_F.setFirstTimeApp(this);
			startActivity(new Intent(this, Act_welcome.class));
		}
	}
}
