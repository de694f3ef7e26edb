/*
 * Shows the user's saved I-messages in a list, or an intro screen read from an asset file when
 * there are none. onCreate wires the views and an add button that opens Act_new_i_message.
 * onResume calls updateUI, which re-reads every message from DbHelper, so entries added or edited
 * in that screen appear on return. The options menu has a favorite toggle stored through
 * DbHelper's tool records and a help item that should be visible only while the list is non-empty.
 * Up and back presses are reported to NewTrackingManager before the screen closes.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_imessages_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.I_Message;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_i_messages extends BaseActivityWithPinTracked {

	private Toolbar toolbar;
	private LinearLayout layout, layout_no_elements, layout_no_elements_container;
	private RecyclerView rView;
	private FloatingActionButton fab_add;
	
	/**
	 * Replaced by a fresh database read on each updateUI call, so it never holds stale rows after
	 * returning from the editor.
	 */
	private ArrayList<I_Message> i_messages;
	
	/**
	 * Both menu items stay null until onCreateOptionsMenu runs, which is why updateUI null-checks
	 * item_help.
	 */
	private MenuItem item_fav;
	private MenuItem item_help;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_i_messages);

        toolbar = findViewById(R.id.i_messages_toolbar);
        layout = findViewById(R.id.i_messages_layout);
        layout_no_elements = findViewById(R.id.i_messages_layout_no_elements);
		rView = findViewById(R.id.i_messages_rview);
		layout_no_elements_container = findViewById(R.id.i_messages_layout_container);
		fab_add = findViewById(R.id.i_messages_fab_add);
		
		View img = findViewById(R.id.i_messages_img);
        // The header image is kept at half the screen width, e.g. a width of 1080 gives a height
        // of 540.
        img.getLayoutParams().height = C_F.getScreenWidth(Act_i_messages.this)/2;

		// If reading or parsing the intro asset fails, the error is only logged and the
		// empty-state container stays blank, while the rest of setup still runs.
		try {
			String text = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_I_MESSAGES);
			ScreensParser.parseContentInLayout(Act_i_messages.this, getLayoutInflater(), layout_no_elements_container, text,
					R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		fab_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No extras are attached, so the editor opens in add mode rather than edit mode.
				Intent intent = new Intent(getApplicationContext(), Act_new_i_message.class);
				startActivity(intent);
			}
		});
		
		rView.setLayoutManager(new LinearLayoutManager(Act_i_messages.this));
		rView.setHasFixedSize(true);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        item_help = menu.findItem(R.id.action_tool_help);
        
        // This step can only show the help item, never hide it. Hiding it for an empty list is
        // left to updateUI.
        DbHelper dbh = new DbHelper(getApplicationContext());
        ArrayList<I_Message> list = dbh.getAllMessages();
        if(!list.isEmpty()) item_help.setVisible(true);
        
        // This must follow findItem, because updateFavorite writes straight to item_fav.
        updateFavorite();
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            	NewTrackingManager.trackBack();
                finish();
                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case R.id.action_tool_help:
            	// Help reopens the same intro asset that the empty state shows, this time in
            	// Act_check_view with help mode on and the check option off.
            	NewTrackingManager.trackButtonPressed(this, "34261");
                Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
                intent.putExtra("title", getString(R.string.i_messages));
                intent.putExtra("adder", "dumb");
                intent.putExtra("file", CONF.INTRO_I_MESSAGES);
                intent.putExtra("check", false);
                intent.putExtra("help", true);
                intent.putExtra("resImg", R.drawable.i80003);
				startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    protected void onResume() {
    	// The list is rebuilt before super.onResume on every return to this screen, including the
    	// first one after onCreate.
    	updateUI();
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		NewTrackingManager.trackBack();
		super.onBackPressed();
	}
    
    /**
     * The favorite flag is read from the database. The item's title names the action a tap would
     * take, so a tool that is already a favorite shows "unset".
     */
    public void updateFavorite(){
    	DbHelper dbh = new DbHelper(getApplicationContext());
        boolean fav = dbh.isToolFavorite(C_F_Tools.TOOL_I_MESSAGES);
        if(fav){
        	item_fav.setIcon(R.drawable.icon_fav_full);
        	item_fav.setTitle(R.string.unset_as_favorite);
        } else {
        	item_fav.setIcon(R.drawable.icon_fav_empty);
        	item_fav.setTitle(R.string.set_as_favorite);
        }
    }
    
    /**
     * This toggles the stored state. It reads the current flag, logs the new state (true when
     * adding), then either deletes or adds the tool id. It updates the icon and title to match and
     * announces the change for accessibility services.
     */
    public void setUnsetFavorite(){
    	DbHelper dbh = new DbHelper(getApplicationContext());
        boolean fav = dbh.isToolFavorite(C_F_Tools.TOOL_I_MESSAGES);
        if(fav){
        	NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
        	dbh.deleteTool(C_F_Tools.TOOL_I_MESSAGES);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        } else {
        	NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            dbh.addToolId(C_F_Tools.TOOL_I_MESSAGES);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }
    
	/**
	 * A new adapter is built on every call instead of updating the old one. The help item is
	 * switched on or off here because the menu may be created before or after this runs.
	 */
	public void updateUI(){
		DbHelper dbh = new DbHelper(getApplicationContext());
		i_messages = dbh.getAllMessages();
		
		if(!i_messages.isEmpty()){
			layout_no_elements.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
			
			Item_imessages_adapter adapter = new Item_imessages_adapter(Act_i_messages.this, i_messages);
			rView.setAdapter(adapter);
			if(item_help != null) item_help.setVisible(true);
		} else {
			layout_no_elements.setVisibility(View.VISIBLE);
			layout.setVisibility(View.GONE);
			if(item_help != null) item_help.setVisible(false);
		}
	}
	
}
