package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'TopicCat'
 */

public class TopicCat implements Serializable {

    /**
     * cat_name and cat_display_name are separate fields. Setting one never updates the other.
     */
    private String cat_id;
    private String cat_name;
    private String cat_display_name;
    private String description;
    private ArrayList<Topic> topics;

    /**
     * Constructor for TopicCat
     *
     * @param cat_id
     * @param cat_name
     * @param cat_display_name
     * @param description
     * @param topics
     */
    public TopicCat(String cat_id, String cat_name, String cat_display_name, String description, ArrayList<Topic> topics) {
        // The first four arguments are all Strings, in the order cat_id, cat_name,
        // cat_display_name, description. Swapped arguments compile, so match this order.
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.cat_display_name = cat_display_name;
        this.description = description;
        this.topics = topics;
    }

    /**
     * Getter for cat_display_name
     *
     * @return cat_display_name
     */
    public String getCat_display_name() {
        return cat_display_name;
    }

    /**
     * Getter for cat_id
     *
     * @return cat_id
     */
    public String getCat_id() {
        return cat_id;
    }

    /**
     * Getter for cat_name
     *
     * @return cat_name
     */
    public String getCat_name() {
        return cat_name;
    }

    /**
     * Getter for description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for topics
     *
     * @return topics
     */
    public ArrayList<Topic> getTopics() {
        // Returns the stored list itself, not a copy. Each Topic is Serializable, which a TopicCat
        // needs in order to serialize.
        return topics;
    }

    /**
     * Setter for cat_display_name
     *
     * @param cat_display_name
     */
    public void setCat_display_name(String cat_display_name) {
        this.cat_display_name = cat_display_name;
    }

    /**
     * Setter for cat_id
     *
     * @param cat_id
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * Setter for cat_name
     *
     * @param cat_name
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Setter for description
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setter for topics
     *
     * @param topics
     */
    public void setTopics(ArrayList<Topic> topics) {
        this.topics = topics;
    }
}
