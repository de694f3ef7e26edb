package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Negative_communication'
 */
public class NegativeCommunication implements Serializable {

    /**
     * communication and change are both Strings passed after id in that order, so swapping them
     * compiles. equals is Object's, so list lookups match by identity, not by id.
     */
    private int id;
    private String communication;
    private String change;

    /**
     * Constructor for NegativeCommunication
     * @param id
     * @param communication
     * @param change
     */
    public NegativeCommunication(int id, String communication, String change) {

        this.id = id;
        this.communication = communication;
        this.change = change;
    }

    /**
     * Getter for change
     * @return change
     */
    public String getChange() {
        return change;
    }

    /**
     * Getter for communication
     * @return communication
     */
    public String getCommunication() {
        return communication;
    }
    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Setter for change
     * @param change
     */
    public void setChange(String change) {
        this.change = change;
    }

    /**
     * Setter for communication
     * @param communication
     */
    public void setCommunication(String communication) {
        this.communication = communication;
    }
    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

}
