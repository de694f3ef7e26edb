/*
 * Plays one audio clip from the app's assets, with a seek bar, elapsed and remaining time labels,
 * optional subtitles and a play/pause button. onCreate reads the content, a mindfulness flag and
 * an optional mood colour from the intent, then sets up the views. onResume calls initialize while
 * the player is not yet prepared; initialize builds a MediaPlayer and prepares it asynchronously.
 * When preparation finishes, the seek bar gets its range in whole seconds, subtitles are attached,
 * and initializeHandler starts a loop that refreshes the labels and seek bar once a second. The
 * shared `prepared` flag gates the play/pause button and that loop, and onDestroy releases the
 * player and stops the loop.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try;

import android.content.Context;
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
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AudioToolContent;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;

import valrodor.Components.FABTracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_audio_tool extends BaseActivityWithPinTracked implements View.OnClickListener,
                                                                          SeekBar.OnSeekBarChangeListener
{

    private RelativeLayout layout_top;
    private View toolbar_padding;
    private Toolbar toolbar;

    private AppCompatSeekBar seekbar_time;

    private ImageView img;

    private FABTracking fab_play_pause;

    private TextView txt_remaining, txt_passed;

    private Handler handlerSeekbar;
    private Runnable runnableSeekbar;

    private AudioToolContent content;
    private MediaPlayer     mPlayer;
    /**
     * Set true only in the prepared listener and cleared by the error listener; while false,
     * onResume re-runs initialize, so returning to the screen after a playback error builds a
     * fresh player.
     */
    private boolean         prepared = false;
    private SubtitleView    subtitleView;
    /**
     * When true, every play/pause tap stores the "rr_9" preference as true.
     */
    private boolean         mindfulness = false;
    /**
     * A colour resource id passed by the caller, or -1 when the extra is absent; it is an id, not
     * a colour value, so it must be resolved before use.
     */
    private int mood;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras there is no content to show, and the return stops the setup below, which
        // dereferences content.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        content = (AudioToolContent) getIntent().getSerializableExtra("content");
        mindfulness = getIntent().getBooleanExtra("mindfulness", false);
        mood = getIntent().getIntExtra("mood", -1);

        setContentView(R.layout.act_audio_tool);

        layout_top = (RelativeLayout) findViewById(R.id.audio_tool_layout_top);
        toolbar_padding = findViewById(R.id.audio_tool_toolbar_padding);
        toolbar = (Toolbar) findViewById(R.id.audio_tool_toolbar);

        img = (ImageView) findViewById(R.id.audio_tool_img);

        fab_play_pause = (FABTracking) findViewById(R.id.audio_tool_fab_play_pause);

        seekbar_time = (AppCompatSeekBar) findViewById(R.id.audio_tool_seekbar);
        txt_passed = (TextView) findViewById(R.id.audio_tool_txt_time_passed);
        txt_remaining = (TextView) findViewById(R.id.audio_tool_txt_time_remaining);
        subtitleView = (SubtitleView) findViewById(R.id.audio_tool_subtitle_view);

        fab_play_pause.setOnClickListener(this);
        seekbar_time.setOnSeekBarChangeListener(this);

        // Makes the top area as tall as the screen is wide plus one toolbar height; for example, a
        // 1080 px wide screen with a 168 px toolbar gives 1248 px.
        layout_top.getLayoutParams().height = C_F.getScreenWidth(this) + C_F
                .getToolbarHeight(this);
        toolbar_padding.getLayoutParams().height = C_F.getStatusBarHeight(getApplicationContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        C_F_VERTICAL.setActivityTitle(this, content.getTitle());
        getSupportActionBar().setTitle(content.getTitle());
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
        //*****************************************************************************************//
        //**********************************ACCESSIBILITY STUFF************************************//
        txt_remaining.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(host.isEnabled());
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                // The description is rebuilt only when TalkBack focuses the label, so the spoken
                // remaining time uses the player's current position at that moment rather than the
                // text from the last refresh.
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (mPlayer != null) {
                        txt_remaining.setContentDescription(C_F_VERTICAL.getTimeRemainedTalkback(
                                getApplicationContext(), mPlayer.getDuration(),
                                mPlayer.getCurrentPosition()));
                    }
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
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (mPlayer != null) {
                        txt_passed.setContentDescription(C_F_VERTICAL
                                                                 .getTimeTalkback(getApplicationContext(),
                                                                                     mPlayer.getCurrentPosition()));
                    }
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        //**********************************ACCESSIBILITY STUFF************************************//
        //*****************************************************************************************//

        subtitleView.setTypeface(Typefaces.get(getApplicationContext(), getString(R.string.font_regular)));

        // With a mood, the image is centred without being enlarged, and the mood colour fills the
        // background around it; ContextCompat.getColor turns the resource id into a colour.
        if (mood != -1) {
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            img.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), mood));
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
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
            // Done records the press and closes the screen; the result still falls through to the
            // superclass call below.
            case R.id.action_audio_tool_done:
                NewTrackingManager.trackButtonPressed(getString(R.string.done));
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Only the first resume, or a resume after an error, builds the player; later resumes keep
        // the existing player and its position.
        if (!prepared) {
            initialize();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Playback is not paused here, so audio keeps going while the activity is in the
        // background, until onDestroy.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the player only if it is playing, then releases its native resources.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        // The refresh runnable reposts itself every second, so it must be removed here or it keeps
        // running after the activity is gone.
        if (handlerSeekbar != null && runnableSeekbar != null) {
            handlerSeekbar.removeCallbacks(runnableSeekbar);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == fab_play_pause.getId()) {
            // Taps made before asynchronous preparation finishes, or after an error, do nothing.
            if (prepared) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.play_audio));
                    // The tracking id is switched together with the icon, so the next tap is
                    // recorded under the id for the action the button now shows.
                    fab_play_pause.setTrackingId("30017");
                }
                else {
                    mPlayer.start();
                    fab_play_pause.setImageResource(R.drawable.icon_pause);
                    fab_play_pause.setContentDescription(getString(R.string.pause_audio));
                    fab_play_pause.announceForAccessibility(getString(R.string.pause_audio));
                    fab_play_pause.setTrackingId("30036");
                }
                if (mindfulness) {
                    C_F.getSharedPreferencesEditor(getApplicationContext()).putBoolean(
                            "rr_9",
                            true)
                                .apply();
                }
                // Subtitles are hidden when the clip is prepared and appear on the first
                // play/pause tap, then stay visible.
                subtitleView.setUserVisible(true);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mPlayer != null) {
            if (fromUser) {
                // Progress is counted in seconds because the max is the duration divided by 1000;
                // dragging to 75 seeks to 75000 ms. Only user drags seek, so the loop's own
                // setProgress calls, which arrive with fromUser false, do not cause a seek.
                mPlayer.seekTo(progress * 1000);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void initialize() {
        try {
            // Prefers a drawable named after the image with "_full" appended, and falls back to
            // the plain name when the lookup returns 0; for example, "angry" tries "angry_full"
            // first.
            int img_raw = C_F.getResourceDrawableFromName(this, content.getImage() + "_full");
            if (img_raw == 0) {
                img_raw = C_F.getResourceDrawableFromName(this, content.getImage());
            }
            img.setImageResource(img_raw);

            // Releases any earlier player before replacing it, so a re-run after an error does not
            // leave the old one holding resources.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returning false makes MediaPlayer also call the completion listener, which resets
            // the button to the play icon.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(Act_audio_tool.this, R.string.this_file_cant_be_played, Toast.LENGTH_LONG)
                         .show();
                    prepared = false;
                    return false;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    fab_play_pause.setImageResource(R.drawable.icon_play);
                    fab_play_pause.setContentDescription(getString(R.string.play_audio));
                    fab_play_pause.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The duration is truncated to whole seconds; for example, 185400 ms gives a
                    // max of 185.
                    seekbar_time.setMax(mPlayer.getDuration() / 1000);

                    // Subtitles are optional: the name is resolved to a raw resource and parsed as
                    // SubRip text, and they start hidden.
                    if (content.getSubtitle() != null) {
                        subtitleView.setPlayer(mediaPlayer);
                        subtitleView.setSubSource(C_F.getResourceRawFromName(Act_audio_tool.this,
                                                                                         content.getSubtitle()),
                                                     "application/x-subrip");
                        subtitleView.setUserVisible(false);
                    }

                    // initializeHandler runs its first pass immediately on this UI thread while
                    // prepared is still false, so that pass only reschedules, and the labels fill
                    // on the next tick.
                    initializeHandler();
                    prepared = true;
                }
            });
            // Builds the asset path as the audio tools directory, a separator, then the content's
            // audio file name.
            AssetFileDescriptor afd = C_F_VERTICAL.getAudioFromAssets(this,
                                                                                 CONF.DIR_AUDIO_TOOLS +
                                                                                         File.separator +
                                                                                         content.getAudioFile
                                                                                                        ());
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            // The offset and length are passed because an asset descriptor can cover only part of
            // a larger file. MediaPlayer keeps its own reference, so the descriptor can be closed
            // once setDataSource returns.
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Returns at once; the prepared listener sets up the seek bar and sets prepared later.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void initializeHandler() {
        // Removes any earlier loop first, so two refresh loops never post at the same time.
        if (handlerSeekbar != null && runnableSeekbar != null) {
            handlerSeekbar.removeCallbacks(runnableSeekbar);
        }
        handlerSeekbar = new Handler();
        // The runnable is assigned inside the call so that the field holds it for later removal.
        runOnUiThread(runnableSeekbar = new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null && prepared) {
                    try {
                        txt_remaining.setText(C_F_VERTICAL.getTimeRemainingString(mPlayer.getDuration(), mPlayer
                                .getCurrentPosition()));
                        txt_passed.setText(C_F_VERTICAL.getTimeString(mPlayer.getCurrentPosition()));

                        seekbar_time.setContentDescription(getString(R.string.time_seekbar));

                        // Uses whole seconds, the same unit as the seek bar max set in onPrepared.
                        final int timePassed = mPlayer.getCurrentPosition() / 1000;
                        seekbar_time.setProgress(timePassed);

                    } catch (Exception e) {
                    }
                }
                // Reposts every 1000 ms whether or not an update happened, until onDestroy or the
                // next initializeHandler removes it.
                handlerSeekbar.postDelayed(this, 1000);
            }
        });
    }
}
