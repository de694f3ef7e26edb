package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'MyFeelings'
 */

public class MyFeelings implements Serializable {
    /**
     * The constructor does not set id, so it stays 0 until setId is called. Code that keys on
     * getId must set it first.
     */
    private int id;
    /**
     * Each Feeling carries its own selected flag, which is serialized with it. intensity and date
     * are stored without any check.
     */
    private ArrayList<Feeling> feelings;
    private int intensity;
    private long date;
    /**
     * Constructor for MyFeelings
     * @param feelings
     * @param intensity
     * @param date
     */
    public MyFeelings(ArrayList<Feeling> feelings, int intensity, long date) {
        this.feelings = feelings;
        this.intensity = intensity;
        this.date = date;
    }
    /**
     * Getter for date
     * @return date
     */
    public long getDate() {
        return date;
    }
    /**
     * Getter for feelings
     * @return feelings
     */
    public ArrayList<Feeling> getFeelings() {
        return feelings;
    }
    /**
     * Getter for id
     * @return id
     */
    public int getId() {
        return id;
    }
    /**
     * Getter for intensity
     * @return intensity
     */
    public int getIntensity() {
        return intensity;
    }
    /**
     * Setter for date
     * @param date
     */
    public void setDate(long date) {
        this.date = date;
    }
    /**
     * Setter for feelings
     * @param feelings
     */
    public void setFeelings(ArrayList<Feeling> feelings) {
        this.feelings = feelings;
    }
    /**
     * Setter for id
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Setter for intensity
     * @param intensity
     */
    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
}
