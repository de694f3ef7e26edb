package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Tool'
 */

public class Tool implements Serializable {

    /**
     * A header is a placeholder row that only carries a title (a category name). Its id stays 0
     * and display_title and img stay null.
     */
    private int id;
    private String title;
    private String display_title;
    private String img;
    private boolean header = false;

    /**
     * Constructor for Tool
     * @param id
     * @param title
     * @param display_title
     * @param img
     */
    public Tool(int id, String title, String display_title, String img) {
        this.id = id;
        this.title = title;
        this.display_title = display_title;
        this.img = img;
    }

    /**
     * Constructor for a header Tool, used as a section title in flat tool lists
     * @param title
     */
    public Tool(String title) {
        this.title = title;
        this.header = true;
    }

    /**
     * Getter for display_title
     * @return display_title
     */
    public String getDisplay_title() {
        return display_title;
    }

    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Getter for img
     * @return img
     */
    public String getImg() {
        return img;
    }

    /**
     * Getter for title
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Getter for header
     * @return header
     */
    public boolean isHeader() {
        return header;
    }
}
