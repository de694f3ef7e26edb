package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'SPlanObj'
 */

public class SPlanObj implements Serializable {

    /**
     * id is a String here, unlike the int ids of the other data objects, so compare it with
     * equals, not ==.
     */
    private String id;
    private String title;
    /**
     * selected is not a constructor argument and starts false. It is serialized with the object,
     * so a saved selection comes back when the object is read.
     */
    private boolean selected = false;
    private boolean personal;
    /**
     * Constructor for SPlanObj
     * @param id
     * @param title
     * @param personal
     */
    public SPlanObj(String id, String title, boolean personal) {
        this.id = id;
        this.title = title;
        this.personal = personal;
    }

    /**
     * Getter for id
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Getter for title
     * @return title
     */

    public String getTitle() {
        return title;
    }
    /**
     * Getter for personal
     * @return personal
     */
    public boolean isPersonal() {
        return personal;
    }

    /**
     * Getter for selected
     * @return selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setter for id
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter for personal
     * @param personal
     */
    public void setPersonal(boolean personal) {
        this.personal = personal;
    }

    /**
     * Setter for selected
     * @param selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Setter for title
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
