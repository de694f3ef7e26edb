/*
 * Shows one topic by reading topic_id from the intent and loading its JSON file through
 * Parser.getTopic. It fills a header image, parsed body content and a list of related topics, each
 * of which opens another Act_topic for result. While resumed, a local broadcast receiver opens
 * Act_topic_tips with this topic's tips. The favorite menu item shows and toggles the topic's
 * DbHelper state. Home sets RESULT_OK, and a parent that gets RESULT_OK from REQ_RELATED finishes
 * too, so home closes a whole chain of related topics.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_know;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;

import valrodor.Components.LinearLayoutTracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_topic extends BaseActivityWithPinTracked{

    /**
     * Request code for related-topic launches; onActivityResult matches it to pass a home-driven
     * close up the chain.
     */
    public static final int REQ_RELATED = 218;

    private Toolbar toolbar;

    private ImageView        img;
    private TextView         txt_related_content;
    private LinearLayout     layout_content;
    private LinearLayout     layout_related;
    private LinearLayout     layout_related_content;

    private BroadcastReceiver bRec;
    private MenuItem          item_fav;

    private Topic topic;
    /**
     * Defaults to -1 when the intent carries no "topic_id" extra.
     */
    private int   topic_id;


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null)
            finish();

        topic_id = getIntent().getIntExtra("topic_id", -1);

        setContentView(R.layout.act_topic);

        toolbar                = (Toolbar)      findViewById(R.id.topic_toolbar);
        layout_content         = (LinearLayout) findViewById(R.id.topic_content_layout);
        img                    = (ImageView)    findViewById(R.id.topic_img);
        txt_related_content    = (TextView)     findViewById(R.id.topic_txt_related_content);
        layout_related         = (LinearLayout) findViewById(R.id.topic_layout_related);
        layout_related_content = (LinearLayout) findViewById(R.id.topic_layout_related_content);

        int dim_txt = getResources().getDimensionPixelSize(R.dimen.txt_xnormal);

        // Sets the related heading to 1.1 times txt_xnormal; for example, 40 px becomes (float)(40
        // * 1.1) = 44 px.
        txt_related_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(dim_txt * 1.1));

        // The header image is half the screen width tall; a screen 1080 px wide gives 540 px.
        img.getLayoutParams().height = (C_F.getScreenWidth(this) / 2);

        // Builds the path from the id; for example, topic_id 107 reads DIR_THINGS_TO_KNOW +
        // separator + "107.json".
        topic = Parser.getTopic(getApplicationContext(), CONF.DIR_THINGS_TO_KNOW + File.separator + Integer.toString(topic_id) + ".json");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // updateUI reads topic fields, so it runs only when parsing returned a topic; otherwise an
        // error alert is shown.
        if(topic != null) {
            C_F_VERTICAL.setActivityTitle(this, topic.getDisplayTitle());
            getSupportActionBar().setTitle(topic.getDisplayTitle());

            updateUI();
        }
        else
            C_F.showAlertDialogForErrorAndExit(this, getString(R.string.no_data_for_that_content));

        // Update shared preference when a link has been tracked.
        if (topic_id == 107)
            C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("rr_2", true).apply();
        else if (topic_id == 113)
            C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("rr_7", true).apply();
        else if (topic_id == 212)
            C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("rr_8", true).apply();


        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }


    @Override
    protected void onResume(){

        // The receiver is created and registered on each resume and unregistered in onPause. Tips
        // broadcasts therefore act only while this topic is in the foreground.
        IntentFilter filter = new IntentFilter();

        filter.addAction("gov.va.mobilehealth.ncptsd.ptsdfamilycoach.ACTION_TOPIC_TIPS");

        bRec = new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent){

                Intent i;

                if(intent.getAction().equals("gov.va.mobilehealth.ncptsd.ptsdfamilycoach.ACTION_TOPIC_TIPS")){
                    i = new Intent(getApplicationContext(), Act_topic_tips.class);
                    // Passes the topic's tips under the extra "content".
                    i.putExtra("content", topic.getTips());
                    startActivity(i);
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(bRec, filter);

        super.onResume();
    }


    @Override
    protected void onPause(){

        LocalBroadcastManager.getInstance(this).unregisterReceiver(bRec);

        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        getMenuInflater().inflate(R.menu.act_menu_topic, menu);

        item_fav = menu.findItem(R.id.action_topic_favorite);

        updateFavorite();

        return true;
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data){

        super.onActivityResult(reqCode, resultCode, data);

        // Only home sets RESULT_OK in a child, while the back key leaves the default cancelled
        // result. For A opening B opening C, home in C finishes C, then B, then A.
        if((reqCode == REQ_RELATED) && (resultCode == RESULT_OK)){
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onBackPressed(){

        // Back is tracked here and home is tracked separately in onOptionsItemSelected.
        NewTrackingManager.trackBack();

        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if(id == android.R.id.home){

            NewTrackingManager.trackBack();

            // RESULT_OK tells a parent Act_topic launched with REQ_RELATED to finish as well.
            setResult(RESULT_OK);
            finish();
            return true;
        }else if(id == R.id.action_topic_favorite){
            setUnsetFavorite();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires topic to be non-null. It loads the header drawable, lays out the content and builds
     * one tappable row per related topic id.
     */
    public void updateUI(){

        int                  src;
        LinearLayoutTracking layout;
        TextView             title;
        ImageView            img;
        int                  i;

        // Drawable names are "i" plus the topic's image value; an image value of "12" resolves to
        // drawable "i12".
        src = C_F.getResourceDrawableFromName(this, "i" + topic.getImage());
        Glide.with(this)
                .load(src)
                .into(this.img);

        // ScreensParser turns the topic content into views inside layout_content, using
        // txt_xnormal text size, padding_large and black text.
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, topic.getContent(), R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        // The related section is hidden both when the list is null and when it is empty.
        if(topic.getRelated() != null){

            if(!topic.getRelated().isEmpty()){

                for(i = 0; i < topic.getRelated().size(); i++){

                    final int   topicId = topic.getRelated().get(i);
                    // Each related id is loaded from its own JSON file in the same directory.
                    final Topic rTop    = Parser.getTopic(getApplicationContext(), CONF.DIR_THINGS_TO_KNOW + File.separator + Integer.toString(topicId) + ".json");
                    View  v        = getLayoutInflater().inflate(R.layout.item_topic, null);

                    layout = (LinearLayoutTracking)v.findViewById(R.id.item_topic_layout);
                    title     = (TextView)v.findViewById(R.id.item_topic_txt_title);
                    img       = (ImageView)v.findViewById(R.id.item_topic_img);

                    // Square thumbnail one fifth of the screen width; 1080 px gives 216 px each
                    // side.
                    img.getLayoutParams().width  = (C_F.getScreenWidth(this) / 5);
                    img.getLayoutParams().height = (C_F.getScreenWidth(this) / 5);
                    // Tracking data for the row: the name is "Related > " plus the related title,
                    // and the view is this topic's display title.
                    layout.setTrackingId("17305");
                    layout.setForceName(getString(R.string.related) + " > " + rTop.getTitle());
                    layout.setForceView(topic.getDisplayTitle());
                    layout.setContentDescription(rTop.getTitle() + " " + getString(R.string.button));
                    title.setText(rTop.getTitle());

                    src = C_F.getResourceDrawableFromName(this, "i" + rTop.getImage());
                    Glide.with(this)
                            .load(src)
                            .into(img);

                    layout.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v){

                            Intent i = new Intent(Act_topic.this, Act_topic.class);
                            // Launched for result with the related topic's id, so a home press
                            // there can close this activity too.
                            i.putExtra("topic_id", rTop.getId());
                            startActivityForResult(i, REQ_RELATED);
                        }
                    });

                    // Rows are appended in the order of the related list.
                    layout_related_content.addView(v);
                }

            }else
                layout_related.setVisibility(View.GONE);
        }else
            layout_related.setVisibility(View.GONE);
    }

    /**
     * Called from onCreateOptionsMenu once item_fav is set. It opens a new DbHelper and shows a
     * full icon with the unset title for favorites, or an empty icon with the set title otherwise.
     */
    public void updateFavorite(){

        DbHelper helper;

        helper = new DbHelper(getApplicationContext());

        if(helper.isTopicFavorite(topic_id)){
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        }else{
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Reads the current state from the database before toggling, so the icon, title and stored
     * state change together. A spoken announcement confirms each change.
     */
    public void setUnsetFavorite(){

        DbHelper helper;

        helper = new DbHelper(getApplicationContext());

        // CHECK IF IS ALREADY FAVORITE.
        if(helper.isTopicFavorite(topic_id)){

            // The second tracking argument is false when removing a favorite and true when adding
            // one.
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            helper.deleteTopic(topic_id);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);

            layout_content.announceForAccessibility(getString(R.string.topic_unset_as_favorite));
        }
        // OR IF IS IS NOT FAVORITE YET.
        else{

            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            helper.addTopicId(topic_id);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);

            layout_content.announceForAccessibility(getString(R.string.topic_set_as_favorite));
        }
    }

}
