/*
 * Plays one of two bundled relaxation videos on a SurfaceView with subtitles, a play/pause button,
 * a seek bar and elapsed and remaining time labels. onCreate wires the views and registers for
 * surface callbacks. surfaceCreated calls initialize, which builds a MediaPlayer and prepares it
 * asynchronously; onPrepared then sizes the surface, restores the saved position, attaches
 * subtitles and starts the once-per-second refresh from initializeHandler. onPause releases the
 * player, saves its position in curTime and hides the surface, and onResume shows the surface
 * again so setup runs once more through surfaceCreated. The prepared flag keeps the button and the
 * refresh loop off a player that is not ready.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.SubtitleView;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Acts as its own click, surface and seek bar listener, so every callback below shares the same
 * player, views and flags.
 */
public class Act_video_tool extends BaseActivityWithPinTracked implements View.OnClickListener,SurfaceHolder.Callback,SeekBar.OnSeekBarChangeListener {

    private FABTracking fab_play_pause;
    private AudioToolContent content;
    private SubtitleView subtitleView;
    private SurfaceView videoSurface;
    private TextView txt_remaining , txt_passed ;
    private AppCompatSeekBar seekbar_time;
    private MediaPlayer mPlayer ;
    private SurfaceHolder holder;
    private Runnable runnableSeekbar ;
    private Handler handlerSeekbar ;
    private Toolbar toolbar;
    private LinearLayout layout;
    private RelativeLayout layout_top;
    private View toolbar_padding;

    /**
     * Playback position in milliseconds, saved in onPause and restored with seekTo once the next
     * player is prepared; it starts at 0, so the first preparation plays from the beginning.
     */
    private int curTime = 0;
    /**
     * When false, onPrepared starts playback by itself; when true, playback waits for the button
     * and onResume shows the surface. Nothing in this class assigns it after its initial true.
     */
    private Boolean started = true;
    /**
     * Set in onPrepared and cleared in onPause; onClick and the refresh runnable check it so they
     * skip a player that is still preparing or was released.
     */
    private boolean prepared = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without extras there is no content to show, so the activity closes before inflating
        // anything, and the later content.getTitle() calls are never reached.
        if(getIntent().getExtras() == null){
            finish();
            return;
        }
        content = (AudioToolContent) getIntent().getSerializableExtra("content");

        setContentView(R.layout.act_video_tool);

        toolbar_padding = findViewById(R.id.video_tool_toolbar_padding);
        toolbar = (Toolbar) findViewById(R.id.video_tool_toolbar);
        videoSurface = (SurfaceView) findViewById(R.id.video_tool_sview);
        fab_play_pause = (FABTracking) findViewById(R.id.video_tool_fab_play_pause);
        seekbar_time = (AppCompatSeekBar) findViewById(R.id.video_tool_seekbar);
        txt_passed = (TextView) findViewById(R.id.video_tool_txt_time_passed);
        txt_remaining = (TextView) findViewById(R.id.video_tool_txt_time_remaining);
        subtitleView = (SubtitleView) findViewById(R.id.video_tool_subtitle_view);
        layout = (LinearLayout) findViewById(R.id.video_tool_layout);
        layout_top = (RelativeLayout) findViewById(R.id.video_tool_layout_top);

        fab_play_pause.setOnClickListener(this);
        seekbar_time.setOnSeekBarChangeListener(this);

        // Sizes the spacer view to the status bar height so the toolbar sits below the status bar.
        toolbar_padding.getLayoutParams().height = C_F.getStatusBarHeight(getApplicationContext());
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.setActivityTitle(this,content.getTitle());
        getSupportActionBar().setTitle(content.getTitle());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

