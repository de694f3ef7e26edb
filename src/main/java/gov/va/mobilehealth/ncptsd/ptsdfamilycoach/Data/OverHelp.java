package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'OverHelp'
 */

public class OverHelp implements Serializable {
    /**
     * Constructor order is id, content, perc. perc has no range check here, and id is not checked
     * for duplicates.
     */
    private int id;
    private String content;
    private int perc;

    /**
     * Constructor for OverHelp
     * @param id
     * @param content
     * @param perc
     */
    public OverHelp(int id, String content, int perc) {
        this.id = id;
        this.content = content;
        this.perc = perc;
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
     * Getter for perc
     * @return perc
     */
    public int getPerc() {
        return perc;
    }

    /**
     * Setter for content
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Setter for perc
     * @param perc
     */
    public void setPerc(int perc) {
        this.perc = perc;
    }
}
