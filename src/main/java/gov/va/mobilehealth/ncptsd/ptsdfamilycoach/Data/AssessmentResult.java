package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'AssessmentResult'
 */

public class AssessmentResult implements Serializable{

    /**
     * Every field is written by Java serialization, so each Q_Points in points must stay
     * Serializable for an AssessmentResult to serialize.
     */
    private long date;
    private int score;
    private int type;
    private ArrayList<Q_Points> points;

    /**
     * Constructor for AssessmentResult
     * @param date
     * @param score
     * @param type
     * @param points
     */
    public AssessmentResult(long date, int score, int type , ArrayList<Q_Points> points) {
        this.date = date;
        this.score = score;
        this.type = type;
        // The caller's list is stored by reference without a null check. A null points list is
        // kept and later returned as null.
        this.points=points;
    }

    /**
     * @return date
     */

    public long getDate() {
        return date;
    }
    /**
     * @return points
     */
    public ArrayList<Q_Points> getPoints() {
        // Returns the stored list itself, not a copy. Changes made by the caller also change this
        // result.
        return points;
    }
    /**
     * @return score
     */
    public int getScore() {
        return score;
    }
    /**
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * Setter for date
     * @param date
     */

    public void setDate(long date) {
        this.date = date;
    }
    /**
     * Setter for points
     * @param points
     */
    public void setPoints(ArrayList<Q_Points> points) {
        this.points = points;
    }
    /**
     * Setter for score
     * @param score
     */
    public void setScore(int score) {
        this.score = score;
    }
    /**
     * Setter for type
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }
}
