/*
 * Edits one limit, a trigger paired with an action, either creating a new one or changing one
 * passed in the intent under the "limit" extra. Both text fields report every change to
 * controlForSave, which keeps the Save control enabled only while both hold text; save then writes
 * through DbHelper and finishes. In edit mode a delete button removes the limit after
 * confirmation. Two help icons open Act_subhelp_tool with asset text, and leaving by back or the X
 * icon always asks for confirmation first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public class Act_new_limit extends BaseActivityWithPinTracked {
	
	private Toolbar toolbar;
	
	private EditText edt_trigger;
	private EditText edt_action;
	
	private ImageViewTracking img_trigger;
	private ImageViewTracking img_action;
	
	/**
	 * Set only when an existing limit arrives in the intent; null means create mode in save, and
	 * non-null shows the edit title and the delete button.
	 */
	private Limit editLimit;
	
	private LinearLayout layout_examples;
	
	private Button btn_delete;
	
	/**
	 * Starts disabled and is switched on and off by controlForSave.
	 */
	private TextViewPlus txt_save;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_limit);
        
        toolbar = (Toolbar) findViewById(R.id.new_limit_toolbar);
        txt_save = (TextViewPlus) findViewById(R.id.new_limit_txt_save);
        
        edt_trigger = (EditText) findViewById(R.id.new_limit_edt_trigger);
        edt_action = (EditText) findViewById(R.id.new_limit_edt_action);
        
        layout_examples = (LinearLayout) findViewById(R.id.new_limit_layout_examples);
        
        img_trigger = (ImageViewTracking) findViewById(R.id.new_limit_img_help_trigger);
        img_action = (ImageViewTracking) findViewById(R.id.new_limit_img_help_action);
        
        btn_delete = (Button) findViewById(R.id.new_limit_layout_btn_delete);
        

        // Attached before the edit-mode text is filled in, so setText in updateUI fires these
        // watchers and enables Save for an existing limit.
        edt_trigger.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
        
        edt_action.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
        
        
        // The asset text itself is read here and passed as a string extra; a read failure just
        // prints the stack trace and opens nothing.
        img_trigger.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
	    			String contentToParse = C_F.getStringFromAssets(getApplicationContext(), CONF.SET_A_LIMIT_HELP);
	    			Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
	    			intent.putExtra("title", getString(R.string.setting_limits_help));
	    			intent.putExtra("content", contentToParse);
	    			startActivity(intent);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}				
			}
		});
        
        // Same as the trigger help, but with the consequences help asset.
        img_action.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
	    			String contentToParse = C_F.getStringFromAssets(getApplicationContext(), CONF.DECIDE_CONSEQUENCES_HELP);
	    			Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
	    			intent.putExtra("title", getString(R.string.setting_limits_help));
	    			intent.putExtra("content", contentToParse);
	    			startActivity(intent);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}				
			}
		});
        
        // Uses editLimit's id, so it depends on edit mode, the only case in which this code makes
        // the button visible.
        btn_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				C_F.getAlertDialogBuilder(Act_new_limit.this, getString(R.string.really_delete_limit))
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// delete Limit from DB and close activity
						DbHelper db_h = new DbHelper(getApplicationContext());
						db_h.deleteLimit(editLimit.getId());
						
						dialog.dismiss();
						finish();
					}
				})
				.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();

			}
		});
        
        txt_save.setEnabled(false);
        txt_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				save();
			}
		});
        
        // Without extras, or without a "limit" extra, the screen stays in create mode with empty
        // fields and Save disabled.
        if(getIntent().getExtras() != null){
        	editLimit = (Limit) getIntent().getSerializableExtra("limit");
        	if(editLimit != null){
        		C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_limit));
        		btn_delete.setVisibility(View.VISIBLE);
        		updateUI();
        	}
        }

        
    	//Setting the examples
    	try {
    		// Examples are parsed into their own layout; if the asset fails, the page simply lacks
    		// them.
    		String contentToParse = C_F.getStringFromAssets(getApplicationContext(), CONF.EXAMPLES_SETTING_LIMITS);
    		
    		ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_examples, contentToParse, R.dimen.txt_xnormal,R.dimen.padding_large, android.R.color.black);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        
        
        
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);

		getSupportActionBar().setHomeActionContentDescription(R.string.close);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		
		// The title is set again after setSupportActionBar installs the toolbar, this time
		// directly on the action bar.
		if(editLimit != null){
    		C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_limit));
    		getSupportActionBar().setTitle(R.string.edit_limit);
		}
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// The X home icon gets the same unsaved-changes prompt as the back button instead of
		// closing at once.
		if(id == android.R.id.home){
			showReallyExit();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; the activity closes only through the dialog's Yes
		// button.
		showReallyExit();
	}
	
	/**
	 * check if there is text in trigger and Action and to switch Save button
	 */
	public void controlForSave(){
		// Text is not trimmed, so a field holding only spaces counts as filled. For example,
		// trigger "raised voice" with an empty action leaves Save disabled and gray; typing any
		// character in the action enables it and turns it white.
		String trigger = edt_trigger.getText().toString();
		String action = edt_action.getText().toString();
		
		if (!trigger.isEmpty() && !action.isEmpty()){
			txt_save.setEnabled(true);
			txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
		}else{
			txt_save.setEnabled(false);
			txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray));
		}
	}
	
	/**
	 * Requires editLimit to be set; onCreate calls it only after checking that.
	 */
	public void updateUI(){
		edt_trigger.setText(editLimit.getTrigger());
		edt_action.setText(editLimit.getAction());
		
	}
	
	/**
	 * save a new limit or edit the one being edited
	 */
	public void save(){
		String trigger = edt_trigger.getText().toString();
		String action = edt_action.getText().toString();

		DbHelper db_h = new DbHelper(getApplicationContext());
		
		
		// Edit path: the passed-in object is updated in place and written back, so it keeps its
		// id.
		if(editLimit != null){//edit created Limit
			editLimit.setAction(action);
			editLimit.setTrigger(trigger);
			db_h.editLimit(editLimit);
			C_TrackingManager.trackEditToolElement(getApplicationContext(), "Limit", null, -1);
		}else{//save new Limit
			// New path: after inserting and tracking, the discussion screen is started before
			// finish, so it takes this screen's place.
			db_h.addLimit(trigger, action);
			C_TrackingManager.trackSaveToolElement(getApplicationContext(), "Limit", null, -1);
			Intent intent = new Intent(getApplicationContext(), Act_discuss_limit.class);
			startActivity(intent);
		}
		
		finish();
	}

	/**
	 * show confirmation alert and then exit activity
	 */
	public void showReallyExit(){
	
			
			// Shown on every exit attempt, even when nothing was typed or changed.
			C_F.getAlertDialogBuilder(Act_new_limit.this, getString(R.string.lose_unsaved_really_exit))
			.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Yes closes without saving; No only dismisses the dialog and leaves the
					// fields as they are.
					finish();
					dialog.dismiss();
				}
			})
			.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).create().show();
	
	}
	
}
