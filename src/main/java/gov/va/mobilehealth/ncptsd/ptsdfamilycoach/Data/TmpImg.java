package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Used to hold strings of selected media.
 */

public class TmpImg implements Serializable{

    /**
     * sUri is stored as an unparsed String with no null check. Its accessors keep the field's
     * lower-case s, as getsUri and setsUri.
     */
    private String sUri;
    private String altText;

    /**
     * Constructor for TmpImg
     * @param sUri
     * @param altText
     */
    public TmpImg(String sUri, String altText) {
        this.sUri = sUri;
        this.altText = altText;
    }

    /**
     * Getter for altText
     * @return altText
     */
    public String getAltText() {
        return altText;
    }
    /**
     * Getter for sUri
     * @return sUri
     */
    public String getsUri() {
        return sUri;
    }
    /**
     * Setter for altText
     * @param altText
     */
    public void setAltText(String altText) {
        this.altText = altText;
    }
    /**
     * Setter for sUri
     * @param sUri
     */
    public void setsUri(String sUri) {
        this.sUri = sUri;
    }
}
