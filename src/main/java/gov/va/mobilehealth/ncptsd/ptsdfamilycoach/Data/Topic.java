package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'Topic'
 */

public class Topic implements Serializable {
    private int id;
    private String title;
    private String image;

    /**
     * The fields from here to order2 are set only by the long constructor or by setters. The
     * three-argument constructor leaves the Strings and related null, placeholder false, and both
     * orders 0.
     */
    private String displayTitle;
    private boolean placeholder;
    private String content;
    private String tips;
    private String suggestion;

    /**
     * related holds Integer objects. Compare elements with equals or unbox them, because == on
     * Integer values outside the small cached range compares identity.
     */
    private ArrayList<Integer> related;

    /**
     * order and order2 are plain ints with no range check. A Topic built with the short
     * constructor has 0 for both, the same as any Topic given 0 explicitly.
     */
    private int order;
    private int order2;

    /**
     * Constructor for Topic
     *
     * @param id
     * @param title
     * @param image
     */
    public Topic(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    /**
     * Parameter order differs from field order: displayTitle comes before image, and related
     * before suggestion. Most of these are Strings, so a swap compiles. Match call sites to this
     * signature.
     */
    public Topic(int id, String title, String displayTitle, String image, String content, String tips, ArrayList<Integer> related, String suggestion, boolean placeholder, int order, int order2) {
        this.id = id;
        this.title = title;
        this.displayTitle = displayTitle;
        this.image = image;
        this.content = content;
        this.tips = tips;
        this.related = related;
        this.suggestion = suggestion;
        this.placeholder = placeholder;
        this.order = order;
        this.order2 = order2;
    }

    /**
     * Getter for content
     *
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * Getter for id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * getter for image
     *
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * Getter for order
     *
     * @return order
     */
    public int getOrder() {
        return order;
    }

    /**
     * Getter for order2
     *
     * @return order2
     */
    public int getOrder2() {
        return order2;
    }

    /**
     * Getter for related
     *
     * @return related
     */
    public ArrayList<Integer> getRelated() {
        // Returns the stored list, or null for a Topic built with the short constructor. Check for
        // null before iterating.
        return related;
    }

    /**
     * Getter for suggestion
     *
     * @return suggestion
     */
    public String getSuggestion() {
        return suggestion;
    }

    /**
     * Getter for tips
     *
     * @return tips
     */
    public String getTips() {
        return tips;
    }

    /**
     * Getter for title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Getter for displayTitle
     *
     * @return displayTitle
     */
    public String getDisplayTitle() {
        return displayTitle;
    }

    /**
     * Getter for placeholder
     *
     * @return placeholder
     */
    public boolean isPlaceholder() {
        return placeholder;
    }

    /**
     * Setter for content
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setter for displayTitle
     */
    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    /**
     * Setter for id
     *
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for image
     *
     * @param image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Setter for order
     *
     * @param order
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Setter for order2
     *
     * @param order2
     */
    public void setOrder2(int order2) {
        this.order2 = order2;
    }

    /**
     * Setter for placeholder
     *
     * @param placeholder
     */
    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Setter for related
     *
     * @param related
     */
    public void setRelated(ArrayList<Integer> related) {
        this.related = related;
    }

    /**
     * Setter for suggestion
     *
     * @param suggestion
     */
    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    /**
     * Setter for tips
     *
     * @param tips
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Setter for title
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
