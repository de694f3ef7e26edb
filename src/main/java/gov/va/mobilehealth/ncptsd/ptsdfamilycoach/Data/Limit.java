package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Limit'
 */

public class Limit implements Serializable {

    /**
     * trigger and action are both Strings, taken in that order. A swap compiles without error. id
     * is stored as given, with no uniqueness check.
     */
    private int id;
    private String trigger;
    private String action;

    /**
     * Constructor for Limit
     * @param id
     * @param trigger
     * @param action
     */
    public Limit(int id, String trigger, String action) {
        this.id = id;
        this.trigger = trigger;
        this.action = action;
    }
    /**
     * Getter for action
     * @return action
     */
    public String getAction() {
        return action;
    }

    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Getter for trigger
     * @return trigger
     */
    public String getTrigger() {
        return trigger;
    }


    /**
     * Setter for action
     * @param action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for trigger
     * @param trigger
     */
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
