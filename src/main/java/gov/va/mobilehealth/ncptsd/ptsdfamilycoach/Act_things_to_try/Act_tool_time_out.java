/*
 * Shows a randomly chosen time-out tip alongside a countdown timer that starts at five minutes.
 * The tips come from a JSON content file and are drawn without repeats until every one has been
 * shown. The start/pause button toggles countdownStarted, and the timer callbacks read that flag.
 * The options menu marks the tool as a favourite in the database or opens its help screen. An
 * accessibility delegate on the time text records whether it holds screen-reader focus, so spoken
 * time updates are only sent while it does.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Activities.Act_check_view;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Tools;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.ToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import valrodor.Controllers.NewTrackingManager;

public class Act_tool_time_out extends BaseActivityWithPinTracked implements View.OnClickListener {

    private Toolbar toolbar;
    private MenuItem item_fav;
    private LinearLayout layout_content;
    private TextView txt_time;
    private ButtonPlus btn_start_pause;
    /**
     * Replaced on every resume and set to null when a run ends; pausing leaves it running and
     * relies on countdownStarted to ignore its callbacks.
     */
    private CountDownTimer countDownTimer;
    private boolean countdownStarted = false;
    private ToolContent toolContent;
    private ArrayList<Integer> all_indexes;
    private FloatingActionButton fab_refresh;
    private int minutesChosen = 5;
    /**
     * Remaining time and the start point of the next timer run: 5 minutes gives 300000 ms here,
     * and it is reset to the same value when a run finishes.
     */
    private long millisLeft = TimeUnit.MINUTES.toMillis(minutesChosen);
    /**
     * Written only by the accessibility delegate below and read in onTick to decide whether to
     * speak the remaining time.
     */
    private boolean focusedOnCountdown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tool_time_out);

        toolbar = (Toolbar) findViewById(R.id.time_out_toolbar);
        layout_content = (LinearLayout)findViewById(R.id.time_out_layout_content);
        txt_time = (TextView)findViewById(R.id.time_out_txt_time);
        btn_start_pause = (ButtonPlus)findViewById(R.id.time_out_btn_start);
        fab_refresh = (FloatingActionButton)findViewById(R.id.time_out_fab_refresh);

        // Builds the path "content_80002.json" inside the things-to-try directory; the parsed
        // ToolContent supplies both the toolbar title and the tip list.
        String file = CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Integer.toString(80002) + ".json";
        toolContent = Parser.getToolContent(getApplicationContext(), file);

        // Tracking focus through these events lets onTick speak only to users who are listening to
        // the countdown, instead of interrupting them on other views.
        txt_time.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                switch (eventType) {
                    case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                        focusedOnCountdown = true;
                        break;
                    case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED:
                        focusedOnCountdown = false;
                        break;
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });

        fab_refresh.setOnClickListener(this);
        btn_start_pause.setOnClickListener(this);
        // Shows the full starting time before any timer exists, because no onTick has run yet to
        // fill the text.
        txt_time.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
        txt_time.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(toolContent.getDisplay_title());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // Must be created before updateUI, which reads its size and adds the first shown index to
        // it.
        all_indexes = new ArrayList<>();
        updateUI(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // item_fav is captured here and used later by setUnsetFavorite, so the favourite toggle
       // depends on the menu having been created first.
       getMenuInflater().inflate(R.menu.act_menu_tool, menu);
        item_fav = menu.findItem(R.id.action_tool_favorite);
        MenuItem item_help = menu.findItem(R.id.action_tool_help);
        item_help.setVisible(true);
        updateFavorite();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                 NewTrackingManager.trackBack();
                // Returns RESULT_OK to the caller before closing; the back button path below only
                // records tracking and leaves the default result.
                setResult(RESULT_OK);
                finish();
                return true;
            case R.id.action_tool_favorite:
                setUnsetFavorite();
                return true;
            case R.id.action_tool_help:
                NewTrackingManager.trackButtonPressed(this,"38676");

                Intent i = new Intent(getApplicationContext(), Act_check_view.class);
                i.putExtra("title", getString(R.string.time_out_help));
                i.putExtra("adder", "dumb");
                // Help screen reads the matching intro file for the same tool number used for the
                // content file.
                i.putExtra("file", CONF.DIR_THINGS_TO_TRY_INTRO + File.separator + "intro_" + Integer.toString(80002) + ".json");
                i.putExtra("check", false);
                i.putExtra("help", true);
                i.putExtra("resImg", R.drawable.i80002);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
         NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so its callbacks no longer update views or play the chime after the
        // activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == fab_refresh.getId())
            updateUI(true);

        if (v.getId() == btn_start_pause.getId()) {
            // The flag flips first, so after the flip false means the user just paused and true
            // means they just started or resumed.
            countdownStarted = !countdownStarted;
            // Pausing does not cancel the timer; onTick stops copying its value into millisLeft,
            // so the shown time stays fixed while the old timer runs down unseen.
            if (!countdownStarted) {
                btn_start_pause.setTrackingId("34114");
                btn_start_pause.setText(R.string.play_timer);
                btn_start_pause.setContentDescription(getString(R.string.play_timer));
            }
            else {
                btn_start_pause.setTrackingId("34116");
                btn_start_pause.setText(R.string.pause_timer);
                btn_start_pause.setContentDescription(getString(R.string.pause_timer));
                // Resuming builds a new timer from the frozen millisLeft, and startCountDown
                // cancels the old one first.
                startCountDown();
            }
        }
    }

    /**
     * Sets the menu icon and title to match the stored favourite state; called when the menu is
     * created.
     */
    public void updateFavorite() {
        if (new DbHelper(getApplicationContext()).isToolFavorite(C_F_Tools.TOOL_TIME_OUT)) {
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
        } else {
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
        }
    }

    /**
     * Reads the current state from the database and then writes the opposite, so the icon, title
     * and spoken message always describe the new state.
     */
    public void setUnsetFavorite() {
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        if (dbHelper.isToolFavorite(C_F_Tools.TOOL_TIME_OUT)) {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), false,false);

            dbHelper.deleteTool(C_F_Tools.TOOL_TIME_OUT);
            item_fav.setIcon(R.drawable.icon_fav_empty);
            item_fav.setTitle(R.string.set_as_favorite);
            layout_content.announceForAccessibility(getString(R.string.tool_unset_as_favorite));

        } else {
            NewTrackingManager.trackButtonPressed(getString(R.string.favorite), true,false);

            dbHelper.addToolId(C_F_Tools.TOOL_TIME_OUT);
            item_fav.setIcon(R.drawable.icon_fav_full);
            item_fav.setTitle(R.string.unset_as_favorite);
            layout_content.announceForAccessibility(getString(R.string.tool_set_as_favorite));
        }
    }

    public void updateUI(boolean announce) {
        try {
            layout_content.removeAllViews();
            // The content string must be a JSON array of objects with a "text" field, and it must
            // not be empty, since nextInt(0) throws and only JSONException is caught.
            JSONArray sentences = new JSONArray(toolContent.getContent());
            Random random = new Random();
            // After every index has been used once the history starts over, so the previous tip
            // can come up again straight away.
            if (all_indexes.size() == sentences.length())
                all_indexes = new ArrayList<>();
            // Pick a random entry that has not been shown yet in this cycle
            int x = random.nextInt(sentences.length());
            boolean check = false;
            // Redraws until x matches no stored index; a redraw inside the loop sets check to
            // false so the whole list is scanned again. Example: with three tips and [0, 2]
            // already used, draws go on until x is 1.
            while (!check) {
                check = true;
                for (int i = 0; i < all_indexes.size(); i++) {
                    if (all_indexes.get(i) == x) {
                        x = random.nextInt(sentences.length());
                        check = false;
                    }
                }
            }
            all_indexes.add(x);
            String txt = sentences.getJSONObject(x).getString("text");
            ScreensParser.parseContentInLayout(this, getLayoutInflater(), layout_content, txt, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);
            // Reads out the new tip only for a refresh the user asked for, not for the first fill
            // in onCreate.
            if (announce)
                layout_content.announceForAccessibility(getString(R.string.content_changed) + "\n" + ScreensParser.getContentAsString(txt));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Set again here because the flag may have been toggled by onClick just before, and both
        // callbacks need it true.
        countdownStarted = true;
        // Ticks each second from the remaining millis, so a resumed run continues from where the
        // pause left it.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long l) {
                // Ticks from a timer that has been paused are ignored, which keeps millisLeft at
                // the value shown when the user paused.
                if (countdownStarted) {
                    millisLeft = l;
                    txt_time.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                    String talkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);
                    txt_time.setContentDescription(talkback);
                    // Speaks only while the time text has screen-reader focus and the helper
                    // accepts the current millis, which limits how often the time is announced.
                    if (focusedOnCountdown && C_F_VERTICAL.millisLeftIsDividibleByTen(millisLeft))
                        txt_time.announceForAccessibility(talkback);
                }
            }

            @Override
            public void onFinish() {
                // A timer left running after a pause reaches this point with the flag false and
                // ends silently, leaving the paused time shown.
                if (countdownStarted) {
                    // Resets to the full chosen length so the next start runs a whole new
                    // time-out.
                    millisLeft = TimeUnit.MINUTES.toMillis(minutesChosen);
                    txt_time.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                    txt_time.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft));

                    C_F_VERTICAL.soundChime(Act_tool_time_out.this);
                    txt_time.announceForAccessibility(getString(R.string.timer_ended));

                    btn_start_pause.setText(R.string.play_timer);
                    btn_start_pause.setContentDescription(getString(R.string.play_timer));
                    btn_start_pause.setTrackingId("34114");
                    txt_time.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                    String talkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);
                    txt_time.setContentDescription(talkback);
                    // Clearing the timer and the flag returns the screen to its first state, so
                    // the next button press starts a new run.
                    countDownTimer = null;
                    countdownStarted = false;
                }
            }
        }.start();
    }
}
