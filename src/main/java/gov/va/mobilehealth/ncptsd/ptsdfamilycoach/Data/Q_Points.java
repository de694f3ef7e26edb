package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Q_Points'
 */

public class Q_Points implements Serializable{

    /**
     * Both fields are ints and the constructor takes question before points, so a swap compiles
     * and stores the wrong pair. This class must stay Serializable, because AssessmentResult
     * serializes a list of these.
     */
    private int question;
    private int points;

    /**
     * Constructor for Q_Points
     * @param question
     * @param points
     */
    public Q_Points(int question, int points) {
        this.question = question;
        this.points = points;
    }
    /**
     * Getter for points
     * @return points
     */
    public int getPoints() {
        return points;
    }
    /**
     * Getter for question
     * @return question
     */
    public int getQuestion() {
        return question;
    }

    /**
     * Setter for points
     * @param points
     */
    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Setter for question
     * @param question
     */
    public void setQuestion(int question) {
        this.question = question;
    }
}
