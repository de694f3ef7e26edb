// Stand-in for MediaPlayer-Extended (net.protyposis.android.mediaplayer), written from this project's callers.
package net.protyposis.android.mediaplayer;

import java.io.File;

/**
 * A media source read from a local file.
 */
public class FileSource {

    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
