package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Caption view for the audio and video tools. It reads a SubRip (.srt) raw resource and, while
 * attached to a window, shows the caption for the player's current position, checked every
 * UPDATE_INTERVAL ms. Between captions the text is empty.
 */
public class SubtitleView extends AppCompatTextView {

    private static final int UPDATE_INTERVAL = 100;
    // SubRip timing line, e.g. "00:01:02,500 --> 00:01:05,000". A dot is also accepted before
    // the milliseconds.
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private MediaPlayer player;
    private ArrayList<Cue> cues = new ArrayList<>();
    /**
     * Index in cues of the caption on screen, -1 when none. Text is only set when it changes.
     */
    private int shown = -1;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateText();
            postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player whose position picks the caption. It can be replaced at any time, for example
     * after the player was prepared again.
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
        updateText();
    }

    /**
     * Loads the captions from a raw resource. Only SubRip ("application/x-subrip") is understood,
     * so mimeType is not otherwise used. A new source replaces the old captions.
     */
    public void setSubSource(int resId, String mimeType) {
        ArrayList<Cue> loaded = new ArrayList<>();
        InputStream in = getResources().openRawResource(resId);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            Cue current = null;
            String line;
            while ((line = reader.readLine()) != null) {
                // A UTF-8 byte order mark would stop the first timing line from matching.
                line = line.replace("\uFEFF", "").trim();
                if (line.isEmpty()) {
                    // A blank line ends the current caption.
                    current = null;
                    continue;
                }
                Matcher m = TIMING.matcher(line);
                if (m.matches()) {
                    current = new Cue(toMillis(m, 1), toMillis(m, 5));
                    loaded.add(current);
                } else if (current != null) {
                    // Lines after the timing line are the caption text; the numeric counter line
                    // before it is skipped because no caption is open then.
                    current.text = current.text.isEmpty() ? line : current.text + "\n" + line;
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cues = loaded;
        shown = -1;
        setText("");
        updateText();
    }

    /**
     * Shows or hides the captions. Hidden captions keep their place in the layout.
     */
    public void setUserVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(updater);
        post(updater);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling the player, which the activity releases when it is destroyed.
        removeCallbacks(updater);
        super.onDetachedFromWindow();
    }

    /**
     * Puts on screen the caption covering the player's position, or clears the text when no
     * caption covers it.
     */
    private void updateText() {
        if (player == null) return;
        int position;
        try {
            position = player.getCurrentPosition();
        } catch (IllegalStateException e) {
            // The player is released or not yet initialized; the text stays as it is.
            return;
        }
        int found = -1;
        for (int i = 0; i < cues.size(); i++) {
            Cue cue = cues.get(i);
            if (position >= cue.start && position < cue.end) {
                found = i;
                break;
            }
        }
        if (found != shown) {
            shown = found;
            setText(found == -1 ? "" : cues.get(found).text);
        }
    }

    /**
     * Reads hours, minutes, seconds and milliseconds from four groups starting at first.
     */
    private static long toMillis(Matcher m, int first) {
        return Long.parseLong(m.group(first)) * 3600000L
                + Long.parseLong(m.group(first + 1)) * 60000L
                + Long.parseLong(m.group(first + 2)) * 1000L
                + Long.parseLong(m.group(first + 3));
    }

    /**
     * One caption: shown from start (inclusive) to end (exclusive), in ms.
     */
    private static class Cue {
        private final long start;
        private final long end;
        private String text = "";

        private Cue(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
