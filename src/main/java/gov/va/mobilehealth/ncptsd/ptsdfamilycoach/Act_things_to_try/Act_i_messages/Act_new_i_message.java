/*
 * Form for writing a new I-message or editing an existing one, using three text fields (affect,
 * feel, because). If the launching intent carries a serializable "imessage" extra, the screen
 * switches to edit mode: it retitles the toolbar, shows the delete button and pre-fills the
 * fields. Without that extra, editMessage stays null and saving inserts a new row. Every edit to
 * any field runs controlForSave, which enables the save control only while all three fields are
 * non-empty. Saving, deleting and a confirmed exit each finish the activity, while back and up
 * always ask for confirmation first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_subhelp_tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.I_Message;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.ImageViewTracking;

public class Act_new_i_message extends BaseActivityWithPinTracked {

	private Toolbar toolbar;
	private TextViewPlus txt_save;
	private Button btn_delete;
	private EditText edt_affect, edt_feel, edt_because;
	private ImageViewTracking img_affect, img_feel, img_because;
	
	/**
	 * Null means add mode. Its nullness decides between insert and update in save, and the delete
	 * handler relies on it being set.
	 */
	private I_Message editMessage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_new_message);

        toolbar = findViewById(R.id.new_message_toolbar);
        txt_save = findViewById(R.id.new_message_txt_save);
        btn_delete = findViewById(R.id.new_message_btn_delete);
        edt_affect = findViewById(R.id.new_message_edt_affect);
        edt_feel = findViewById(R.id.new_message_edt_feel);
        edt_because = findViewById(R.id.new_message_edt_because);
        img_affect = findViewById(R.id.new_message_img_help_affect);
        img_feel = findViewById(R.id.new_message_img_help_feel);
        img_because = findViewById(R.id.new_message_img_help_because);
        
        // Set up the keyboard so the action key steps from affect to feel to because, then shows
        // Done on the last field.
        edt_affect.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edt_affect.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edt_feel.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edt_feel.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edt_because.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edt_because.setRawInputType(InputType.TYPE_CLASS_TEXT);
        
        // The three watchers are identical, so the save state is re-checked on every keystroke in
        // any field.
        edt_affect.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
        edt_feel.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
        edt_because.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				controlForSave();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
        
        // The three help icons differ only in which asset they load. If the read fails, the error
        // is logged and no help screen opens.
        img_affect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String text = C_F.getStringFromAssets(getApplicationContext(), CONF.I_MESSAGE_AFFECT_HELP);
					Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					intent.putExtra("title", getString(R.string.i_messages_help));
					intent.putExtra("content", text);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
        
        img_feel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String text = C_F.getStringFromAssets(getApplicationContext(), CONF.I_MESSAGE_FEEL_HELP);
					Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					intent.putExtra("title", getString(R.string.i_messages_help));
					intent.putExtra("content", text);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
        
        img_because.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String text = C_F.getStringFromAssets(getApplicationContext(), CONF.I_MESSAGE_BECAUSE_HELP);
					Intent intent = new Intent(getApplicationContext(), Act_subhelp_tool.class);
					intent.putExtra("title", getString(R.string.i_messages_help));
					intent.putExtra("content", text);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
        
        btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delete button is only made visible in edit mode, so editMessage is set
				// whenever this dialog can appear.
				C_F.getAlertDialogBuilder(Act_new_i_message.this, getString(R.string.really_delete_limit))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DbHelper dbh = new DbHelper(getApplicationContext());
                        // The row is removed by id and the screen closes right away, with no extra
                        // result passed back. The list screen picks up the change in its onResume.
                        dbh.deleteIMessage(editMessage.getId());
                        dialog.dismiss();
                        finish();
                    }})
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    } })
                .create().show();
				
			}
		});
		
        // Save starts disabled. In edit mode, the setText calls in updateUI fire the watchers,
        // which re-enable it when all three stored values are non-empty.
        txt_save.setEnabled(false);
        txt_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
        
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_x_white);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		
		// Both checks are needed because the add button launches this screen with no extras at
		// all.
		if(getIntent().getExtras() != null){
			editMessage = (I_Message) getIntent().getSerializableExtra("imessage");
			if(editMessage != null) {
				
				C_F_VERTICAL.setActivityTitle(Act_new_i_message.this, getString(R.string.edit_i_message));
				getSupportActionBar().setTitle(R.string.edit_i_message);
				btn_delete.setVisibility(View.VISIBLE);
				// This runs after the listeners are attached, so pre-filling also refreshes the
				// save button state.
				updateUI();
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up, like back, goes through the confirmation dialog instead of closing at once.
			showReallyExit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so only the dialog's Yes button closes the screen.
		showReallyExit();
	}
	
    /**
     * The check uses isEmpty, not a trim, so whitespace counts as content. For example, "a", "b",
     * "" leaves save gray and disabled, while "a", "b", " " enables it and turns the text white.
     */
    public void controlForSave(){
    	String affect = edt_affect.getText().toString();
    	String feel = edt_feel.getText().toString();
    	String because = edt_because.getText().toString();
    	if(!affect.isEmpty() && !feel.isEmpty() && !because.isEmpty()){
    		txt_save.setEnabled(true);
    		txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    	} else {
    		txt_save.setEnabled(false);
    		txt_save.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray));
    	}
    }
    
    /**
     * This requires editMessage to be non-null. It is only called from onCreate after that check.
     */
    public void updateUI(){
    	edt_affect.setText(editMessage.getAffect());
    	edt_feel.setText(editMessage.getFeel());
    	edt_because.setText(editMessage.getBecause());
    }
	
	/**
	 * The text is stored exactly as typed, without trimming. In edit mode the held object is
	 * changed and passed to editIMessage; otherwise addMessage inserts a new row. Tracking uses
	 * the label "I Message" with null and -1 in both cases, and the screen always closes
	 * afterward.
	 */
	public void save(){
		
		String affect = edt_affect.getText().toString();
    	String feel = edt_feel.getText().toString();
    	String because = edt_because.getText().toString();
    	
    	DbHelper dbh = new DbHelper(getApplicationContext());
    	
    	if(editMessage != null){
    		editMessage.setAffect(affect);
    		editMessage.setFeel(feel);
    		editMessage.setBecause(because);
    		dbh.editIMessage(editMessage);
    		C_TrackingManager.trackEditToolElement(getApplicationContext(), "I Message", null, -1);
    	} else {
    		/* save it on DB */
    		dbh.addMessage(affect, feel, because);
    		C_TrackingManager.trackSaveToolElement(getApplicationContext(), "I Message", null, -1);
    	}
    	
    	finish();
	}
	
	/**
	 * The dialog appears even when nothing was typed or changed, and Yes closes the screen without
	 * saving.
	 */
	public void showReallyExit(){
    	C_F.getAlertDialogBuilder(Act_new_i_message.this, getString(R.string.lose_unsaved_really_exit))
        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
    			Act_new_i_message.this.finish();
                dialog.dismiss();
            }
        })
        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        })
        .create().show();
	}

}
