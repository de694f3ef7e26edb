/*
 * Shows the entries of one "things to try" tool one at a time, with a refresh button that swaps in
 * another entry. onCreate reads the tool id from the intent, loads that tool's JSON file, sets up
 * the toolbar, then calls setContent. setContent branches on the content id, picks a first entry
 * through getNewNumber and passes its fields to the matching setXData method. Each setter redraws
 * the text, image and buttons, then rebinds the refresh button so it picks another entry and calls
 * the same setter again. The toolbar menu marks or unmarks the tool as a favorite in the database
 * and opens the tool's help screen.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * The views are bound once in onCreate and shared by every setter. Each setter replaces the click
 * listeners on them, so the buttons always act on the entry now on screen. The cur_index,
 * all_indexes and random fields hold the state that decides which entry the next refresh shows.
 */
public class Act_tool_content_refresher extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    private ImageView img;
    private LinearLayout layout_content;
    /**
     * Floating buttons that share a message, add a calendar event, and draw a new entry.
     * setContent and each setter decide which of them show and what they do for the current entry.
     */
    private FABTracking fab_message, fab_calendar, fab_refresh;
    /**
     * Action button. Its label, its visibility and its click target change with each entry's
     * action fields.
     */
    private ButtonPlus btn_action;
    /**
     * Spacer shown in place of the action button. Most branches make it visible exactly when
     * btn_action is hidden.
     */
    private View space_no_btn;

    /**
     * Parsed tool file. getId picks the branch in setContent and the ordering rule in
     * getNewNumber, and getContent returns the entry array as a JSON string that is reparsed in
     * every branch.
     */
    private ToolContent toolContent;
    /**
     * Tool id from the intent, or -1 when the extra is missing. It forms the content file name and
     * keys the favorites rows in the database.
     */
    private int tool_id;

    /**
     * Favorite menu item. It stays null until onCreateOptionsMenu runs, and both updateFavorite
     * and setUnsetFavorite dereference it.
     */
    private MenuItem item_fav;

    /**
     * Index of the entry on screen, as returned by getNewNumber. It starts at 0, so for the
     * sequential tool the first call moves it to 1 before anything is shown. With a one-entry
     * array it wraps straight back to 0.
     */
    private int cur_index;
    /**
     * Indexes already drawn in the current random round. The list is replaced by an empty one once
     * it holds as many indexes as the array has entries.
     */
    private ArrayList<Integer> all_indexes;
    /**
     * One generator is reused for every draw instead of a new one being made on each refresh.
     */
    private Random random;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        }

        // The value -1 is used when the extra is missing. The id forms the content file name,
        // "content_" + id + ".json" inside CONF.DIR_THINGS_TO_TRY, and keys the favorites queries.
        tool_id = getIntent().getIntExtra("tool_id", -1);

        setContentView(R.layout.act_tool_content_refresher);

        toolbar = (Toolbar) findViewById(R.id.content_refresher_toolbar);
        img = (ImageView) findViewById(R.id.content_refresher_img);
        layout_content = (LinearLayout) findViewById(R.id.content_refresher_layout_content);

        fab_message = (FABTracking) findViewById(R.id.content_refresher_fab_message);
        fab_calendar = (FABTracking) findViewById(R.id.content_refresher_fab_calendar);
        fab_refresh = (FABTracking) findViewById(R.id.content_refresher_fab_refresh);

        btn_action = (ButtonPlus) findViewById(R.id.content_refresher_btn_action);
        space_no_btn = findViewById(R.id.content_refresher_space_no_action);

        // set ImageView height
        int img_height = C_F.getScreenWidth(Act_tool_content_refresher.this) / 2;
        // The default image height is half the screen width, e.g. 540 px on a 1080 px wide screen.
        // Several branches in setContent later overwrite it with a smaller fraction.
        img.getLayoutParams().height = img_height;

        // load content
        toolContent = Parser.getToolContent(getApplicationContext(), CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Integer.toString(tool_id) + ".json");

        //setup home button
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title comes from the parsed content, so toolContent must be loaded before these
        // lines. It is set on the activity and on the action bar, and the toolbar font is applied
        // after the text exists.
        C_F_VERTICAL.setActivityTitle(this, toolContent.getDisplay_title());
        getSupportActionBar().setTitle(toolContent.getDisplay_title());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // The round list and the generator must exist before setContent, because setContent calls
        // getNewNumber at once.
        all_indexes = new ArrayList<Integer>();
        random = new Random();

        setContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_tool, menu);

        // item_fav exists only from here on, so the favorite icon is first synced here rather than
        // in onCreate.
        item_fav = menu.findItem(R.id.action_tool_favorite);
        menu.findItem(R.id.action_tool_help).setVisible(true);

        // Reads the database so that the icon matches the stored favorite state when the menu
        // first appears.
        updateFavorite();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up button: records a back event, reports RESULT_OK to the calling screen and closes
            // this one.
            case android.R.id.home:
                NewTrackingManager.trackBack();
                setResult(Activity.RESULT_OK);
                finish();

                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();

                return true;
            case R.id.action_tool_help:
                NewTrackingManager.trackButtonPressed(getString(R.string.help));
                // Help reparses the same content file to get the tool object and passes
                // noContinue=true to the intro screen it opens.
                Intent in = new Intent(this, Act_tool_intro.class);
                in.putExtra("tool", Parser.getTool(getApplicationContext(),
                        CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Integer.toString(tool_id) + ".json"));
                in.putExtra("noContinue", true);
                startActivity(in);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Tracks the back event before the default handling closes the activity.
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    /**
     * Reads the favorite flag fresh from the database on each call. The icon and title show the
     * opposite action: a favorite gets the full icon with the "unset" text, and a non-favorite
     * gets the empty icon with the "set" text.
     */
    public void updateFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        boolean isFav = dbHelper.isToolFavorite(tool_id);

        if (isFav) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Toggles the stored state: an existing favorite is deleted, otherwise the id is added.
     * Tracking gets the new state as its first boolean, false when removing and true when adding.
     * Only the icon changes on screen, so an announcement tells screen reader users about the
     * change.
     */
    public void setUnsetFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        boolean isFav = dbHelper.isToolFavorite(tool_id);

        if (isFav) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false, false);
            dbHelper.deleteTool(tool_id);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);

            layout_content.announceForAccessibility(getString(R.string.tool_unset_as_favorite));

        } else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true, false);
            dbHelper.addToolId(tool_id);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);

            layout_content.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    /**
     * Parses the entry array, picks the first entry with getNewNumber and passes its fields to the
     * setter for this content id, then sets which buttons and spacer are visible. Those visibility
     * lines run only here, once, so they hold through later refreshes, which call the setter
     * alone. Entries are objects for most ids, but plain strings for 70002, 80001, 200001 and
     * 30006. A missing required key throws JSONException, which ends the branch before its
     * visibility lines and is only printed. An id with no case leaves the content area empty.
     */
    public void setContent() {
        try {
            JSONArray jContent;
            JSONObject jObj;
            // Branches on the id read from the file, not on tool_id from the intent.
            switch (toolContent.getId()) {
                case 10003:
                    jContent = new JSONArray(toolContent.getContent());
                    // 10003 is the only id for which getNewNumber steps through entries in order
                    // instead of drawing at random.
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt_action = jObj.getString("text");
                    int img_id = C_F.getResourceDrawableFromName(Act_tool_content_refresher.this, jObj.getString("img"));
                    String link = jObj.getString("link");
                    // All four keys are required here; if any is missing, getString throws before
                    // set10003Data runs.
                    String link_ios = jObj.getString("link_ios");

                    set10003Data(jContent, txt_action, img_id, link, link_ios);

                    // The calendar button is hidden and the action button gets a fixed "try now"
                    // label. The spacer is removed because the button stays shown.
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setText(R.string.try_now);
                    btn_action.setContentDescription(getString(R.string.try_now));
                    btn_action.setForceName(getString(R.string.try_now));

                    space_no_btn.setVisibility(View.GONE);
                    break;

                case 10004:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt = jObj.getString("text");
                    String action = jObj.getString("action");
                    String txt_btn = jObj.getString("action_text");
                    String link_name = jObj.getString("link");

                    // The setter handles the action button. This branch only adjusts the floating
                    // buttons, the text size and the image height.
                    set10004Data(jContent, txt, action, txt_btn, link_name);

                    fab_calendar.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE, so the share button's slot keeps its space in
                    // the layout while hidden.
                    fab_message.setVisibility(View.INVISIBLE);

                    // getDimensionPixelSize already returns pixels, so the size is applied with
                    // the pixel unit to avoid scaling it twice.
                    btn_action.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.txt_normal));

                    // A quarter of the screen width, e.g. 270 px on a 1080 px wide screen.
                    int img_height = C_F.getScreenWidth(Act_tool_content_refresher.this) / 4;
                    img.getLayoutParams().height = img_height;
                    break;

                case 20002:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String msg = null;
                    // The message is optional and stays null when C_F.isJSONOk rejects the key.
                    // The setter then hides the share button.
                    if (C_F.isJSONOk(jObj, "message")) {
                        msg = jObj.getString("message");
                    }

                    set20002Data(jContent, jObj.getString("text"),
                            msg, jObj.getString("image"));

                    fab_calendar.setVisibility(View.GONE);

                    space_no_btn.setVisibility(View.VISIBLE);
                    // The entry has no action, so the button is removed and the spacer fills its
                    // place.
                    btn_action.setVisibility(View.GONE);
                    break;

                case 60001:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // message, calendar, link and action_text are all optional. Each stays null
                    // when C_F.isJSONOk rejects its key, and set60001Data treats null as "not
                    // present".
                    String msg2 = null;
                    if (C_F.isJSONOk(jObj, "message")) {
                        msg2 = jObj.getString("message");
                    }

                    String calendar = null;
                    if (C_F.isJSONOk(jObj, "calendar")) {
                        calendar = jObj.getString("calendar");
                    }

                    String link_url = null;
                    if (C_F.isJSONOk(jObj, "link")) {
                        link_url = jObj.getString("link");
                    }

                    String act_txt = null;
                    if (C_F.isJSONOk(jObj, "action_text")) {
                        act_txt = jObj.getString("action_text");
                    }
                    // A fifth of the screen width, e.g. 216 px on a 1080 px wide screen.
                    img.getLayoutParams().height = C_F.getScreenWidth(this) / 5;

                    // Unlike the other branches, no visibility is set here. set60001Data sets all
                    // of it on every call, because it depends on which optional keys the entry
                    // has.
                    set60001Data(jContent, jObj.getString("text"),
                            msg2, calendar, link_url, act_txt);
                    break;

                case 70001:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    set70001Data(jContent, jObj.getString("text"),
                            jObj.getString("image"));

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 70002:
                    jContent = new JSONArray(toolContent.getContent());
                    // Entries are plain strings, so getString reads the text directly. txt is the
                    // variable declared in the 10004 case, which stays in scope across the whole
                    // switch block.
                    txt = jContent.getString(getNewNumber(jContent));

                    set70002Data(jContent, txt);

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 80001:
                    jContent = new JSONArray(toolContent.getContent());
                    // Also string entries. Only the text is shown, and this branch hides every
                    // button.
                    txt = jContent.getString(getNewNumber(jContent));

                    set80001Data(jContent, txt);

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);

                    // A third of the screen width, e.g. 360 px on a 1080 px wide screen.
                    img.getLayoutParams().height = C_F.getScreenWidth(this) / 3;
                    break;

                case 90002:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    set90002Data(jContent, jObj.getString("text"),
                            jObj.getString("image"));

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 100002:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String action_action = null;
                    // The action key is optional. If it is missing, null reaches set100002Data,
                    // which then hides the button.
                    if (C_F.isJSONOk(jObj, "action")) {
                        action_action = jObj.getString("action");
                    }

                    set100002Data(jContent, jObj.getString("text"),
                            jObj.getString("image"), action_action);

                    space_no_btn.setVisibility(View.GONE);
                    // The action button stays in the layout; set100002Data decides whether it
                    // shows.
                    fab_message.setVisibility(View.INVISIBLE);
                    fab_calendar.setVisibility(View.GONE);
                    break;

                case 200001:
                    jContent = new JSONArray(toolContent.getContent());
                    // String entries, shown with every button hidden.
                    txt = jContent.getString(getNewNumber(jContent));

                    set200001Data(jContent, txt);

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);

                    // A quarter of the screen width, e.g. 270 px on a 1080 px wide screen.
                    img.getLayoutParams().height = C_F.getScreenWidth(this) / 4;
                    break;

                case 300002:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));
                    // Object entries, of which only the text key is read.
                    txt = jObj.getString("text");

                    set300002Data(jContent, txt);

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 20001:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String message = null;
                    // Optional message and calendar keys. set20001Data shows the share button and
                    // the calendar button only for non-null values.
                    if (C_F.isJSONOk(jObj, "message")) {
                        message = jObj.getString("message");
                    }

                    String calendar2 = null;
                    if (C_F.isJSONOk(jObj, "calendar")) {
                        calendar2 = jObj.getString("calendar");
                    }

                    set20001Data(jContent, jObj.getString("text"),
                            message, calendar2);

                    // These run after set20001Data, so the action button stays removed for every
                    // entry of this tool.
                    btn_action.setVisibility(View.GONE);
                    space_no_btn.setVisibility(View.VISIBLE);

                    // A ninth of the screen width, e.g. 120 px on a 1080 px wide screen.
                    img.getLayoutParams().height = C_F.getScreenWidth(this) / 9;
                    break;

                case 30005:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // All four keys are required. An empty action string makes set30005Data hide
                    // the button.
                    set30005Data(jContent, jObj.getString("text"),
                            jObj.getString("image"), jObj.getString("action"),
                            jObj.getString("action_text"));

                    space_no_btn.setVisibility(View.GONE);
                    fab_message.setVisibility(View.INVISIBLE);
                    fab_calendar.setVisibility(View.GONE);
                    break;

                case 30006:
                    jContent = new JSONArray(toolContent.getContent());
                    // String entries, shown with every button hidden.
                    txt = jContent.getString(getNewNumber(jContent));

                    set30006Data(jContent, txt);

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 30007:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // Only the text key of the object entry is passed on.
                    set30007Data(jContent, jObj.getString("text"));

                    space_no_btn.setVisibility(View.VISIBLE);
                    fab_message.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    btn_action.setVisibility(View.GONE);
                    break;

                case 40001:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // text, action, action_text and link are all required; an empty action hides
                    // the button in the setter.
                    set40001Data(jContent, jObj.getString("text"),
                            jObj.getString("action"), jObj.getString("action_text"),
                            jObj.getString("link"));

                    space_no_btn.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);

                    fab_message.setVisibility(View.INVISIBLE);
                    break;

                case 40002:
                    jContent = new JSONArray(toolContent.getContent());
                    jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // This branch reads the image from the key "img", while several other ids use
                    // "image".
                    set40002Data(jContent, jObj.getString("text"),
                            jObj.getString("action"), jObj.getString("action_text"),
                            jObj.getString("link"), jObj.getString("img"));

                    space_no_btn.setVisibility(View.GONE);
                    fab_calendar.setVisibility(View.GONE);
                    fab_message.setVisibility(View.INVISIBLE);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one entry: the image from the resolved resource id and the text through ScreensParser.
     * It then rebinds the refresh, share and action handlers to this entry's links, so each
     * refresh replaces all three.
     */
    public void set10003Data(final JSONArray jContent, String txt_action, int img_id, final String link, final String link_ios) {
        img.setImageResource(img_id);

        // Clearing first matters: without it, each refresh would add the new text below the old.
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt_action, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        // setOnClickListener replaces the previous listener. Each refresh therefore installs a
        // handler bound to the same array that calls this method again.
        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // For this tool getNewNumber advances in order. With three entries and index 1
                    // on screen, the next refresh shows 2, then 0.
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt_action = jObj.getString("text");
                    String link = jObj.getString("link");
                    String link_ios = jObj.getString("link_ios");
                    int img_id = C_F.getResourceDrawableFromName(Act_tool_content_refresher.this, jObj.getString("img"));

                    set10003Data(jContent, txt_action, img_id, link, link_ios);

                    // The content changes silently for screen readers otherwise, so a "content
                    // changed" notice is announced followed by the plain text of the new entry.
                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        fab_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the localized lead-in, then both links separated by a
                // newline.
                share.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.heard_this_app) + " " + link + "\n" + link_ios);

                startActivity(Intent.createChooser(share,
                        getString(R.string.share)));
            }
        });

        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link makes the action button do nothing.
                if (!link.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same refresh pattern as the other setters. The action value chooses the button: empty hides
     * it but keeps its space; "app" and "web" open the link with a view intent; "phone" opens the
     * dialer. Any other non-empty value changes only the label, and the listener set for an
     * earlier entry stays in place.
     */
    public void set10004Data(final JSONArray jContent, String txt, String action, final String txt_btn, final String link_name) {
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));
                    // All four keys are required on refresh, just as in setContent.
                    set10004Data(jContent, jObj.getString("text"),
                            jObj.getString("action"), jObj.getString("action_text"),
                            jObj.getString("link"));

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (action.isEmpty()) {
            btn_action.setVisibility(View.INVISIBLE);
        } else {
            btn_action.setVisibility(View.VISIBLE);

            // A final copy lets the anonymous listeners below capture the value.
            final String action_action = action;

            if (action_action.equals("app")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(link_name));
                            startActivity(intent);
                        }
                    }
                });
            }
            else if (action_action.equals("phone")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            // Uri.fromParts builds a tel: URI with the number escaped. ACTION_DIAL
                            // opens the dialer prefilled with the number and does not place the
                            // call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link_name, null));
                            startActivity(intent);
                        }
                    }
                });
            }
            else if (action_action.equals("web")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(link_name));
                            startActivity(intent);
                        }
                    }
                });
            }

            // The label comes from the entry, and setForceName receives the same text.
            btn_action.setText(txt_btn);
            btn_action.setForceName(txt_btn);
        }
    }

    /**
     * Both optional buttons are hidden first and shown again only for a non-null message or
     * calendar. A refresh to an entry without them therefore removes the buttons left from the
     * previous entry.
     */
    public void set20001Data(final JSONArray jContent, final String txt, final String message, final String calendar) {
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String message = null;
                    if (C_F.isJSONOk(jObj, "message")) {
                        message = jObj.getString("message");
                    }

                    String calendar = null;
                    if (C_F.isJSONOk(jObj, "calendar")) {
                        calendar = jObj.getString("calendar");
                    }

                    set20001Data(jContent, jObj.getString("text"), message, calendar);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        fab_message.setVisibility(View.GONE);
        fab_calendar.setVisibility(View.GONE);

        if (message != null) {
            fab_message.setVisibility(View.VISIBLE);

            fab_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Only the message text is shared, with no link or lead-in added.
                    share.putExtra(Intent.EXTRA_TEXT, message);

                    startActivity(Intent.createChooser(share,
                            getString(R.string.share)));
                }
            });
        }

        if (calendar != null) {
            fab_calendar.setVisibility(View.VISIBLE);

            fab_calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_EDIT with the event item MIME type opens a new calendar event editor
                    // with just the title filled in. No start time or recurrence is set.
                    Intent calIntent = new Intent(Intent.ACTION_EDIT);
                    calIntent.setType("vnd.android.cursor.item/event");
                    calIntent.putExtra(CalendarContract.Events.TITLE, calendar);

                    startActivity(calIntent);
                }
            });
        }
    }

    /**
     * Updates the image, the text and the optional share button. The calendar button is left as
     * setContent set it, hidden.
     */
    public void set20002Data(final JSONArray jContent, String txt,
                             String message, String img_name) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, img_name));
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String message = null;
                    if (C_F.isJSONOk(jObj, "message")) {
                        message = jObj.getString("message");
                    }

                    set20002Data(jContent, jObj.getString("text"),
                            message, jObj.getString("image"));

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Hidden first, so an entry with no message does not keep the previous entry's share
        // button.
        fab_message.setVisibility(View.GONE);

        if (message != null) {
            fab_message.setVisibility(View.VISIBLE);

            fab_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, message);

                    startActivity(Intent.createChooser(share,
                            getString(R.string.share)));
                }
            });
        }
    }

    /**
     * Required action and action_text keys drive the action button. An empty action hides it;
     * otherwise the label is set and the click handler is chosen by the action value inside
     * onClick.
     */
    public void set30005Data(final JSONArray jContent, String txt, String img_name, final String action, final String action_text) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, img_name));
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // All four keys are required on refresh.
                    String txt_action = jObj.getString("text");
                    String img_name = jObj.getString("image");
                    String action_action = jObj.getString("action");
                    String btn_txt_action = jObj.getString("action_text");

                    set30005Data(jContent, txt_action, img_name,
                            action_action, btn_txt_action);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (action.isEmpty()) {
            btn_action.setVisibility(View.INVISIBLE);
        } else {
            btn_action.setVisibility(View.VISIBLE);

            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "d_breathing" opens the video intro screen and "relaxation" opens the
                    // relaxation tool. Any other non-empty value shows a labelled button whose
                    // click does nothing.
                    if (action.equals("d_breathing")) {
                        // The deep breathing description is parsed from CONF.VIDEO_DEEP_BREATHING
                        // and passed to the video intro as its "content" extra.
                        AudioToolContent audioContent = Parser.getAudioContent(getApplicationContext(), CONF.VIDEO_DEEP_BREATHING);
                        Intent intent = new Intent(getApplicationContext(), Act_video_tool_intro.class);
                        intent.putExtra("content", audioContent);
                        startActivity(intent);
                    }
                    else if (action.equals("relaxation")) {
                        Intent intent = new Intent(getApplicationContext(), Act_tool_relaxation.class);
                        startActivity(intent);
                    }
                }
            });

            btn_action.setText(action_text);
            btn_action.setForceName(action_text);
        }
    }

    /**
     * Plain string entries. Refresh draws another string with getNewNumber and calls this method
     * again with it.
     */
    public void set30006Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, txt));
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String txt_action = jContent.getString(getNewNumber(jContent));

                    set30006Data(jContent, txt_action);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Object entries of which only text is used. Refresh reads text from the next object and calls
     * this method again.
     */
    public void set30007Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, txt));
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt_action = jObj.getString("text");

                    set30007Data(jContent, txt_action);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like set10004Data, but only "app" (view intent) and "phone" (dialer) bind a listener. Other
     * non-empty values change only the label.
     */
    public void set40001Data(final JSONArray jContent, String txt, String action, final String txt_btn, final String link_name) {
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt_action = jObj.getString("text");
                    String action_action = jObj.getString("action");
                    String act_txt = jObj.getString("action_text");
                    String link_name = jObj.getString("link");

                    set40001Data(jContent, txt_action, action_action, act_txt, link_name);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (action.isEmpty()) {
            btn_action.setVisibility(View.INVISIBLE);
        } else {
            btn_action.setVisibility(View.VISIBLE);

            final String action_action = action;

            if (action_action.equals("app")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(link_name));
                            startActivity(intent);
                        }
                    }
                });
            }
            else if (action_action.equals("phone")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link_name, null));
                            startActivity(intent);
                        }
                    }
                });
            }

            btn_action.setText(txt_btn);
            btn_action.setForceName(txt_btn);
        }
    }

    /**
     * Same pattern, with an image from the "img" key. "app" opens the link. "tool" treats the link
     * as a numeric tool id and hands it to C_F_Tools.switchForTools, so for that action the link
     * must be digits or Integer.parseInt throws NumberFormatException.
     */
    public void set40002Data(final JSONArray jContent, String txt, String action, final String txt_btn, final String link_name, String img_name) {
        layout_content.removeAllViews();

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        // The image is set after the text here; the order has no effect, since the two are
        // separate views.
        img.setImageResource(C_F.getResourceDrawableFromName(Act_tool_content_refresher.this, img_name));

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String txt_action = jObj.getString("text");
                    String action_action = jObj.getString("action");
                    String btn_txt_action = jObj.getString("action_text");
                    String link_name_action = jObj.getString("link");
                    String image_name = jObj.getString("img");

                    set40002Data(jContent, txt_action, action_action, btn_txt_action, link_name_action, image_name);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt_action));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (action.isEmpty()) {
            btn_action.setVisibility(View.INVISIBLE);
        } else {
            btn_action.setVisibility(View.VISIBLE);

            final String action_action = action;

            if (action_action.equals("app")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(link_name));
                            startActivity(intent);
                        }
                    }
                });
            }
            else if (action_action.equals("tool")) {
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!link_name.isEmpty()) {
                            // A link such as "10003" becomes the int 10003 before it is passed on.
                            C_F_Tools.switchForTools(Act_tool_content_refresher.this, Integer.parseInt(link_name));
                        }
                    }
                });
            }

            btn_action.setText(txt_btn);
            btn_action.setForceName(txt_btn);
        }
    }

    /**
     * The optional values decide the layout. With only a message, the spacer and the share button
     * show. With only a link, the action button shows, the share slot is INVISIBLE and the spacer
     * is gone. With none of message, calendar or link, only the spacer shows.
     */
    public void set60001Data(final JSONArray jContent, final String txt, final String message, final String calendar, final String link, final String act_txt) {
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The same optional-key reading as in setContent, so a refresh handles missing
                    // keys the same way as the first entry.
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    String message = null;
                    if (C_F.isJSONOk(jObj, "message")) {
                        message = jObj.getString("message");
                    }

                    String calendar = null;
                    if (C_F.isJSONOk(jObj, "calendar")) {
                        calendar = jObj.getString("calendar");
                    }

                    String link_url = null;
                    if (C_F.isJSONOk(jObj, "link")) {
                        link_url = jObj.getString("link");
                    }

                    String act_txt = null;
                    if (C_F.isJSONOk(jObj, "action_text")) {
                        act_txt = jObj.getString("action_text");
                    }

                    set60001Data(jContent, jObj.getString("text"),
                            message, calendar, link_url, act_txt);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Everything is reset first, so nothing left from the previous entry carries over; the
        // checks below turn items back on.
        fab_message.setVisibility(View.GONE);
        fab_calendar.setVisibility(View.GONE);
        btn_action.setVisibility(View.GONE);
        space_no_btn.setVisibility(View.GONE);

        if (message != null) {
            space_no_btn.setVisibility(View.VISIBLE);
            fab_message.setVisibility(View.VISIBLE);

            fab_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, message);

                    startActivity(Intent.createChooser(share,
                            getString(R.string.share)));
                }
            });
        }

        if (calendar != null) {
            space_no_btn.setVisibility(View.VISIBLE);
            fab_calendar.setVisibility(View.VISIBLE);

            fab_calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event repeats daily until one week from now. The end date is formatted
                    // as eight digits, year then month then day, as the RRULE UNTIL field expects.
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.WEEK_OF_YEAR, 1);

                    Intent calIntent = new Intent(Intent.ACTION_EDIT);
                    calIntent.setType("vnd.android.cursor.item/event");
                    // Passed in the calendar's recurrence-rule extra, together with the title as
                    // the event name.
                    calIntent.putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY;UNTIL=" + format.format(cal.getTime()));
                    calIntent.putExtra(CalendarContract.Events.TITLE, calendar);

                    startActivity(calIntent);
                }
            });
        }

        // Keeps empty space where the buttons would be when the entry offers none of them.
        if (calendar == null && message == null && link == null) {
            space_no_btn.setVisibility(View.VISIBLE);
        }

        if (link != null) {
            // A link hides the share button, even one made visible above, while still keeping its
            // slot. The spacer may remain visible from the message or calendar checks.
            fab_message.setVisibility(View.INVISIBLE);
            btn_action.setVisibility(View.VISIBLE);

            // act_txt is null when action_text is absent, and it is used for the label,
            // setForceName and the content description alike.
            btn_action.setText(act_txt);
            btn_action.setForceName(act_txt);
            btn_action.setContentDescription(act_txt);

            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Image from the "image" key plus the text. Refresh reads both from the next object; all
     * buttons were hidden in setContent.
     */
    public void set70001Data(final JSONArray jContent, String txt, String img_name) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, img_name));
        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    set70001Data(jContent, jObj.getString("text"),
                            jObj.getString("image"));

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plain string entries with no image change. The refresh handler draws another string and
     * calls this method again.
     */
    public void set70002Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String txt = jContent.getString(getNewNumber(jContent));

                    set70002Data(jContent, txt);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * String entries. The smaller image height set in setContent holds for every refresh.
     */
    public void set80001Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String txt = jContent.getString(getNewNumber(jContent));

                    set80001Data(jContent, txt);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Image and text from the entry object; both keys are required on refresh.
     */
    public void set90002Data(final JSONArray jContent, String txt, String img_name) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, img_name));

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    set90002Data(jContent, jObj.getString("text"),
                            jObj.getString("image"));

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the action value "practice_mindfulness" shows the button, which opens the mindfulness
     * menu. Any other value, or null when the key is absent, hides it as INVISIBLE.
     */
    public void set100002Data(final JSONArray jContent, String txt, String img_name, String action_name) {
        layout_content.removeAllViews();
        img.setImageResource(C_F.getResourceDrawableFromName(this, img_name));

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    // The action key is optional and is read only when C_F.isJSONOk accepts it.
                    String action = null;
                    if (C_F.isJSONOk(jObj, "action")) {
                        action = jObj.getString("action");
                    }

                    set100002Data(jContent, jObj.getString("text"),
                            jObj.getString("image"), action);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (action_name != null) {
            if (action_name.equals("practice_mindfulness")) {
                btn_action.setVisibility(View.VISIBLE);
                btn_action.setText(R.string.practice_mindfulness);
                btn_action.setForceName(getString(R.string.practice_mindfulness));

                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), Act_tool_mindfulness_menu.class);
                        startActivity(intent);
                    }
                });
            }
            else {
                btn_action.setVisibility(View.INVISIBLE);
            }
        } else {
            btn_action.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * String entries. The image height of a quarter of the screen width, set in setContent, holds
     * for every refresh.
     */
    public void set200001Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String txt = jContent.getString(getNewNumber(jContent));

                    set200001Data(jContent, txt);

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Object entries of which only the text key is read; refresh repeats that read on the next
     * object.
     */
    public void set300002Data(final JSONArray jContent, String txt) {
        layout_content.removeAllViews();

        ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content,
                txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

        fab_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jObj = jContent.getJSONObject(getNewNumber(jContent));

                    set300002Data(jContent, jObj.getString("text"));

                    layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(jObj.getString("text")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the index of the next entry to show and stores it in cur_index. For id 10003 it
     * steps forward and wraps to 0 at the end. For every other id it draws at random without
     * repeating until every index has been used once in the current round.
     */
    public int getNewNumber(JSONArray jContent) {
        if (toolContent.getId() == 10003) {
            cur_index++;
            if (cur_index == jContent.length()) {
                cur_index = 0;
            }
        }
        else {
            // Starts a new round once every index has been used, e.g. after three draws from a
            // three-entry array. The first draw of the new round may equal the last draw of the
            // old one.
            if (all_indexes.size() == jContent.length()) {
                all_indexes = new ArrayList<Integer>();
            }

            int rand = random.nextInt(jContent.length());
            boolean isRepeat = true;

            // draw again until an index not shown in this round comes up
            while (isRepeat) {
                isRepeat = false;

                // A redraw in the middle of the scan is checked only against the remaining
                // entries, so the outer loop scans again until a full pass finds no match. With
                // three entries and [2, 0] drawn, only a 1 ends the loop.
                for (int i = 0; i < all_indexes.size(); i++) {
                    // get(i) returns an Integer and rand is an int, so == unboxes the Integer and
                    // compares values.
                    if (all_indexes.get(i) == rand) {
                        isRepeat = true;
                        rand = random.nextInt(jContent.length());
                    }
                }
            }

            // Recording the index makes later draws in this round skip it.
            all_indexes.add(rand);
            cur_index = rand;
        }

        return cur_index;
    }

}
