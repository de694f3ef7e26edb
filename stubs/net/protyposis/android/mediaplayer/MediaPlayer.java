// Stand-in for MediaPlayer-Extended (net.protyposis.android.mediaplayer), written from this project's callers.
package net.protyposis.android.mediaplayer;

import android.media.PlaybackParams;
import android.view.Surface;

import java.io.IOException;

/**
 * Plays through android.media.MediaPlayer. The listeners get this player, not the platform one.
 * The playback speed is kept and applied whenever playback starts, since the platform player
 * would start playing if it were given a speed while prepared or paused.
 */
public class MediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    /**
     * Playback here goes to the platform player, while MediaPlayer-Extended decodes through
     * MediaCodec and MediaExtractor itself, so seeking, timing and error callbacks follow the
     * platform player's rules in this stub.
     */
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private float playbackSpeed = 1f;

    public MediaPlayer() {
    }

    public void setDataSource(FileSource source) throws IOException {
        player.setDataSource(source.getFile().getAbsolutePath());
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        if (player.isPlaying()) {
            applyPlaybackSpeed();
        }
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                listener.onPrepared(MediaPlayer.this);
            }
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                listener.onCompletion(MediaPlayer.this);
            }
        });
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                return listener.onError(MediaPlayer.this, what, extra);
            }
        });
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void start() {
        player.start();
        if (playbackSpeed != 1f) {
            applyPlaybackSpeed();
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    /**
     * The speed is set through platform PlaybackParams, which only exist from Android 6.0 (API
     * 23), unlike MediaPlayer-Extended, which times playback speed in its own renderer.
     */
    private void applyPlaybackSpeed() {
        player.setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
    }
}
