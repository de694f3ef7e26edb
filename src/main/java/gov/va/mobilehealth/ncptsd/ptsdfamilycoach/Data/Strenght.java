package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Strenght'
 */

public class Strenght implements Serializable {

    /**
     * strenght is the text of the strength, image an image URI string that can be null.
     */
    private int id;
    private String strenght;
    private String image;

    /**
     * Constructor for Strenght
     * @param id
     * @param strenght
     * @param image
     */
    public Strenght(int id, String strenght, String image) {
        this.id = id;
        this.strenght = strenght;
        this.image = image;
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
     * Getter for strenght
     * @return strenght
     */
    public String getStrenght() {
        return strenght;
    }

    /**
     * Setter for image
     * @param image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Setter for strenght
     * @param strenght
     */
    public void setStrenght(String strenght) {
        this.strenght = strenght;
    }
}
