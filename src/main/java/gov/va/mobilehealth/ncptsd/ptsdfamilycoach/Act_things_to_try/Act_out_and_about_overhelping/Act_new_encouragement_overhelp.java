/*
 * Edits one stress-rated entry, either an encouragement or an overhelping entry, chosen by the
 * "overhelping" intent extra. The user types a description and picks a 0–100 stress percentage on
 * a seek bar; each change repaints a coloured circle and a text label and decides whether Save is
 * enabled. Save writes through DbHelper: an existing entity passed in the intent is updated,
 * otherwise a new row is added and a closing help screen is opened. Delete, back and the toolbar
 * home button all ask for confirmation before the activity finishes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.pavlospt.CircleView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Encouragment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OverHelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public class Act_new_encouragement_overhelp extends BaseActivityWithPinTracked implements SeekBar.OnSeekBarChangeListener {
	
	private Toolbar toolbar;
	private TextViewPlus txt_save;
	private EditText edt_what;
	private ImageViewTracking img_what, img_stress;
	private ButtonPlus btn_delete;
	private RelativeLayout cView_layout;
	private CircleView cView;
	private TextView txt_perc, txt_result,txt_what, txt_stress;
	private LinearLayout layout_result;
	private AppCompatSeekBar seekBar;
	/**
	 * Chosen stress percentage; -1 means nothing has been picked yet, and controlForSave keeps
	 * Save disabled while it stays -1.
	 */
	private int perc = -1;
	/**
	 * Selects the mode for help texts, tracking ids, labels and which table save and delete use;
	 * false (encouragement) when no extra is given.
	 */
	private boolean overhelping = false;
	
	/**
	 * Entity being edited; stays null when a new item is being created, and that null is what
	 * makes save add rather than edit.
	 */
	private OverHelp editOverHelp;
	private Encouragment editEncouragement;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_new_encouragement);
		
		
		toolbar = findViewById(R.id.new_encouragement_toolbar);
		txt_save = findViewById(R.id.new_encouragement_txt_save);
		edt_what = findViewById(R.id.new_encouragement_edt_what);
		img_what = findViewById(R.id.new_encouragement_img_help_what);
		img_stress = findViewById(R.id.new_encouragement_img_help_stress);
		btn_delete = findViewById(R.id.new_encouragement_btn_delete);
		cView_layout = findViewById(R.id.new_encouragement_cview_layout);
		cView = findViewById(R.id.new_encouragement_cview);
		txt_perc = findViewById(R.id.new_encouragement_txt_perc);
		txt_result = findViewById(R.id.new_encouragement_txt_result);
		seekBar = findViewById(R.id.new_encouragement_stress_seekbar);
		txt_what = findViewById(R.id.new_encouragement_txt_what);
		txt_stress = findViewById(R.id.new_encouragement_txt_stress);
		layout_result = findViewById(R.id.new_encouragement_layout_result);
		
		// Keeps the circle container square at screen width divided by 1.6, so a 1080 px wide
		// screen gives 675 × 675.
		cView_layout.getLayoutParams().width = (int)(C_F.getScreenWidth(this) / 1.6);
		cView_layout.getLayoutParams().height = (int)(C_F.getScreenWidth(this) / 1.6);
		
		edt_what.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edt_what.setRawInputType(InputType.TYPE_CLASS_TEXT);
		// Re-evaluates Save on every keystroke, so clearing the text disables it again.
		edt_what.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		
		img_what.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The help text depends on the mode; failures from the asset read are caught
					// so a missing asset only skips opening the help screen.
					String content = overhelping ? C_F.getStringFromAssets(getApplicationContext(), CONF.OVERHELPING_WHAT_HELP) : C_F.getStringFromAssets(getApplicationContext(), CONF.OUT_AND_ABOUT_WHAT_HELP);
					Intent i = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					i.putExtra("title", getString(R.string.new_item_help));
					i.putExtra("content", content);
					startActivity(i);
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		});
		
		img_stress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String content = overhelping ? C_F.getStringFromAssets(getApplicationContext(), CONF.OVERHELPING_STRESS_HELP) : C_F.getStringFromAssets(getApplicationContext(), CONF.OUT_AND_ABOUT_STRESS_HELP);
					Intent i = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					i.putExtra("title", getString(R.string.new_item_help));
					i.putExtra("content", content);
					startActivity(i);
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		});
		
		btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes from the table that matches the mode, using the id of the entity passed
				// in; the button is only shown when such an entity exists.
				C_F.getAlertDialogBuilder(Act_new_encouragement_overhelp.this, getString(R.string.really_delete_encouragement)).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						DbHelper dbHelper = new DbHelper(getApplicationContext());
						if(overhelping){
							dbHelper.deleteOverHelp(editOverHelp.getId());
							dialog.dismiss();
						}else{
							dbHelper.deleteEncouragement(editEncouragement.getId());
							dialog.dismiss();
						}
						finish();
					}
				}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
			}
		});
		
		// Save starts disabled because both the text and a stress value are still missing.
		txt_save.setEnabled(false);
		txt_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		
		seekBar.setOnSeekBarChangeListener(this);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
		getSupportActionBar().setHomeActionContentDescription(R.string.close);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(),toolbar);
		
		// With no extras at all, the screen is a new encouragement with no delete button.
		if(getIntent().getExtras() != null){
			overhelping = getIntent().getBooleanExtra("overhelping", false);
			editEncouragement = (Encouragment)getIntent().getSerializableExtra("encouragement");
			editOverHelp = (OverHelp)getIntent().getSerializableExtra("overhelp");
			
			if(overhelping){
				C_F_VERTICAL.setActivityTitle(this, getString(R.string.new_item));
				getSupportActionBar().setTitle(R.string.new_item);
				txt_what.setText(R.string.what_changed_love_ptsd);
				txt_what.setContentDescription(getString(R.string.what_changed_love_ptsd));
				txt_stress.setText(R.string.how_much_stress_cause);
				txt_stress.setContentDescription(getString(R.string.how_much_stress_cause));
				
				if(editOverHelp != null) {
					C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_item));
					getSupportActionBar().setTitle(R.string.edit_item);
					// perc is set before updateUI fills the text field, so the TextWatcher's
					// controlForSave call already sees a valid percentage and enables Save.
					perc = editOverHelp.getPerc();
				}
			}else{
				if(editEncouragement != null) {
					C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_item));
					getSupportActionBar().setTitle(R.string.edit_item);
					perc = editEncouragement.getPerc();
				}
			}
			// Delete is shown only in edit mode; updateUI runs only when at least one entity came
			// in the intent.
			btn_delete.setVisibility(View.VISIBLE);
			if(editOverHelp == null && editEncouragement == null) btn_delete.setVisibility(View.GONE);
			else updateUI();
		}else{
			btn_delete.setVisibility(View.GONE);
		}
		
		// Each mode reports its own tracking ids for the same controls.
		if(overhelping){
			img_stress.setTrackingId("28673");
			img_what.setTrackingId("28613");
			txt_save.setTrackingId("28703");
			btn_delete.setTrackingId("33491");
		}else{
			img_stress.setTrackingId("28790");
			img_what.setTrackingId("28789");
			txt_save.setTrackingId("28894");
			btn_delete.setTrackingId("33492");
		}
		
		// The stress help icon is available only in overhelping mode.
		if(!overhelping){
			img_stress.setVisibility(View.GONE);
		}
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Closing via the toolbar goes through the same confirmation as the back key, so
				// unsaved input is never dropped silently.
				showReallyExit();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onBackPressed() {
		showReallyExit();
	}
	
	/**
	 * Called for user drags and for programmatic setProgress in updateUI alike; perc is assigned
	 * first so setColorAndText and controlForSave both read the new value.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		perc = progress;
		// Announces the stress label on every step so screen-reader users hear the band while
		// dragging.
		txt_perc.announceForAccessibility(getString(getProgressText(perc)));
		txt_perc.setText(Integer.toString(perc) + "%");
		setColorAndText(perc);
		controlForSave();
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Repeats the final label once the drag ends.
		txt_perc.announceForAccessibility(getString(getProgressText(perc)));
	}
	
	/**
	 * Save is enabled only when the description is non-empty and a percentage has been chosen; the
	 * colour change keeps the disabled state visible.
	 */
	public void controlForSave(){
		if(edt_what.getText().toString().isEmpty() || perc == -1){
			
			txt_save.setEnabled(false);
			txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray));
			
		}else{
			
			txt_save.setEnabled(true);
			txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
			
		}
	}
	
	/**
	 * Fills the form from the entity for the current mode; setProgress feeds onProgressChanged,
	 * which repaints the circle and label.
	 */
	public void updateUI(){
		if(overhelping){
			edt_what.setText(editOverHelp.getContent());
			seekBar.setProgress(editOverHelp.getPerc());
		}else{
			edt_what.setText(editEncouragement.getContent());
			seekBar.setProgress(editEncouragement.getPerc());
		}
	}
	
	/**
	 * Reads the current text and perc; Save is enabled only when both are present, so save is
	 * reached with valid input.
	 */
	public void save(){
		String what = edt_what.getText().toString();
		DbHelper dbHelper = new DbHelper(getApplicationContext());
		
		if(overhelping){
			if(editOverHelp != null){
				editOverHelp.setContent(what);
				editOverHelp.setPerc(perc);
				dbHelper.editOverHelp(editOverHelp);
				// Tracking is sent with the entity's percentage after setPerc, so it reports the
				// newly saved value.
				C_TrackingManager.trackEditToolElement(getApplicationContext(), "Enabling", "stress", editOverHelp.getPerc());
			}else{
				// Adding and the follow-up help screen share one try; if the asset read fails, the
				// row and tracking are already done and only the help screen is skipped.
				try {
					dbHelper.addOverHelp(what, perc);
					C_TrackingManager.trackSaveToolElement(getApplicationContext(), "Enabling", "stress", perc);
					
					Intent i = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					i.putExtra("title", getString(R.string.enabling));
					i.putExtra("content", C_F.getStringFromAssets(getApplicationContext(), CONF.END_OVERHELPING));
					// The follow-up screen is shown with a Done button and without a Close button.
					i.putExtra("showDone", true);
					i.putExtra("showClose", false);
					startActivity(i);
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		}else{
			if(editEncouragement != null){
				editEncouragement.setContent(what);
				editEncouragement.setPerc(perc);
				dbHelper.editEncouragement(editEncouragement);
				C_TrackingManager.trackEditToolElement(getApplicationContext(), "Encouragement", "stress", editEncouragement.getPerc());
			}else{
				try {
					dbHelper.addEncouragement(what, perc);
					C_TrackingManager.trackSaveToolElement(getApplicationContext(), "Encouragement", "stress", perc);
					
					// Only a newly added encouragement sets the "rr_5" preference flag; edits and
					// overhelping entries leave it untouched.
					C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("rr_5", true).apply();
					
					Intent i = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					i.putExtra("title", getString(R.string.share));
					i.putExtra("content", C_F.getStringFromAssets(getApplicationContext(), CONF.END_OUT_AND_ABOUT));
					i.putExtra("showDone", true);
					i.putExtra("showClose", false);
					startActivity(i);
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		}
		
		// Finishes in every branch, including after a caught exception, so the activity never
		// stays open after a save attempt.
		finish();
		
	}
	
	public void showReallyExit(){
		C_F.getAlertDialogBuilder(this,getString(R.string.lose_unsaved_really_exit)).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Act_new_encouragement_overhelp.this.finish();
				dialog.dismiss();
			}
		}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).create().show();
	}
	
	/**
	 * Returns the label text and also updates the result text, its content description and the
	 * circle colour. The parameter shadows the field; the description uses the field, which
	 * matches because onProgressChanged assigns the field first.
	 */
	public String setColorAndText(int perc){
		int text = getProgressText(perc);
		txt_result.setText(text);
		layout_result.setContentDescription(Integer.toString(this.perc) + "%\n" + getString(getProgressText(perc)));
		// -1 is checked before the switch because -1/10 is 0 in Java integer division and would
		// otherwise fall into the lowest colour band.
		if(perc == -1){
			animateColor(cView.getStrokeColor(), Color.rgb(226,226,226));
		}else{
			// Bands are tens of percent: 47/10 = 4 gives the fourth colour, 0–9 fall to case 0,
			// and only exactly 100 reaches case 10.
			switch (perc/10){
				case 1:
					animateColor(cView.getStrokeColor(), Color.rgb(68, 160, 162));
					break;
				case 2:
					animateColor(cView.getStrokeColor(), Color.rgb(68, 176, 130));
					break;
				case 3:
					animateColor(cView.getStrokeColor(), Color.rgb(68, 202, 82));
					break;
				case 4:
					animateColor(cView.getStrokeColor(), Color.rgb(132, 224, 42));
					break;
				case 5:
					animateColor(cView.getStrokeColor(), Color.rgb(132, 202, 98));
					break;
				case 6:
					animateColor(cView.getStrokeColor(), Color.rgb(226, 220, 110));
					break;
				case 7:
					animateColor(cView.getStrokeColor(), Color.rgb(255, 151, 103));
					break;
				case 8:
					animateColor(cView.getStrokeColor(), Color.rgb(255, 103, 103));
					break;
				case 9:
					animateColor(cView.getStrokeColor(), Color.rgb(212, 82, 82));
					break;
				case 10:
					animateColor(cView.getStrokeColor(), Color.rgb(151, 19, 19));
					break;
				case 0:
				default:
					animateColor(cView.getStrokeColor(), Color.rgb(50, 124, 166));
					break;
			}
		}
		return getString(text);
	}
	
	/**
	 * Animates only the stroke colour over 150 ms, from its current colour.
	 */
	public void animateColor(int oldColor, int newColor){
		// ArgbEvaluator blends each colour channel separately; starting from the circle's current
		// stroke colour lets a new animation continue smoothly from a half-finished one.
		ValueAnimator c = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
		c.setDuration(150);
		c.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int animatedValue = (int)animation.getAnimatedValue();
				cView.setStrokeColor(animatedValue);
			}
		});
		c.start();
	}
	
	/**
	 * Maps a percentage to a string resource id by tens, so 73 gives case 7. Because division
	 * truncates toward zero, -1 also lands in case 0; the default is reached only at 110 and above
	 * or at -10 and below.
	 */
	public int getProgressText(int progress){
		switch (progress/10){
			case 1:
				return R.string.relaxed_no_stressed;
			case 2:
				return R.string.bit_upset;
			case 3:
				return R.string.slightly_upset;
			case 4:
				return R.string.mild_stress;
			case 5:
				return R.string.mild_to_moderate;
			case 6:
				return R.string.moderate_stress;
			case 7:
				return R.string.moderate_high;
			case 8:
				return R.string.high_stress;
			case 9:
				return R.string.high_to_extreme;
			case 10:
				return R.string.extreme_stress;
			case 0:
				return R.string.peace_serenity;
			default:
				return R.string.none;
		}
	}
	
}
