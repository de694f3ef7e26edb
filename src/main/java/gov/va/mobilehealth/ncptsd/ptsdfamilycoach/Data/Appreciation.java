package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Appreciation'
 */

public class Appreciation implements Serializable {

    /**
     * image is an image URI string and can be null. content is not checked for null or empty.
     */
    private int id;
    private String content;
    private String image;

    /**
     * Constructor for Appreciation
     * @param id
     * @param content
     * @param image
     */
    public Appreciation(int id, String content, String image) {
        this.id = id;
        this.content = content;
        this.image = image;
    }

    /**
     * Getter for content
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Getter for image
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * Setter for content
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setter for image
     * @param image
     */
    public void setImage(String image) {
        this.image = image;
    }
}
