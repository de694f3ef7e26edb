package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'DateMedia'
 */

public class DateMedia implements Serializable {
    /**
     * Neither field is checked, so any date, including 0 or a negative value, and any media int
     * are stored exactly as given.
     */
    private long date;
    private int media;

    /**
     * Constructor for DateMedia
     *
     * @param date
     * @param media
     */
    public DateMedia(long date, int media) {
        this.date = date;
        this.media = media;
    }

    /**
     * Getter for date
     *
     * @return date
     */
    public long getDate() {
        return date;
    }

    /**
     * Getter for media
     *
     * @return media
     */
    public int getMedia() {
        return media;
    }

    /**
     * Setter for date
     *
     * @param date
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Setter for media
     *
     * @param media
     */
    public void setMedia(int media) {
        this.media = media;
    }
}
