/*
 * Shows a read-only discussion page that ScreensParser builds from an asset; Act_new_limit opens
 * it right after a new limit is saved. The toolbar's Done item records a tracked press and closes
 * the screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Act_discuss_limit extends BaseActivityWithPinTracked {
	
	private Toolbar toolbar;
	private LinearLayout container;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_discuss_limit);
		
		toolbar = (Toolbar) findViewById(R.id.discuss_limit_toolbar);
		container = (LinearLayout) findViewById(R.id.discuss_limit_container);
		
		// A failed read or parse only prints the stack trace, leaving the page without content
		// rather than stopping the activity.
		try {
			String contentToParse = C_F.getStringFromAssets(getApplicationContext(), CONF.SETTING_LIMITS_DISCUSSION);
			
			ScreensParser.parseContentInLayout(this, getLayoutInflater(), container, contentToParse, R.dimen.txt_xnormal,R.dimen.padding_large, android.R.color.black);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Replaces the default up arrow with an X icon.
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		
	}
	
	/**
	 * The menu inflated here supplies the Done item handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.act_menu_audio_tool, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// Only Done gets extra handling here; every item, Done included, still passes to the
		// superclass, whose result is returned.
		if(id == R.id.action_audio_tool_done){
			
			NewTrackingManager.trackButtonPressed(this, "26541");
			finish();
			
		}
		
		return super.onOptionsItemSelected(item);
	}

}
