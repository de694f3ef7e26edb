/*
 * Plays the seated-practice instruction audio from assets, with a play/pause button, a seekbar
 * showing elapsed and remaining time, and subtitles, then passes the chosen minutes and tone on to
 * the timer screen. onResume calls initialize, which builds a MediaPlayer and prepares it
 * asynchronously. The prepared callback sizes the seekbar in seconds, attaches the subtitles,
 * starts a once-a-second UI refresh loop and sets the prepared flag that gates play/pause. On
 * completion the screen either moves on by itself or, with TalkBack on, only signals the button.
 * onPause pauses playback, and onDestroy releases the player and stops the refresh loop.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_s_p_instructions extends BaseActivityWithPinTracked implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    //region MEMBERS
    public static Activity act;

    /**
     * Set true only in onPrepared and reset to false by the error listener; it gates play/pause
     * clicks, the refresh loop's player reads, and whether onResume builds a new player.
     */
    private boolean prepared = false;

    private Toolbar toolbar;
    private View toolbar_padding;
    private RelativeLayout layout_top;
    private ImageView img;
    private FABTracking fab_play_pause;
    private AppCompatSeekBar seekbar_time;
    private TextView txt_passed;
    private TextView txt_remaining;
    private SubtitleView subtitleView;

    private MediaPlayer mPlayer;
    private Handler handlerSeekbar;
    private Runnable runnableSeekbar;

    /**
     * Carried unchanged from the launching intent to the timer screen in goOn; defaults to 5 when
     * the extra is absent.
     */
    private int minutes;
    private String tone;

    //endregion

    //region ACTIVITY
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules closing, so the rest of onCreate still runs, leaving tone null
        // and minutes 5.
        if (getIntent().getExtras() == null) finish();

        tone = getIntent().getStringExtra("tone");
        minutes = getIntent().getIntExtra("minutes", 5);

        setContentView(R.layout.act_audio_tool);

        layout_top = (RelativeLayout) findViewById(R.id.audio_tool_layout_top);
        toolbar_padding=findViewById(R.id.audio_tool_toolbar_padding);
        toolbar = (Toolbar) findViewById(R.id.audio_tool_toolbar);
        img = (ImageView) findViewById(R.id.audio_tool_img);
        fab_play_pause = (FABTracking) findViewById(R.id.audio_tool_fab_play_pause);
        seekbar_time = (AppCompatSeekBar) findViewById(R.id.audio_tool_seekbar);
        txt_passed = (TextView) findViewById(R.id.audio_tool_txt_time_passed);
        txt_remaining = (TextView) findViewById(R.id.audio_tool_txt_time_remaining);
        subtitleView = (SubtitleView) findViewById(R.id.audio_tool_subtitle_view);

        fab_play_pause.setOnClickListener(this);
        seekbar_time.setOnSeekBarChangeListener(this);

        // Makes the area below the toolbar a square as wide as the screen; for example, a 1080 px
        // wide screen with a 168 px toolbar gives a top layout 1248 px tall.
        layout_top.getLayoutParams().height=C_F.getScreenWidth(this)+C_F.getToolbarHeight(this);
        toolbar_padding.getLayoutParams().height=C_F.getStatusBarHeight(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        C_F_VERTICAL.setActivityTitle(this, getString(R.string.seated_practice));
        getSupportActionBar().setTitle(R.string.seated_practice);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        subtitleView.setTypeface(Typefaces.get(getApplicationContext(), getString(R.string.font_regular)));


        // Builds the spoken description only when TalkBack focuses the view, using the player's
        // live duration and position, so the announced remaining time is current rather than
        // whatever the last one-second refresh left on screen.
        txt_remaining.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && mPlayer != null) {
                    txt_remaining.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), mPlayer.getDuration(), mPlayer.getCurrentPosition()));
                }

                super.sendAccessibilityEvent(host, eventType);
            }
        });

        txt_passed.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && mPlayer != null) {
                    txt_passed.setContentDescription(C_F_VERTICAL.getTimeTalkback(getApplicationContext(), mPlayer.getCurrentPosition()));
                }

                super.sendAccessibilityEvent(host, eventType);
            }
        });

        // Starts with the ID used while audio is paused; onClick swaps between this ID and the one
        // used while playing.
        fab_play_pause.setTrackingId("31888");

        act = this;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_audio_tool_next, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                return true;
            // This case has no return, so after goOn control also reaches the super call below.
            case R.id.action_audio_tool_next: {
                NewTrackingManager.trackButtonPressed(this, "31849");
                goOn();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Rebuilds the player on each resume until preparation has succeeded; once prepared,
        // resuming keeps the paused position rather than restarting.
        if (!prepared) initialize();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pausing on leave and resetting the icon and description keeps the button showing "play"
        // to match the player state when the user returns.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            fab_play_pause.setImageResource(R.drawable.icon_play);
            fab_play_pause.setContentDescription(getString(R.string.play_audio));
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            // Stops only a playing player before release; removing the callback afterward keeps
            // the refresh loop from reposting itself once the screen is gone.
            if (mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
        }

        if (handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);

        super.onDestroy();
    }

    //endregion

    //region INTERFACES
    @Override
    public void onClick(View v) {
        if (v.getId() == fab_play_pause.getId()) {
            // Clicks before onPrepared, or after an error, do nothing.
            if (prepared) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    fab_play_pause.setTrackingId("31888");
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.play_audio));
                } else {
                    mPlayer.start();
                    fab_play_pause.setTrackingId("31904");
                    fab_play_pause.setImageResource(R.drawable.icon_pause);
                    fab_play_pause.setContentDescription(getString(R.string.pause_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.pause_audio));
                }

                // Subtitles are hidden when the audio is prepared and become visible on the first
                // press, staying on after that.
                subtitleView.setUserVisible(true);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seekbar counts whole seconds, so progress 90 seeks to 90000 ms. Only user drags
        // seek, because the refresh loop's setProgress calls arrive with fromUser false.
        if (mPlayer != null) if (fromUser) mPlayer.seekTo(progress * 1000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
    //endregion

    //region MAIN FUNCTIONS
    public void initialize() {
        try {
            img.setImageResource(R.drawable.spractice_img);

            // Releases any earlier player, for example one left behind after an error reset
            // prepared, before creating a new one.
            if (mPlayer != null) mPlayer.release();
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(Act_s_p_instructions.this, R.string.this_file_cant_be_played, Toast.LENGTH_LONG).show();

                    prepared = false;

                    // Returning false makes MediaPlayer also invoke the completion listener after
                    // this error.
                    return false;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_audio));

                    // With TalkBack on, playback end only sends a selection event on the button
                    // and the user stays here; otherwise the screen advances to the timer
                    // automatically.
                    if(C_F_VERTICAL.isTalkbackActive(getApplicationContext()))
                        fab_play_pause.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                    else goOn();
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The maximum is in whole seconds; a duration of 185400 ms gives a maximum of
                    // 185.
                    seekbar_time.setMax(mPlayer.getDuration() / 1000);

                    subtitleView.setPlayer(mp);
                    // Subtitles come from a raw resource looked up by name, in SubRip format, and
                    // follow the prepared player's position.
                    subtitleView.setSubSource(C_F.getResourceRawFromName(Act_s_p_instructions.this, "seated_practice_instructions_srt"), "application/x-subrip");
                    subtitleView.setUserVisible(false);

                    initializeHandler();

                    prepared = true;
                }
            });

            AssetFileDescriptor afd = C_F_VERTICAL.getAudioFromAssets(this, CONF.DIR_AUDIO_TOOLS + File.separator + "seated_practice_instructions.mp3");
            if (mPlayer.isPlaying()) mPlayer.stop();
            // The offset and length are needed because an asset descriptor can point into a larger
            // packaged file; the descriptor can be closed once the data source is set.
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Returns immediately; seekbar setup, subtitles, the refresh loop and the prepared
            // flag all happen in onPrepared.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            // The failure is only logged; prepared stays false, so the next onResume tries again.
            e.printStackTrace();
        }
    }

    public void initializeHandler() {
        // Cancels any earlier loop so that only one refresh runnable is ever scheduled.
        if (handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);
        handlerSeekbar = new Handler();
        // runOnUiThread runs the first refresh at once when called on the UI thread; each later
        // refresh is reposted through handlerSeekbar.
        runOnUiThread(runnableSeekbar = new Runnable() {
            public void run() {
                // Until the player is prepared the loop skips the update but keeps rescheduling
                // itself.
                if (mPlayer != null && prepared)
                    try {
                        txt_remaining.setText(C_F_VERTICAL.getTimeRemainingString(mPlayer.getDuration(), mPlayer.getCurrentPosition()));
                        txt_passed.setText(C_F_VERTICAL.getTimeString(mPlayer.getCurrentPosition()));
                        seekbar_time.setContentDescription(getString(R.string.time_seekbar));

                        // Integer division truncates to whole seconds, matching the seekbar's
                        // units; 65700 ms becomes 65.
                        int mCurrentPosition = mPlayer.getCurrentPosition() / 1000;
                        seekbar_time.setProgress(mCurrentPosition);
                    } catch (Exception e) {
                    }

                // Reposts itself on every pass, so the loop stops only through removeCallbacks in
                // onDestroy or a later initializeHandler.
                handlerSeekbar.postDelayed(this, 1000);
            }
        });
    }

    public void goOn (){
        // Passes on the training flag, false when absent, together with the minutes and tone, so
        // the timer screen gets the same settings this screen was started with.
        boolean fromTraining=getIntent().getBooleanExtra("fromTraining", false);

        Intent intent = new Intent(getApplicationContext(), Act_s_p_timer_mindfulnessed.class);
        intent.putExtra("fromTraining", fromTraining);
        intent.putExtra("minutes", minutes);
        intent.putExtra("tone", tone);
        startActivity(intent);

        // Finishing here removes this screen from the back stack, so leaving the timer does not
        // return to the instructions.
        finish();
    }
    //endregion
}
