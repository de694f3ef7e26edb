/*
 * Shows the safety plan tool's intro: it fills its content from a JSON asset, sizes the header
 * image and offers one button. That button opens the review screen when a saved plan file exists,
 * and otherwise the creation wizard. The button label follows the same file check on every resume,
 * so it switches once a plan is first saved. The toolbar menu toggles the tool's favorite state in
 * the local database.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;

import valrodor.Controllers.NewTrackingManager;

public class Act_my_safety_plan_intro extends BaseActivityWithPinTracked
{
	private Toolbar			toolbar;
	private MenuItem		item_fav;
	private TextView		txt_second;
	private LinearLayout	layout_content;
	private ButtonPlus		btn_continue;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_my_safety_plan_intro);

		toolbar				= (Toolbar) findViewById(R.id.my_safety_plan_toolbar);
		txt_second			= (TextView) findViewById(R.id.my_safety_plan_txt_second);
		btn_continue		= (ButtonPlus) findViewById(R.id.my_safety_plan_btn_continue);
		layout_content		= (LinearLayout) findViewById(R.id.my_safety_plan_intro_content);


		btn_continue.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The file is checked at tap time rather than cached, so once a plan has been
				// saved in the wizard, the next tap goes to review.
				if (C_F_App.isFileSPlanPresent(Act_my_safety_plan_intro.this.getApplicationContext()))
				{
					Intent intent = new Intent(getApplicationContext(), Act_my_safety_plan_review.class);
					startActivity(intent);
				}
				else
				{
					Intent intent = new Intent(getApplicationContext(), Act_my_safety_plan_creation.class);
					startActivity(intent);
				}
			}
		});



		// If the asset cannot be read, json is null and the screen shows an error dialog and exits
		// instead of its content.
		String filename = CONF.DIR_MISC + File.separator + "splan_no_items.json";
		String json = C_F.readAssetsFile(this, filename);

		if (json != null)
			ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, json, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
		else
			C_F.showAlertDialogForErrorAndExit(this,  getString(R.string.tool_not_set_yet));
		

		C_F_App.controlDBForSafetyPlan(getApplicationContext());


		View view = findViewById(R.id.my_safety_plan_img);
		ViewGroup.LayoutParams params 	= view.getLayoutParams();
		// The image is half as tall as the screen is wide; for example, a width of 1080 px gives a
		// height of 540 px.
		params.height 					= C_F.getScreenWidth(this)/2;



		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

		// The tracking id is set only here, and only when a plan already exists at creation; the
		// label is set again in onResume.
		if (C_F_App.isFileSPlanPresent(this.getApplicationContext()))
		{
			btn_continue.setText(R.string.review_plan);
			btn_continue.setTrackingId("38516");
		}

	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// The content description is kept equal to the label so screen readers read the same text
		// that is shown.
		if (C_F_App.isFileSPlanPresent(this.getApplicationContext()))
		{
			btn_continue.setText(R.string.review_plan);
			btn_continue.setContentDescription(getString(R.string.review_plan));
		}
		else
		{
			btn_continue.setText(R.string.go_on);
			btn_continue.setContentDescription(getString(R.string.go_on));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.act_menu_tool, menu);

		// item_fav is assigned only here, so updateFavorite and setUnsetFavorite rely on the menu
		// having been created first.
		item_fav = menu.findItem(R.id.action_tool_favorite);
		updateFavorite();

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		switch (item.getItemId())
		{
		case R.id.action_tool_favorite:
			setUnsetFavorite();
			return true;

		case android.R.id.home:
			// Up is tracked as a back action and simply finishes, rather than navigating to a
			// parent screen.
			NewTrackingManager.trackBack();
			finish();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	
	@Override
	public void onBackPressed()
	{
		NewTrackingManager.trackBack();
		super.onBackPressed();
	}


	public void updateFavorite()
	{
		DbHelper dbh = new DbHelper(getApplicationContext());
		// The favorite state is read fresh from the database each time, not kept in a field.
		if (dbh.isToolFavorite(C_F_Tools.TOOL_MY_SAFETY_PLAN))
		{
			item_fav.setIcon(R.drawable.icon_fav_full);
			item_fav.setTitle(R.string.unset_as_favorite);
		}
		else 
		{
			item_fav.setIcon(R.drawable.icon_fav_empty);
			item_fav.setTitle(R.string.set_as_favorite);
		}
	}


	public void setUnsetFavorite()
	{
		DbHelper dbh = new DbHelper(getApplicationContext());

		// Flips the stored state: a favorite is removed and a non-favorite is added. The icon, the
		// title and the spoken announcement then change to the new state, and the tracking flags
		// record which way it went.
		if (dbh.isToolFavorite(C_F_Tools.TOOL_MY_SAFETY_PLAN))
		{
			NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, true);
			dbh.deleteTool(C_F_Tools.TOOL_MY_SAFETY_PLAN);
			item_fav.setIcon(R.drawable.icon_fav_empty);
			item_fav.setTitle(R.string.set_as_favorite);
			toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
		}
		else
		{
			NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
			dbh.addToolId(C_F_Tools.TOOL_MY_SAFETY_PLAN);
			item_fav.setIcon(R.drawable.icon_fav_full);
			item_fav.setTitle(R.string.unset_as_favorite);
			toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
		}
	}

}
