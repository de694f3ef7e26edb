/*
 * Runs a timed seated practice: a countdown from the chosen number of minutes runs alongside a
 * background video drawn on a TextureView. When the texture becomes available, getSurface wraps it
 * and showVideoLayout builds and prepares a player. On first preparation with TalkBack off,
 * onPrepared presses play itself. The play button toggles both video and countdown, and stop
 * resets the timer to the full duration. Shared flags such as prepared, playing, countdownStarted,
 * doRestart, doNotGoOn and canClick link the click handler, the timer callbacks and the player
 * callbacks. onPause releases the player and saves its position, and onResume rebuilds it from the
 * surface.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seated_practice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.protyposis.android.mediaplayer.FileSource;
import net.protyposis.android.mediaplayer.MediaPlayer;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_s_p_timer_mindfulnessed extends AppCompatActivity implements View.OnClickListener, TextureView.SurfaceTextureListener {

    private Toolbar toolbar;
    private LinearLayout layout;
    /**
     * True only between onPrepared and a stop, pause or release; the play handler rebuilds the
     * player when this is false.
     */
    private boolean prepared = false;
    /**
     * Desired playback state; onPrepared starts the new player only when this is true, so a
     * rebuilt player resumes or stays paused to match.
     */
    private boolean playing = false;
    private Surface surface;
    private CountDownTimer countDownTimer;
    /**
     * Gate for the timer callbacks: onTick and onFinish do nothing while this is false, which is
     * how a pause takes effect without cancelling the timer.
     */
    private boolean countdownStarted = false;
    /**
     * Remaining countdown time in ms, updated on each tick; startCountdown builds its next timer
     * from this value, so a resume continues where the pause left off.
     */
    private long millisLeft;
    private int duration;
    private long startTime;
    private TextView txt_time_remained;
    private FABTracking fab_play_pause;
    private FABTracking fab_stop;
    private TextureView sview;
    private MediaPlayer mp;
    /**
     * Set while accessibility focus is on the countdown text, so onTick knows whether to announce
     * the time.
     */
    private boolean focusedOnCountdown = false;
    private boolean clickedPlay = false;
    private boolean fTime = true;
    /**
     * Video position in ms saved by onPause; onPrepared seeks to it once and then resets it to 0.
     */
    private int curTime=0;
    /**
     * True until the first successful preparation; only then can onPrepared auto-press play.
     */
    private boolean justEntered=true;
    /**
     * Set before the player is released in onPause and onDestroy, so a late onPrepared for that
     * player skips all of its work; onResume clears it.
     */
    private boolean doNotGoOn = false;
    /**
     * Debounce flag; timeCanClick clears it for 300 ms after a click.
     */
    private boolean canClick = true;
    /**
     * Name of the end-of-session tone; the text "null" means no tone is played.
     */
    private String tone;
    /**
     * Set when the countdown finishes; the next play click then only toggles the timer and leaves
     * the video as it is.
     */
    private boolean doRestart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null) {
            finish();
        }

        // Falls back to 5 minutes when no "minutes" extra is present.
        duration = getIntent().getIntExtra("minutes", 5);
        tone = getIntent().getStringExtra("tone");

        setContentView(R.layout.act_s_p_timer);
        // Keeps the display awake for the whole session, not only while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        layout = (LinearLayout) findViewById(R.id.s_p_timer_layout);
        toolbar = (Toolbar) findViewById(R.id.s_p_timer_toolbar);
        txt_time_remained = (TextView) findViewById(R.id.s_p_timer_txt_time_passed);
        fab_play_pause = (FABTracking) findViewById(R.id.s_p_timer_fab_play_pause);
        fab_stop = (FABTracking) findViewById(R.id.s_p_timer_fab_stop);
        sview = findViewById(R.id.s_p_timer_video_sview);

        // Keeps the spoken countdown in step with the timer: focus refreshes the description from
        // millisLeft, and the focus flags control announcements in onTick.
        txt_time_remained.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                switch (eventType) {
                    case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED:
                        focusedOnCountdown=false;
                        break;
                    case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                        // The description is rebuilt on focus because onTick updates it only on
                        // some ticks.
                        String countdownTalkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);
                        txt_time_remained.setContentDescription(countdownTalkback);
                        focusedOnCountdown = true;
                        break;
                }

                super.sendAccessibilityEvent(host, eventType);
            }
        });

        fab_play_pause.setOnClickListener(this);
        fab_stop.setOnClickListener(this);

        // For example, 5 minutes gives 300000 ms.
        millisLeft = TimeUnit.MINUTES.toMillis(duration);
        startTime = TimeUnit.MINUTES.toMillis(duration);
        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
        txt_time_remained.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft));
        fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)));
        fab_stop.setEnabled(false);
        sview.setSurfaceTextureListener(this);
        // Resets the display to the full duration and shows the play icon before any timer exists.
        updateUI();


        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }

    @Override
    public void onResume()
    {
        doNotGoOn = false;
        // The view was hidden and its listener removed in onPause, so both are restored here.
        sview.setVisibility(View.VISIBLE);
        sview.setSurfaceTextureListener(this);

        // If the texture already exists, the listener will not be called again, so the callback is
        // invoked directly to rebuild the player.
        if(sview.getSurfaceTexture()!=null) {
            onSurfaceTextureAvailable(sview.getSurfaceTexture(), sview.getWidth(), sview.getHeight());
        }
        super.onResume();
    }

    @Override
    public void onPause() {

        if(mp!=null){

            doNotGoOn = true;
            // The position is saved before release so the next player can seek back to it in
            // onPrepared.
            curTime = mp.getCurrentPosition();

            if(mp.isPlaying()){
                mp.stop();
            }


            mp.release();
            mp = null;
            prepared = false;
            // Detaching the listener stops a texture callback from building a new player while
            // paused.
            sview.setSurfaceTextureListener(null);
            sview.setVisibility(View.GONE);
        }
        super.onPause();

    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_menu_audio_tool, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id) {
            case android.R.id.home:

                finish();
                return true;
            case R.id.action_audio_tool_done:
                NewTrackingManager.trackButtonPressed(this, "31914");
                // Also closes the intro screen through its static reference, so Done leaves the
                // whole practice flow.
                if(Act_seated_practice_intro.act != null){
                    Act_seated_practice_intro.act.finish();
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {

        // Cancelling stops timer callbacks from touching views after destroy.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        if(mp!=null){
            doNotGoOn = true;
            if(mp.isPlaying()) {
                mp.stop();
            }

            mp.release();
            mp = null;
            sview.destroyDrawingCache();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        if (fTime==true){
            // The new texture is always handed to getSurface; fTime is only cleared.
            getSurface(surfaceTexture);
        } else {
            getSurface(surfaceTexture);
        }
        fTime=false;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the view release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }



    public void getSurface(SurfaceTexture st) {
        // The old Surface wrapper is released before a new one is made from the new texture.
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = new Surface(st);
        showVideoLayout();
    }
    public void updateUI(){
        // Resets millisLeft to the full duration and cancels any running timer, so the next start
        // begins from the top.
        millisLeft = TimeUnit.MINUTES.toMillis(duration);
        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
        String timeRemainedString = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft);
        txt_time_remained.setContentDescription(timeRemainedString);

        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        fab_play_pause.setContentDescription(getString(R.string.play_timer));
        fab_play_pause.setImageResource(R.drawable.icon_play);
    }

    @Override
    public void onClick(View view) {

        // Clicks inside the 300 ms window after an earlier one are ignored.
        if(canClick) {

            if (view.getId() == fab_play_pause.getId()) {
                // After a finished countdown only the timer is toggled; the video keeps its
                // current state, and no debounce is applied on this path.
                if(doRestart){
                    clickedPlay = true;

                    if (countdownStarted) {

                        fab_play_pause.setTrackingId("31428");
                        fab_play_pause.setImageResource(R.drawable.icon_play);
                        fab_play_pause.setContentDescription(getString(R.string.play_timer));
                        fab_play_pause.announceForAccessibility(getString(R.string.play_timer));
                        countdownStarted = false;

                        // not changing anything about sound
                    } else {
                        fab_play_pause.setTrackingId("31386");
                        fab_play_pause.setImageResource(R.drawable.icon_pause);
                        fab_play_pause.setContentDescription(getString(R.string.pause_timer));
                        fab_play_pause.announceForAccessibility(getString(R.string.pause_timer));
                        countdownStarted = true;
                        startCountdown();
                    }

                    fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.white)));
                    fab_stop.setEnabled(true);

                } else {

                    // With no player, the click changes nothing but still starts the debounce.
                    if (mp != null) {
                        if (mp.isPlaying()) {
                            playing=false;
                            mp.pause();
                        } else {
                            playing=true;
                            // After a stop, the player is not prepared, so it is released and a
                            // fresh one is built; playing is already true, so onPrepared starts
                            // it.
                            if(prepared==false){
                                mp.release();
                                showVideoLayout();
                            } else {
                                if (mp != null && !mp.isPlaying()) {
                                    mp.start();
                                }
                            }
                        }

                        clickedPlay = true;

                        // The timer toggles on its own flag: pausing only clears countdownStarted,
                        // and resuming builds a new timer from millisLeft.
                        if (countdownStarted) {

                            fab_play_pause.setTrackingId("31428");
                            fab_play_pause.setImageResource(R.drawable.icon_play);
                            fab_play_pause.setContentDescription(getString(R.string.play_timer));
                            fab_play_pause.announceForAccessibility(getString(R.string.play_timer));
                            countdownStarted = false;

                            // not changing anything about sound
                        } else {
                            fab_play_pause.setTrackingId("31386");
                            fab_play_pause.setImageResource(R.drawable.icon_pause);
                            fab_play_pause.setContentDescription(getString(R.string.pause_timer));
                            fab_play_pause.announceForAccessibility(getString(R.string.pause_timer));
                            countdownStarted = true;
                            startCountdown();
                        }

                        fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.white)));
                        fab_stop.setEnabled(true);
                    }

                    timeCanClick();
                }

                doRestart = false;

            }


            if (view.getId() == fab_stop.getId()) {

                // Stop acts only on a prepared player. The timer resets to the full duration
                // whenever one has been started.
                if(mp!=null && prepared==true){
                    playing=false;
                    if(mp.isPlaying()) {
                        mp.stop();
                        // prepared is cleared only if the video was actually playing, so stopping
                        // a paused video leaves it prepared.
                        prepared = false;
                    }

                    // countDownTimer stays non-null after the first start, so once a countdown has
                    // run, each stop resets the display to the full duration and greys out the
                    // stop button.
                    if (countDownTimer != null) {
                        countdownStarted = false;
                        countDownTimer.cancel();
                        millisLeft=TimeUnit.MINUTES.toMillis(duration);
                        fab_play_pause.setImageResource(R.drawable.icon_play);
                        fab_play_pause.setContentDescription(getString(R.string.play_timer));
                        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                        fab_stop.announceForAccessibility(getString(R.string.timer_stopped));
                        fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)));
                        fab_stop.setEnabled(false);
                    }
                }

                doRestart = false;
                timeCanClick();
            }

        }
    }


    /**
     * The Handler binds to the calling thread's looper, here the UI thread, so the reset runs on
     * the same thread as onClick.
     */
    public void timeCanClick(){
        canClick=false;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){

            @Override
            public void run() {
                canClick = true;
            }
        }, 300);
    }

    public void startCountdown(){
        // Any earlier timer, including one left running during a pause, is cancelled so that only
        // one drives the display.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        countdownStarted = true;

        // Counts down from the current millisLeft in 1-second ticks; for example, a pause at
        // 183000 ms of 300000 resumes with a 183000 ms timer.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {

            public void onTick(long millisUntilFinished) {

                if(countdownStarted == true) {
                    millisLeft = millisUntilFinished;
                    txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                    String timeRemainedString = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft);
                    if(focusedOnCountdown == true) {
                        // While focused, the time is spoken only on ticks the helper accepts, not
                        // every second.
                        if(C_F_VERTICAL.millisLeftIsDividibleByTen(millisLeft)) {
                            txt_time_remained.setContentDescription(timeRemainedString);
                            txt_time_remained.announceForAccessibility(timeRemainedString);
                        }
                    }

                }
            }

            public void onFinish() {

                // A timer that ran out while paused leaves the display unchanged.
                if(!(countdownStarted == true)){
                    // was stopped during tick, do not update time
                } else {
                    // tone is compared with the literal text "null"; any other value is played.
                    if (!tone.equals("null")) {
                        C_F_App.soundTone(Act_s_p_timer_mindfulnessed.this, tone);
                    }

                    millisLeft = TimeUnit.MINUTES.toMillis(duration);
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_timer));
                    txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                    String timeRemainedString = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);
                    txt_time_remained.setContentDescription(timeRemainedString);

                    // Makes the next play click take the timer-only branch in onClick.
                    doRestart = true;

                    countdownStarted = false;
                }

            }
        }.start();

        fab_play_pause.setImageResource(R.drawable.icon_pause);
        fab_play_pause.setContentDescription(getString(R.string.pause_timer));
        fab_play_pause.announceForAccessibility(getString(R.string.pause_timer));

        countdownStarted = true;

    }



    public void showVideoLayout(){
        // A new player is made on each call, from the first texture, from a rebuild after stop,
        // and from completion; it draws on the Surface made in getSurface.
        mp = new MediaPlayer();
        FileSource fileSource = new FileSource(C_F_App.getCloudFileFromAssets(getApplicationContext()));
        try {
            mp.setDataSource(fileSource);
            // The video plays at 0.4 of normal speed.
            mp.setPlaybackSpeed(0.4f);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {

                    // doNotGoOn drops a preparation that completes after onPause or onDestroy
                    // released this player.
                    if(mediaPlayer!=null && !doNotGoOn) {

                        int videoWidth = mediaPlayer.getVideoWidth();
                        int videoHeight = mediaPlayer.getVideoHeight();
                        updateTextureViewSize(videoWidth, videoHeight, sview.getWidth(), sview.getHeight());
                        // Seeks to the position saved by onPause, or to 0 on a fresh start, then
                        // clears it so later rebuilds start at the beginning.
                        mediaPlayer.seekTo(curTime);
                        curTime = 0;
                        if(playing) {
                            mediaPlayer.start();
                        } else {
                            // With TalkBack off, the first preparation presses play after 200 ms,
                            // so the session starts on its own; TalkBack users press play
                            // themselves. prepared is already true when the delayed click runs.
                            if(C_F_VERTICAL.isTalkbackActive(getApplicationContext())==false && justEntered==true){
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable(){

                                    @Override
                                    public void run() {
                                        fab_play_pause.callOnClick();
                                    }
                                }, 200);
                            }
                        }

                        justEntered = false;

                        prepared = true;
                    }
                }
            });
            // Replaces the finished player with a new one starting at position 0; because playing
            // is still true, onPrepared starts it, so the video loops.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    showVideoLayout();
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Toast.makeText(Act_s_p_timer_mindfulnessed.this, getString(R.string.this_file_cant_be_played), Toast.LENGTH_LONG).show();
                    // Shows a toast and returns true to report the error as handled.
                    return true;
                }
            });
            mp.setScreenOnWhilePlaying(true);
            // The Surface must come from getSurface before this call, which is why getSurface
            // calls this method only after wrapping the texture.
            mp.setSurface(surface);
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    /**
     * Stretches the video axis the view needs and crops around the centre. Example: video
     * 1920x1080 in a 1080x1920 view fails the first three tests. height > videoHeight, so scaleX =
     * (1920/1080)/(1080/1920) = 1.778/0.5625 ≈ 3.16 and scaleY stays 1, which crops the sides.
     */
    private void updateTextureViewSize(int videoWidth, int videoHeight, int width, int height) {
        float scaleX = 1.0f;
        float scaleY = 1.0f;

        if (videoWidth > width && videoHeight > height) {
            scaleX = videoWidth / (float) width;
            scaleY = videoHeight / (float) height;
        } else if (videoWidth < width && videoHeight < height) {
            scaleY = width / (float) videoWidth;
            scaleX = height / (float) videoHeight;
        } else if (width > videoWidth) {
            scaleY = (width / (float) videoWidth) / (height / (float) videoHeight);
        } else if (height > videoHeight) {
            scaleX = (height / (float) videoHeight) / (width / (float) videoWidth);
        }

        // Calculate pivot points, in our case crop from center
        int pivotPointX = width / 2;
        // The scale uses the view centre as its pivot, so the overflow is cut equally from both
        // edges.
        int pivotPointY = height / 2;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY);
        sview.setTransform(matrix);
        // Fixes the view at its current pixel size so the matrix is not undone by a later
        // relayout.
        sview.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

}
