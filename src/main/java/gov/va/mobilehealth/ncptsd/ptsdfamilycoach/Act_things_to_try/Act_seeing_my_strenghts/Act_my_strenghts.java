/*
 * Lists the user's saved strengths from the database in a RecyclerView, or shows intro text parsed
 * from an asset when there are none. It also offers an add button, a favorite toggle and a help
 * item in the toolbar. onCreate only builds the views and the static intro; updateUI reloads the
 * list on every onResume, so a strength added in Act_new_strenght appears on return. The help
 * item's visibility depends on whether any strengths exist, and it is set both when the menu is
 * created and in updateUI, because either can run first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seeing_my_strenghts;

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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_strenghts_adapter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Strenght;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_my_strenghts extends BaseActivityWithPinTracked{

	private Toolbar toolbar;
	private LinearLayout layout;
	private LinearLayout layout_no_elements;
	private RecyclerView rView;
	private LinearLayout layout_no_elements_container;
	private FloatingActionButton fab_add;
	private MenuItem item_fav;
	private MenuItem item_help;
	
	/**
	 * Strengths last loaded by updateUI; replaced on each resume and handed to a new adapter.
	 */
	private ArrayList<Strenght> strenghts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_seeing_my_strenghts);
		
		toolbar = (Toolbar) findViewById(R.id.seeing_my_strenghts_toolbar);
		layout = (LinearLayout) findViewById(R.id.seeing_my_strenghts_layout);
		layout_no_elements = (LinearLayout) findViewById(R.id.seeing_my_strenghts_layout_no_elements);
		rView = (RecyclerView) findViewById(R.id.seeing_my_strenghts_rview);
		
		layout_no_elements_container = (LinearLayout) findViewById(R.id.seeing_my_strenghts_layout_container);
		
		fab_add = (FloatingActionButton) findViewById(R.id.seeing_my_strenghts_fab_add);
				
		
		//Set height of image to half the screen width
		View img = findViewById(R.id.seeing_my_strenghts_limits_img);
		// Integer division, so a 1081-pixel-wide screen gives a 540-pixel-tall image.
		img.getLayoutParams().height = C_F.getScreenWidth(this)/2;
		
		// If the intro asset can't be read or parsed, the stack trace is printed and setup
		// continues, so the screen still opens without the intro text.
		try {
			String contentToParse = C_F.getStringFromAssets(getApplicationContext(), CONF.INTRO_MY_STRENGHTS);
			
			ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_no_elements_container, contentToParse, R.dimen.txt_xnormal,R.dimen.padding_large, android.R.color.black);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		
		
		// The add screen is started without extras; the new entry shows up when this activity
		// resumes and updateUI reloads the list.
		fab_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Act_new_strenght.class);
				
				startActivity(intent);
				
			}
		});
		
		LinearLayoutManager lManager = new LinearLayoutManager(this);
		rView.setLayoutManager(lManager);
		// Tells the RecyclerView that adapter content changes don't alter its own size, so it can
		// skip a layout pass for them.
		rView.setHasFixedSize(true);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        item_help = menu.findItem(R.id.action_tool_help);
        
		// Queries the database again instead of using the strenghts field; this branch only turns
		// the help item on, and hiding it is left to updateUI.
		DbHelper db = new DbHelper(getApplicationContext());
		
		ArrayList<Strenght> listOfStrenghts = db.getAllStrenght();
		
		if( !listOfStrenghts.isEmpty())
			item_help.setVisible(true);
		
		
        updateFavorite();
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
            {
        		NewTrackingManager.trackBack();
                finish();
                return true;
            }
            case R.id.action_tool_favorite:
            {
                setUnsetFavorite();
                return true;
            }
            // Opens the shared check-view screen in help mode, pointing it at the same intro asset
            // that fills the empty state.
            case R.id.action_tool_help:
            {
            	NewTrackingManager.trackButtonPressed(getApplicationContext(), "38672");
            	Intent intent = new Intent(getApplicationContext(), Act_check_view.class);
            	intent.putExtra("title", getString(R.string.my_strenghts_help));
            	intent.putExtra("adder", "dumb");
            	intent.putExtra("file", CONF.INTRO_MY_STRENGHTS);
            	intent.putExtra("check", false);
            	intent.putExtra("help", true);
            	intent.putExtra("resImg", R.drawable.i30004);
            	
            	startActivity(intent);
            	
            	return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    
    
    @Override
    public void onBackPressed() {
		NewTrackingManager.trackBack();        
		super.onBackPressed();
    }
    
    @Override
    protected void onResume() {

    	// The list is refreshed before super.onResume, so it reflects changes made in any screen
    	// opened from here.
    	updateUI();
    	
    	super.onResume();
    }

    /**
     * Syncs the favorite menu item's icon and title with the stored favorite flag for this tool;
     * it needs item_fav, so it only works once the menu exists.
     */
    public void updateFavorite(){

        DbHelper db_h = new DbHelper(getApplicationContext());
        if(db_h.isToolFavorite(C_F_Tools.TOOL_MY_STRENGHTS)){
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);

        }else{
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Flips the stored favorite flag and tracks the press, passing true when adding and false when
     * removing. It then updates the menu item to match and announces the change for accessibility
     * users.
     */
    public void setUnsetFavorite(){

        DbHelper db_h = new DbHelper(getApplicationContext());
        if(db_h.isToolFavorite(C_F_Tools.TOOL_MY_STRENGHTS)) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            db_h.deleteTool(C_F_Tools.TOOL_MY_STRENGHTS);
            item_fav.setIcon(R.drawable.icon_fav_empty);
			item_fav.setTitle(R.string.set_as_favorite);
            toolbar.announceForAccessibility(getString(R.string.tool_unset_as_favorite));
        }else{
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
        	
            db_h.addToolId(C_F_Tools.TOOL_MY_STRENGHTS);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);

            toolbar.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }
    
    /**
     * fetches all strengths and updates all UI components based on information already in DB
     */
    public void updateUI(){
		DbHelper db = new DbHelper(getApplicationContext());
		
		strenghts = db.getAllStrenght();
		
		if( !strenghts.isEmpty()){
			layout_no_elements.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
			
			// A new adapter is built on each call instead of updating the old one, so the list
			// always matches the latest query.
			Item_strenghts_adapter adapter = new Item_strenghts_adapter(Act_my_strenghts.this, strenghts);
			rView.setAdapter(adapter);
			
			// item_help is still null when onResume runs before the options menu has been created;
			// onCreateOptionsMenu covers that case.
			if(item_help != null) 
				item_help.setVisible(true);
		}else{
			// With no strengths the intro replaces the list and the help item is hidden; the intro
			// already shows the asset the help item would open.
			layout_no_elements.setVisibility(View.VISIBLE);
			layout.setVisibility(View.GONE);
			
			if(item_help != null)
				item_help.setVisible(false);
		}
    }

}
