package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Recommendation'
 */

public class Recommendation implements Serializable {

    /**
     * index is stored as given, and nothing here keeps it unique or in range. text and button are
     * both Strings taken in that order, so a swap compiles.
     */
    private int index;
    private String text;
    private String button;

    /**
     * Constructor for Recommendation
     * @param index
     * @param text
     * @param button
     */
    public Recommendation(int index, String text, String button) {
        this.index = index;
        this.text = text;
        this.button = button;
    }

    /**
     * Getter for button
     * @return button
     */
    public String getButton() {
        return button;
    }
    /**
     * Getter for index
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Getter for text
     * @return text
     */

    public String getText() {
        return text;
    }

    /**
     * Setter for button
     * @param button
     */
    public void setButton(String button) {
        this.button = button;
    }

    /**
     * Setter for index
     * @param index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Setter for text
     * @param text
     */
    public void setText(String text) {
        this.text = text;
    }

}
