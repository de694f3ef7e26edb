package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'SafetyPlan'
 */

public class SafetyPlan implements Serializable {

    /**
     * Every list and both Strings are stored by reference exactly as passed. null is accepted
     * without a check, so any getter here can return null. Each SupportContact must be
     * Serializable for the plan to serialize.
     */
    private ArrayList<SupportContact> contacts;
    private ArrayList<SPlanObj> pack_list;
    private ArrayList<SPlanObj> paper_list;
    private ArrayList<SPlanObj> children_list;
    private ArrayList<SPlanObj> pet_list;
    private String where_home;
    private String where_outside;

    /**
     * Constructor for SafetyPlan
     *
     * @param contacts
     * @param pack_list
     * @param paper_list
     * @param children_list
     * @param pet_list
     * @param where_home
     * @param where_outside
     */
    public SafetyPlan(ArrayList<SupportContact> contacts, ArrayList<SPlanObj> pack_list, ArrayList<SPlanObj> paper_list, ArrayList<SPlanObj> children_list, ArrayList<SPlanObj> pet_list, String where_home, String where_outside) {
        // pack_list, paper_list, children_list and pet_list share the type ArrayList<SPlanObj>.
        // Passing them in the wrong order compiles and silently files items under the wrong list.
        // The same holds for where_home and where_outside.
        this.contacts = contacts;
        this.pack_list = pack_list;
        this.paper_list = paper_list;
        this.children_list = children_list;
        this.pet_list = pet_list;
        this.where_home = where_home;
        this.where_outside = where_outside;
    }

    /**
     * Getter for children_list
     *
     * @return children_list
     */
    public ArrayList<SPlanObj> getChildren_list() {
        // Each getter returns the stored list, not a copy. Toggling an SPlanObj's selected flag
        // through it changes this plan directly.
        return children_list;
    }

    /**
     * Getter for contacts
     *
     * @return contacts
     */
    public ArrayList<SupportContact> getContacts() {
        return contacts;
    }

    /**
     * Getter for pack_list
     *
     * @return pack_list
     */
    public ArrayList<SPlanObj> getPack_list() {
        return pack_list;
    }

    /**
     * Getter for paper_list
     *
     * @return paper_list
     */
    public ArrayList<SPlanObj> getPaper_list() {
        return paper_list;
    }

    /**
     * Getter for pet_list
     *
     * @return pet_list
     */
    public ArrayList<SPlanObj> getPet_list() {
        return pet_list;
    }

    /**
     * Getter for where_home
     *
     * @return where_home
     */
    public String getWhere_home() {
        return where_home;
    }

    /**
     * Getter for where_outside
     *
     * @return where_outside
     */
    public String getWhere_outside() {
        return where_outside;
    }

    /**
     * Setter for children_list
     *
     * @param children_list
     */
    public void setChildren_list(ArrayList<SPlanObj> children_list) {
        this.children_list = children_list;
    }

    /**
     * Setter for contacts
     *
     * @param contacts
     */
    public void setContacts(ArrayList<SupportContact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Setter for pack_list
     *
     * @param pack_list
     */
    public void setPack_list(ArrayList<SPlanObj> pack_list) {
        this.pack_list = pack_list;
    }

    /**
     * Setter for paper_list
     *
     * @param paper_list
     */
    public void setPaper_list(ArrayList<SPlanObj> paper_list) {
        this.paper_list = paper_list;
    }

    /**
     * Setter for pet_list
     *
     * @param pet_list
     */
    public void setPet_list(ArrayList<SPlanObj> pet_list) {
        this.pet_list = pet_list;
    }

    /**
     * Setter for where_home
     *
     * @param where_home
     */
    public void setWhere_home(String where_home) {
        this.where_home = where_home;
    }

    /**
     * Setter for where_outside
     *
     * @param where_outside
     */
    public void setWhere_outside(String where_outside) {
        this.where_outside = where_outside;
    }
}