        // On accessibility focus, the spoken description of the remaining-time label is recomputed
        // from the player's duration and position, so a screen reader hears the current value;
        // with no player the previous description stays.
        txt_remaining.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if(eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if(mPlayer != null) {
                        txt_remaining.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(getApplicationContext(), mPlayer.getDuration(),mPlayer.getCurrentPosition()));
                    }
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });

        // Same pattern for the elapsed-time label, which uses only the current position.
        txt_passed.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if(eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if(mPlayer != null) {
                        txt_passed.setContentDescription(C_F_VERTICAL.getTimeTalkback(getApplicationContext(),mPlayer.getCurrentPosition()));
                    }
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });

        subtitleView.setTypeface(Typefaces.get(getApplicationContext(),getString(R.string.font_regular)));

        // Player setup waits for surfaceCreated because setDisplay in initialize needs this
        // holder's surface.
        holder = videoSurface.getHolder();
        holder.addCallback(this);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_menu_audio_tool, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Logs a different tracking id for each of the two videos, chosen by the audio file name,
        // before closing the screen.
        if (id == R.id.action_audio_tool_done) {
            if(content.getAudioFile().equals("muscle_relaxation.mp3")) {
                NewTrackingManager.trackButtonPressed(this, "32637");
            }else{
                NewTrackingManager.trackButtonPressed(this, "32627");
            }
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {

        // Showing the surface after onPause hid it lets a new surface be created, which calls
        // surfaceCreated and rebuilds the player at curTime.
        if(started) videoSurface.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void onPause() {

        // The player is released rather than paused, so the position is read first for onPrepared
        // to seek back to. The button returns to its play icon because the next player does not
        // start on its own while started is true.
        if(mPlayer != null){
            curTime = mPlayer.getCurrentPosition();
            if(mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            prepared = false;
            fab_play_pause.setImageResource(R.drawable.icon_play);
            fab_play_pause.setContentDescription(getString(R.string.play_video));
            videoSurface.setVisibility(View.GONE);
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {

        // mPlayer is not set to null here; the seek bar loop is removed afterwards so it stops
        // reposting itself.
        if(mPlayer != null){
            if(mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
            videoSurface.destroyDrawingCache();
        }

        if(handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Presses before onPrepared or after onPause are ignored because prepared is false, which
        // also keeps a null mPlayer from being used. Each branch sets the tracking id the button
        // reports on its next press, and subtitles, hidden by onPrepared, appear from the first
        // press on.
        if(v.getId() == fab_play_pause.getId() && prepared){
            if(mPlayer.isPlaying()){
                mPlayer.pause();
                fab_play_pause.setTrackingId("32977");
                fab_play_pause.setImageResource(R.drawable.icon_play);
                fab_play_pause.setContentDescription(getString(R.string.play_audio));
                fab_play_pause.announceForAccessibility(getString(R.string.play_audio));
            }else {
                mPlayer.start();
                fab_play_pause.setTrackingId("33047");
                fab_play_pause.setImageResource(R.drawable.icon_pause);
                fab_play_pause.setContentDescription(getString(R.string.pause_audio));
                fab_play_pause.announceForAccessibility(getString(R.string.pause_audio));
            }
            subtitleView.setUserVisible(true);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Each new surface gets a fresh player; onPause has already released the one before.
        initialize();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // doesn't matter
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // doesn't matter

    }

    public void initialize(){
        try{

            // The file name picks the background color, description, video resource and subtitle
            // file: "muscle_relaxation.mp3" selects the muscle relaxation set and any other value
            // the deep breathing set.
            if(content.getAudioFile().equals("muscle_relaxation.mp3")) {
                layout_top.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
                videoSurface.setContentDescription(getString(R.string.c_desc_muscle_relax));
            }else {
                layout_top.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_for_deep_breathing));
                videoSurface.setContentDescription(getString(R.string.c_desc_deep_breathing));
            }

            mPlayer = new MediaPlayer();

            // Returning false from onError makes MediaPlayer call the completion listener next,
            // which puts the button back to its play icon.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Toast.makeText(Act_video_tool.this, R.string.this_file_cant_be_played, Toast.LENGTH_LONG).show();
                    return false;
                }
            });

            // Only the button changes here; the player is not reset and the refresh loop keeps
            // reading it.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_audio));
                    fab_play_pause.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
            });

            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Fits the video inside the surface while keeping its aspect ratio. Example: a
                    // 1280x720 video (ratio 1.78) in a 1080x1500 surface (0.72) is the wider one,
                    // so the width is 1080 and the height is 1080 / 1.78 = 607.
                    float videoProportion = (float) mPlayer.getVideoWidth() / (float) mPlayer.getVideoHeight();
                    int screenWidth = videoSurface.getWidth();
                    int screenHeight = videoSurface.getHeight();

                    // For deep breathing the box shrinks to two thirds; the int compound division
                    // truncates, so a width of 1081 becomes 720.
                    if(!content.getAudioFile().equals("muscle_relaxation.mp3")){
                        screenWidth /= 1.5;
                        screenHeight /= 1.5;
                    }

                    float screenProportion = (float) screenWidth / (float) screenHeight;

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoSurface.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth;
                        lp.height = (int) (((float) screenWidth / videoProportion));
                    } else {
                        lp.width = (int) (videoProportion * (float) screenHeight);
                        lp.height = screenHeight;
                    }

                    // Lifts the smaller deep breathing video with a bottom margin. Example: height
                    // 1000, toolbar 168 and status bar 72 give up_and_down 380; a 405-high video
                    // gives diff -25, so the margin is the toolbar height, while a 300-high video
                    // gives diff 80 and a margin of 80 + 150 = 230.
                    if(!content.getAudioFile().equals("muscle_relaxation.mp3")){
                        int up_and_down = (screenHeight - C_F.getToolbarHeight(Act_video_tool.this) - C_F.getStatusBarHeight(getApplicationContext())) / 2;
                        int diff = up_and_down - lp.height;
                        if(diff > 0){
                            lp.setMargins(0,0,0,diff + (lp.height /2));
                        }else {
                            lp.setMargins(0,0,0,C_F.getToolbarHeight(Act_video_tool.this));
                        }
                    }

                    prepared = true;

                    videoSurface.setLayoutParams(lp);
                    // Returns to the position saved in onPause, or to 0 on the first start.
                    mPlayer.seekTo(curTime);
                    subtitleView.setPlayer(mediaPlayer);
                    if(content.getAudioFile().equals("muscle_relaxation.mp3"))subtitleView.setSubSource(R.raw.muscle_relaxation_srt, "application/x-subrip");
                    else subtitleView.setSubSource(R.raw.deep_breathing_srt, "application/x-subrip");

                    if(!started){
                        mPlayer.start();
                        fab_play_pause.setImageResource(R.drawable.icon_pause);
                        fab_play_pause.setContentDescription(getString(R.string.pause_video));
                    }

                    // The seek bar counts whole seconds: a 185400 ms video gives a max of 185,
                    // dropping the final partial second.
                    seekbar_time.setMax(mPlayer.getDuration()/1000);

                    // The subtitle source is set a second time, now from the content's own
                    // subtitle resource name; subtitles stay hidden until the button is first
                    // pressed.
                    subtitleView.setPlayer(mediaPlayer);
                    subtitleView.setSubSource(C_F.getResourceRawFromName(Act_video_tool.this,content.getSubtitle()),"application/x-subrip");
                    subtitleView.setUserVisible(false);


                    // Starting the refresh only here means the labels and seek bar read a player
                    // that has a duration.
                    initializeHandler();
                }
            });

            mPlayer.setScreenOnWhilePlaying(true);
            mPlayer.setDisplay(holder);

            String uriPath;

            if(content.getAudioFile().equals("muscle_relaxation.mp3")) uriPath = "android.resource://" + getPackageName() + "/" + R.raw.muscle_relaxation_video;
            else uriPath = "android.resource://" + getPackageName() + "/" + R.raw.deep_breathing_video;

            if(mPlayer.isPlaying()) mPlayer.stop();

            mPlayer.setDataSource(this, Uri.parse(uriPath));
            mPlayer.prepareAsync();

        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Starts the loop that copies the player's time into the two labels and the seek bar once per
     * second.
     */
    public void initializeHandler(){

        seekbar_time.setMax(mPlayer.getDuration()/1000);

        // Each prepare after a return starts a new loop, so the one from before stops here.
        if(handlerSeekbar != null && runnableSeekbar != null) handlerSeekbar.removeCallbacks(runnableSeekbar);
        // A Handler made with no arguments posts to the looper of the thread that calls this.
        handlerSeekbar = new Handler();
        runnableSeekbar = new Runnable() {
            @Override
            public void run() {
                    if (mPlayer != null && prepared) {
                        // Any exception raised while a tick reads the player is swallowed, so that
                        // one tick is skipped and the loop still reposts.
                        try {
                            txt_remaining.setText(C_F_VERTICAL.getTimeRemainingString(mPlayer.getDuration(), mPlayer.getCurrentPosition()));
                            txt_passed.setText(C_F_VERTICAL.getTimeString(mPlayer.getCurrentPosition()));
                            seekbar_time.setContentDescription(getString(R.string.time_seekbar));
                            int mCurrentPosition = mPlayer.getCurrentPosition() / 1000;
                            // setProgress from code reports fromUser as false, so
                            // onProgressChanged does not seek in reply to these updates.
                            seekbar_time.setProgress(mCurrentPosition);

                        }catch (Exception e){}
                    }

                    // This reposts every second even while mPlayer is null after onPause, so the
                    // loop keeps running until the next prepare or onDestroy removes it.
                    handlerSeekbar.postDelayed(this, 1000);
            }
        };
        // runOnUiThread runs the first tick at once when already on the UI thread; each tick then
        // schedules the next.
        runOnUiThread(runnableSeekbar);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; progress is in seconds, so 90 seeks to 90000 ms. The null
        // check covers drags after onPause released the player.
        if(mPlayer != null && fromUser){
            mPlayer.seekTo(progress * 1000); // milli-seconds
        }
    }

    /**
     * Both are left empty because seeking happens in onProgressChanged while the thumb moves.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
