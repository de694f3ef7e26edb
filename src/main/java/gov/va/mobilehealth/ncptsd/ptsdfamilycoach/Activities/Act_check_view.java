/*
 * Shows an information screen whose text comes from an assets file named in the intent, with an
 * optional header image and a checkbox, and then routes onward. Intent extras set the title, the
 * text file, the destination key adder, whether the checkbox row shows, help mode and a drawable
 * resource. On Continue, a checked box is recorded through C_F_App.setCheckboxView under the adder
 * key. startActivityAfter then opens the activity that matches adder and finishes. In help mode
 * the Continue button is hidden and the screen can only be closed.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_things_to_try;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_track_progress.Act_track_progress;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities_slideshow.Act_my_photos;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Act_check_view extends BaseActivityWithPinTracked implements View.OnClickListener {
	private ImageView img;
	private LinearLayout layout_content, layout_check;
	private AppCompatCheckBox checkBox;
	private ButtonPlus btn_continue;
	private String title, adder, file;
	/**
	 * By default the checkbox row shows (check true), help mode is off, and a resImg of -1 means
	 * no drawable was given.
	 */
	private boolean check = true;
	private boolean help = false;
	private int resImg = -1;
	private Toolbar toolbar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the intent has no extras, finish() is requested but onCreate keeps running with
		// default values and a null adder.
		if (getIntent().getExtras() == null) { finish(); }
		title = getIntent().getStringExtra("title");
		adder = getIntent().getStringExtra("adder");
		file = getIntent().getStringExtra("file");
		check = getIntent().getBooleanExtra("check", true);
		help = getIntent().getBooleanExtra("help", false);
		resImg = getIntent().getIntExtra("resImg", -1);
		boolean intro = getIntent().getBooleanExtra("intro", false);
		
		setContentView(R.layout.act_check_view);
		toolbar = (Toolbar) findViewById(R.id.check_view_toolbar);
		img = (ImageView) findViewById(R.id.check_view_img);
		layout_content = (LinearLayout) findViewById(R.id.check_view_layout_content);
		layout_check = (LinearLayout) findViewById(R.id.check_view_layout_check);
		checkBox = (AppCompatCheckBox) findViewById(R.id.check_view_checkbox);
		btn_continue = (ButtonPlus) findViewById(R.id.check_view_btn_continue);
		
		layout_check.setOnClickListener(this);
		btn_continue.setOnClickListener(this);
		
		// Only the height is set: half the screen width, so a width of 1080 gives a 540-high
		// image.
		int w = C_F.getScreenWidth(this) / 2;
		img.getLayoutParams().height = w;
		
		// When the row is hidden, the box is pre-checked, so Continue always records the adder
		// key.
		if (!check) {
			layout_check.setVisibility(View.GONE);
			checkBox.setChecked(true);
		}
		
		// adder must be non-null here. The value "try" wins over resImg: it relabels Continue
		// through its text, content description and ButtonPlus forced name, and shows a fixed
		// drawable.
		if (adder.equals("try")) {
			btn_continue.setText(R.string.get_started_now);
			btn_continue.setContentDescription(getString(R.string.get_started_now));
			btn_continue.setForceName(getString(R.string.get_started_now));
			img.setImageResource(R.drawable.ttry_img);
		}
		else if (resImg != -1) {
			// Glide loads the drawable resource into img; with neither "try" nor a resImg, the
			// image is hidden instead.
			Glide.with(getApplicationContext())
					.load(resImg)
					.into(img);
		}
		else {
			img.setVisibility(View.GONE);
		}
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeActionContentDescription(R.string.close);
		getSupportActionBar().setTitle(title);
		
		// Help mode swaps the up arrow for a close X, matching the "close" description set above,
		// and hides Continue.
		if (help) {
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
			btn_continue.setVisibility(View.GONE);
		}
		
		// ScreensParser renders the asset text into layout_content with the given text size,
		// padding and black colour.
		String text = C_F.readAssetsFile(this, file);
		ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, text, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);
		
		// This builds the title suffix: it is empty when check or help is set; otherwise it is the
		// intro string when intro is true, or else "help". For example, check false, help false
		// and intro false give title + " help".
		String introTitle = "help";
		if (check || help) {
			introTitle = "";
		}
		else {
			if (intro) {
				introTitle = getString(R.string.intro);
			}
		}
		
		
		// The title and suffix are joined with a space, so an empty suffix leaves a trailing
		// space.
		C_F_VERTICAL.setActivityTitle(this, title + " " + introTitle);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void onClick(View v) {
		// Tapping anywhere on the row toggles the box; the two id checks are independent.
		if (v.getId() == layout_check.getId()) {
			checkBox.setChecked(!checkBox.isChecked());
		}
		
		if (v.getId() == btn_continue.getId()) {
			// An unchecked box records nothing, and the user moves on either way.
			if (checkBox.isChecked()) {
				C_F_App.setCheckboxView(getApplicationContext(), adder);
			}
			startActivityAfter();
		}
	}
	
	public void startActivityAfter() {
		if (help) {
		
		}
		else {
			// Only "choose_photos_slideshow", "track" and "try" start an activity; any other adder
			// starts nothing and the screen just closes.
			if (adder.equals("choose_photos_slideshow")) {
				startActivity(new Intent(getApplicationContext(), Act_my_photos.class));
			}
			else if (adder.equals("track")) {
				startActivity(new Intent(getApplicationContext(), Act_track_progress.class));
			}
			else if (adder.equals("try")) {
				startActivity(new Intent(getApplicationContext(), Act_things_to_try.class));
			}
		}
		
		// finish() runs on every path, so this screen does not stay behind the activity it
		// started.
		finish();
	}
}
