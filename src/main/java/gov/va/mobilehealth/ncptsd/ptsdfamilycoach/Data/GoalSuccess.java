package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'GoalSuccess'
 */

public class GoalSuccess implements Serializable{
    /**
     * perc has no range check and date is any long. Both are stored exactly as passed.
     */
    private long date;
    private int perc;

    /**
     * Constructor for GoalSuccess
     * @param date
     * @param perc
     */
    public GoalSuccess(long date, int perc) {
        this.date = date;
        this.perc = perc;
    }

    /**
     * Getter for date
     * @return date
     */
    public long getDate() {
        return date;
    }
    /**
     * Getter for perc
     * @return perc
     */
    public int getPerc() {
        return perc;
    }

    /**
     * Setter for date
     * @param date
     */
    public void setDate(long date) {
        this.date = date;
    }
    /**
     * Setter for perc
     * @param perc
     */
    public void setPerc(int perc) {
        this.perc = perc;
    }
}
