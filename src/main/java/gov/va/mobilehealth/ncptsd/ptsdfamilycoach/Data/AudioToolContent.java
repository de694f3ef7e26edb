package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'AudioToolContent'
 */

public class AudioToolContent implements Serializable {

    /**
     * image and subtitle are resource names, audioFile a path under the audio assets folder.
     * Only title is always set; the others can be null.
     */
    private String title;
    private String image;
    private String description;
    private String subtitle;
    private String audioFile;

    /**
     * Constructor for AudioToolContent
     * @param title
     * @param image
     * @param description
     * @param subtitle
     * @param audioFile
     */
    public AudioToolContent(String title, String image, String description, String subtitle, String audioFile) {
        this.title = title;
        this.image = image;
        this.description = description;
        this.subtitle = subtitle;
        this.audioFile = audioFile;
    }

    /**
     * Getter for audioFile
     * @return audioFile
     */
    public String getAudioFile() {
        return audioFile;
    }

    /**
     * Getter for description
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for image
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * Getter for subtitle
     * @return subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Getter for title
     * @return title
     */
    public String getTitle() {
        return title;
    }
}
