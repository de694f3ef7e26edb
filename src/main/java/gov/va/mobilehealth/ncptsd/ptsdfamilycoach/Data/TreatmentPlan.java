package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Treatment_plan'
 */

public class TreatmentPlan implements Serializable {
    /**
     * plan and talk are both Strings taken in that order after id, so a swap compiles. No field is
     * checked, and id is not generated here.
     */
    private int id;
    private String plan;
    private String talk;
    /**
     * Constructor for TreatmentPlan
     * @param id
     * @param plan
     * @param talk
     */
    public TreatmentPlan(int id, String plan, String talk) {
        this.id = id;
        this.plan = plan;
        this.talk = talk;
    }

    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }
    /**
     * Getter for plan
     * @return plan
     */
    public String getPlan() {
        return plan;
    }

    /**
     * Getter for talk
     * @return talk
     */
    public String getTalk() {
        return talk;
    }

    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for plan
     * @param plan
     */
    public void setPlan(String plan) {
        this.plan = plan;
    }
    /**
     * Setter for talk
     * @param talk
     */
    public void setTalk(String talk) {
        this.talk = talk;
    }
}
