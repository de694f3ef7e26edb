package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Inspiring Quote'
 */

public class InspiringQuote implements Serializable{
    /**
     * The constructor takes content then attribution, both Strings, so a swap compiles. equals is
     * not overridden, so two quotes are equal only when they are the same object.
     */
    private String content;
    private String attribution;
    /**
     * Constructor for InspiringQuote
     * @param content
     * @param attribution
     */
    public InspiringQuote(String content, String attribution) {
        this.content = content;
        this.attribution = attribution;
    }
    /**
     * getter for attribution
     * @return attribution
     */
    public String getAttribution() {
        return attribution;
    }

    /**
     * getter for content
     * @return content
     */

    public String getContent() {
        return content;
    }
    /**
     * setter for attribution
     * @param attribution
     */
    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }
    /**
     * setter for content
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }
}
