package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Subfeeling'
 */

public class Subfeeling implements Serializable {

    private String name;
    /**
     * selected starts false and is serialized with the object.
     */
    private boolean selected = false;

    /**
     * Constructor for Subfeeling
     * @param name
     */
    public Subfeeling(String name) {
        this.name = name;
    }

    /**
     * Getter for name
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for selected
     * @return selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setter for selected
     * @param selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
