package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'Goal'
 */

public class Goal implements Serializable {

    private String content;
    /**
     * The list is kept by reference. Each GoalSuccess in it must stay Serializable for a Goal to
     * serialize.
     */
    private ArrayList<GoalSuccess> successes;
    private int id;
    private long lastEdit;
    /**
     * Constructor for Goal
     * @param id
     * @param content
     * @param successes
     * @param lastEdit
     */
    public Goal( int id, String content, ArrayList<GoalSuccess> successes, long lastEdit) {
        this.id = id;
        this.content = content;
        this.successes = successes;
        this.lastEdit = lastEdit;
    }
    /**
     * Constructor for Goal
     * @param content
     * @param successes
     */

    public Goal(String content, ArrayList<GoalSuccess> successes) {
        // This constructor leaves id and lastEdit at 0. A Goal built here has id 0 until setId is
        // called.
        this.content = content;
        this.successes = successes;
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
     * Getter for lastEdit
     * @return lastEdit
     */
    public long getLastEdit() {
        return lastEdit;
    }
    /**
     * Getter for successes
     * @return successes
     */
    public ArrayList<GoalSuccess> getSuccesses() {
        // Returns the stored list itself. Adding a GoalSuccess through it changes this Goal, and
        // lastEdit changes only through setLastEdit.
        return successes;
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
     * Setter for lastEdit
     * @param lastEdit
     */
    public void setLastEdit(long lastEdit) {
        this.lastEdit = lastEdit;
    }
    /**
     * Setter for successes
     * @param successes
     */
    public void setSuccesses(ArrayList<GoalSuccess> successes) {
        this.successes = successes;
    }
}
