package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'I_Message'
 */

public class I_Message implements Serializable {

    /**
     * affect, feel and because are all Strings, so the constructor still compiles with any two
     * swapped. Keep the order id, affect, feel, because at every call. None of them is checked for
     * null.
     */
    private int id;
    private String affect;
    private String feel;
    private String because;
    /**
     * Constructor for I_Message
     * @param id
     * @param affect
     * @param feel
     * @param because
     */
    public I_Message(int id, String affect, String feel, String because) {
        this.id = id;
        this.affect = affect;
        this.feel = feel;
        this.because = because;
    }

    /**
     * Getter for affect
     * @return affect
     */
    public String getAffect() {
        return affect;
    }
    /**
     * Getter for because
     * @return because
     */
    public String getBecause() {
        return because;
    }
    /**
     * Getter for feel
     * @return feel
     */
    public String getFeel() {
        return feel;
    }
    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Setter for affect
     * @param affect
     */
    public void setAffect(String affect) {
        this.affect = affect;
    }
    /**
     * Setter for because
     * @param because
     */
    public void setBecause(String because) {
        this.because = because;
    }
    /**
     * Setter for feel
     * @param feel
     */
    public void setFeel(String feel) {
        this.feel = feel;
    }
    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }
}
