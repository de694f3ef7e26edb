/*
 * Runs a seated-practice countdown of a chosen number of minutes while a looping, slowed video
 * plays behind it, and sounds a tone when the time runs out. The minutes and the tone come from
 * the launching intent. millisLeft holds the remaining time and is shared by the play/pause and
 * stop handlers, the CountDownTimer callbacks and the accessibility delegate. The video player is
 * built only once the TextureView has a surface and a layout pass has sized the view. It is
 * released in onPause and rebuilt when the surface returns, resuming from the saved position. On
 * first entry without TalkBack, finishing video preparation presses play by itself.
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
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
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

public class Act_s_p_timer extends BaseActivityWithPinTracked implements View.OnClickListener, TextureView.SurfaceTextureListener{

    /**
     * Minutes used when the intent carries no "minutes" extra.
     */
    private static final int    defaultMinutes    =  5;

    private Toolbar             toolbar;
    private FABTracking         fab_play_pause,fab_stop;
    private TextView            txt_time_remained;
    /**
     * Remaining countdown time in milliseconds. It is reset to the full duration (5 minutes gives
     * 300000) on stop, on finish and in updateUI.
     */
    private long                millisLeft;
    private CountDownTimer      countDownTimer;
    /**
     * Length of the practice in minutes, read once from the intent.
     */
    private int                 duration;
    private MediaPlayer         mp;
    /**
     * playing records whether the video should run once prepared. prepared is true from onPrepared
     * until the player is released. countdownStarted is true while the countdown runs and gates
     * every timer callback. focusedOnCountdown tracks TalkBack focus on the time text.
     */
    private boolean             prepared=false,playing=false,countdownStarted=false,focusedOnCountdown = false,clickedPlay=false;
    /**
     * Playback position in milliseconds, saved in onPause and sought to when the rebuilt player is
     * prepared; 0 until the first pause.
     */
    private int curTime=0;
    private LinearLayout layout;
    private TextureView sview;
    /**
     * Built from the TextureView's SurfaceTexture after layout and handed to each new player.
     */
    private Surface surface;
    /**
     * Cleared after the first preparation, so the automatic start happens at most once per
     * activity instance.
     */
    private boolean             justEntered = true;
    /**
     * Passed to C_F_App.soundTone when the countdown finishes.
     */
    private String tone;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only requests closing, so the code below still runs; with no extras the reads
        // fall back to defaultMinutes and a null tone.
        if(getIntent().getExtras()==null)
            finish();

        duration    = getIntent().getIntExtra("minutes", defaultMinutes);
        tone        = getIntent().getStringExtra("tone");


        setContentView(R.layout.act_s_p_timer);
        layout              = (LinearLayout) findViewById(R.id.s_p_timer_layout);
        toolbar             = (Toolbar) findViewById(R.id.s_p_timer_toolbar);
        txt_time_remained   = (TextView) findViewById(R.id.s_p_timer_txt_time_passed);
        fab_play_pause      = (FABTracking) findViewById(R.id.s_p_timer_fab_play_pause);
        fab_stop            = (FABTracking) findViewById(R.id.s_p_timer_fab_stop);
        sview               = (TextureView) findViewById(R.id.s_p_timer_video_sview);


        // Refreshes the spoken remaining time whenever the text gains accessibility focus. It also
        // records focus, so onTick knows when periodic announcements are wanted.
        txt_time_remained.setAccessibilityDelegate(new View.AccessibilityDelegate(){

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
                        // Rebuilt from the current millisLeft at focus time, so TalkBack reads the
                        // live value rather than the one set at creation.
                        String countdownTalkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft);
                        txt_time_remained.setContentDescription(countdownTalkback);
                        break;

                    case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED:
                        focusedOnCountdown = false;
                        break;
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });

        fab_play_pause.setOnClickListener(this);
        fab_stop.setOnClickListener(this);

        millisLeft = TimeUnit.MINUTES.toMillis(duration);
        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
        txt_time_remained.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft));

        // Stop starts grey and disabled; the first play/pause press turns it blue and enables it.
        fab_stop.setImageResource(R.drawable.icon_stop);
        fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)));
        fab_stop.setEnabled(false);

        // Video setup starts from onSurfaceTextureAvailable rather than here, because the player
        // needs a Surface to draw on.
        sview.setSurfaceTextureListener(this);

        updateUI();

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
    }


    @Override
    public void onResume() {
        // Making the view visible again after onPause hid it lets the TextureView create a new
        // surface. That surface builds a fresh player through onSurfaceTextureAvailable.
        sview.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    public void onPause() {
        if(mp!=null)
        {
            // The position is saved before release so onPrepared can seek back to it.
            // prepared=false makes the next play press build a new player.
            curTime = mp.getCurrentPosition();
            if(mp.isPlaying())
                mp.stop();
            mp.release();
            mp=null;
            prepared=false;
            // Hiding the view drops its surface, so onResume produces a new one.
            sview.setVisibility(View.GONE);
        }
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its inflation interceptors apply to this activity's
        // views.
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
       switch (item.getItemId()) {

            case R.id.action_audio_tool_done:
                // Tracks the press under this id. It then closes the intro activity through its
                // static reference, when set, and then this timer.
                NewTrackingManager.trackButtonPressed(this, "31914");
                if(Act_seated_practice_intro.act!=null)
                    Act_seated_practice_intro.act.finish();
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
       }
    }


    @Override
    public void onDestroy() {
        // Cancelled so no tick or finish callback updates views or plays the tone after
        // destruction.
        if(countDownTimer!=null)
            countDownTimer.cancel();
        if(mp!=null)
        {
            if(mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            sview.destroyDrawingCache();
        }
        super.onDestroy();
    }


    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int i, int i1) {
        // Waits for the next layout pass, so sview has its measured size when onPrepared scales
        // the video. The listener removes itself, so this runs once per surface.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                surface = new Surface(surfaceTexture);
                showVideoLayout();
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }


    public void updateUI(){
        // Resets the countdown to the full duration and the play button to its idle look; called
        // from onCreate.
        millisLeft = TimeUnit.MINUTES.toMillis(duration);
        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));

        String countdownTalkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(),millisLeft);
        txt_time_remained.setContentDescription(countdownTalkback);

        // Guarded because no timer exists yet when called from onCreate.
        if(countDownTimer!=null)
            countDownTimer.cancel();

        fab_play_pause.setContentDescription(getString(R.string.play_timer));
        fab_play_pause.setImageResource(R.drawable.icon_play);

    }

	@Override
    public void onClick(View view) {

		// Play/pause toggles the video player and the countdown separately.
		if(view.getId()== fab_play_pause.getId())
        {
            // A playing video is paused. Otherwise playing is set first, so that if the player
            // still has to be built, onPrepared starts it once ready.
            if(mp!=null && mp.isPlaying())
            {
                playing=false;
                mp.pause();
            }
            else
            {
                playing=true;
                if(!prepared)
                    showVideoLayout();
                else
                    if(mp!=null && !mp.isPlaying())
                        mp.start();
            }
            clickedPlay=true;
            // Pausing only flips countdownStarted. The CountDownTimer keeps running but its
            // callbacks ignore ticks, so millisLeft stays frozen. Resuming calls startCountdown,
            // which cancels that timer and starts a new one from the frozen value; pausing at
            // 183000 ms and resuming counts down from 183000.
            if(countdownStarted)
            {
                // Separate tracking ids for the pause press and the resume press.
                fab_play_pause.setTrackingId("31428");
                fab_play_pause.setImageResource(R.drawable.icon_play);
                fab_play_pause.setContentDescription(getString(R.string.play_timer));
                fab_play_pause.announceForAccessibility(getString(R.string.play_timer));
                countdownStarted = false;
            }
            else
            {
                fab_play_pause.setTrackingId("31386");
                fab_play_pause.setImageResource(R.drawable.icon_pause);
                fab_play_pause.setContentDescription(getString(R.string.pause_timer));
                fab_play_pause.announceForAccessibility(getString(R.string.pause_timer));
                countdownStarted = true;
                startCountdown();
            }
            fab_stop.setImageResource(R.drawable.icon_stop_blue);
            fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.white)));
            fab_stop.setEnabled(true);
            // Stores true under "rr_9" on every play/pause press.
            C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean("rr_9",true).apply();
        }

        if(view.getId()== fab_stop.getId())
        {

            // The player is released only while it is playing; prepared=false then makes the next
            // play press build a new one.
            playing=false;
            if(mp!=null && mp.isPlaying())
            {
                mp.stop();
                prepared=false;
                mp.release();
                mp=null;
            }
            // The reset runs only while the countdown is running; after a pause countdownStarted
            // is already false and this block is skipped.
            if(countdownStarted)
            {
                countdownStarted = false;
                countDownTimer.cancel();

                // Back to the full duration (300000 ms for 5 minutes), so the next play starts
                // over.
                millisLeft          = TimeUnit.MINUTES.toMillis(duration);

                fab_play_pause.setImageResource(R.drawable.icon_play);
                fab_play_pause.setContentDescription(getString(R.string.play_timer));
                txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));
                fab_stop.announceForAccessibility(getString(R.string.timer_stopped));
                fab_stop.setImageResource(R.drawable.icon_stop);
                fab_stop.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), android.R.color.darker_gray)));
                fab_stop.setEnabled(false);
            }

        }
	}


    public void startCountdown(){
        // Any earlier timer is cancelled so only one drives millisLeft at a time.
        if(countDownTimer!=null)
            countDownTimer.cancel();


        // Set before start() because CountDownTimer.start() calls onFinish at once when millisLeft
        // is zero or less. onFinish does nothing unless this flag is true.
        countdownStarted = true;

        // Runs from the current millisLeft, which is either the full duration or the value frozen
        // at pause, ticking every 1000 ms.
        countDownTimer = new CountDownTimer(millisLeft,1000) {
            public void onTick(long millisTick) {
                    // Ticks from a timer left running during a pause land here and are dropped.
                    if(countdownStarted) {
                        millisLeft = millisTick;
                        txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));

                        String countdownTalkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);

                        // While TalkBack focus is on the time, the remaining time is spoken only
                        // on ticks that C_F_VERTICAL.millisLeftIsDividibleByTen accepts, not on
                        // every second.
                        if (focusedOnCountdown && C_F_VERTICAL.millisLeftIsDividibleByTen(millisLeft)) {
                            txt_time_remained.setContentDescription(countdownTalkback);
                            txt_time_remained.announceForAccessibility(countdownTalkback);
                        }
                    }
            }

            public void onFinish() {
	            // Sounds the chosen tone, then resets millisLeft, the text and the play button to
	            // the full-duration idle state.
	            if(countdownStarted){
		            C_F_App.soundTone(Act_s_p_timer.this,tone);
		            millisLeft = TimeUnit.MINUTES.toMillis(duration);
	            
		            fab_play_pause.setImageResource(R.drawable.icon_play);
		            fab_play_pause.setContentDescription(getString(R.string.play_timer));

		            txt_time_remained.setText(C_F_VERTICAL.getTimeRemainingString(millisLeft));

		            String countdownTalkback = C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), millisLeft);
		            txt_time_remained.setContentDescription(countdownTalkback);
		            countdownStarted = false;
	            }
            }
        };

        countDownTimer.start();
        fab_play_pause.setImageResource(R.drawable.icon_pause);
        fab_play_pause.setContentDescription(getString(R.string.pause_timer));
        fab_play_pause.announceForAccessibility(getString(R.string.pause_timer));
        countdownStarted = true;
    }


    public void showVideoLayout(){

        // Builds and prepares a new player on the current surface; setup completes asynchronously
        // in onPrepared.
        mp = new MediaPlayer();

        FileSource source = new FileSource(C_F_App.getCloudFileFromAssets(getApplicationContext()));

        try {
            mp.setDataSource(source);
            // Plays at 0.4 times normal speed and loops, so the video keeps running however long
            // the countdown lasts.
            mp.setPlaybackSpeed(0.4f);
            mp.setLooping(true);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();

                    // Scales the texture to fill sview from its center, using the size the layout
                    // pass gave the view.
                    updateTextureViewSize(videoWidth, videoHeight,sview.getWidth(), sview.getHeight());

                    // Resumes from the position saved in onPause.
                    mediaPlayer.seekTo(curTime);
                    // If play was already pressed, playback starts. Otherwise, on first entry
                    // without TalkBack, the play button is clicked after 200 ms, which starts both
                    // the video and the countdown. TalkBack users start it themselves.
                    if(playing)
                        mediaPlayer.start();
                    else
                    if(!C_F_VERTICAL.isTalkbackActive(getApplicationContext()) && justEntered)
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fab_play_pause.callOnClick();
                            }
                        }, 200);
                    // Both flags are set on every preparation, so rebuilds after onPause never
                    // auto-start.
                    justEntered = false;
                    prepared=true;
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Clears playing if playback reports completion.
                    playing=false;
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Shows a long toast on any playback error.
                    Toast.makeText(Act_s_p_timer.this,getString(R.string.this_file_cant_be_played),Toast.LENGTH_LONG).show();
                    return false;
                }
            });
            // Keeps the screen on while the video plays.
            mp.setScreenOnWhilePlaying(true);

            mp.setSurface(surface);
            // Preparation runs asynchronously; the player starts or waits in onPrepared.
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a scale matrix that crops the video around the center. It assumes the texture is
     * first stretched to the view's size, and the scales undo that stretch.
     */
    private void updateTextureViewSize(int videoWidth, int videoHeight,int viewWidth,int viewHeight) {
        float scaleX = 1.0f;
        float scaleY = 1.0f;


        // When the video is larger in both directions, each axis scales by its own ratio:
        // 2000x1000 in a 1000x500 view gives 2 and 2.
        if (videoWidth > viewWidth && videoHeight > viewHeight) {
            scaleX = videoWidth / (float) viewWidth;
            scaleY = videoHeight /(float) viewHeight;
        } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
            // When the video is smaller in both directions, the width ratio goes to scaleY and the
            // height ratio to scaleX. 640x360 in a 1080x1920 view gives scaleY 1.6875 and scaleX
            // about 5.33, showing about 5760 by 3240, which is 16:9.
            scaleY = viewWidth /(float) videoWidth;
            scaleX = viewHeight /(float) videoHeight;
        } else if (viewWidth > videoWidth) {
            scaleY = (viewWidth /(float) videoWidth) / (viewHeight /(float) videoHeight);
        } else if (viewHeight > videoHeight) {
            // A 1920x1080 video in a 1080x1920 view falls through to here: scaleX =
            // (1920/1080)/(1080/1920) ≈ 1.778/0.5625 ≈ 3.16, and scaleY stays 1. The stretched
            // frame becomes about 3413 by 1920, back to 16:9, with the sides cropped.
            scaleX = (viewHeight / (float) videoHeight) / (viewWidth /(float) videoWidth);
        }
        // Calculate pivot points, in our case crop from center
        int pivotPointX = viewWidth / 2;
        int pivotPointY = viewHeight / 2;

        Matrix matrix = new Matrix();
        // Scaling about the view's center keeps the crop centered.
        matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY);

        sview.setTransform(matrix);
        // Pins the view at its current pixel size with RelativeLayout params.
        sview.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth, viewHeight));
    }
}
