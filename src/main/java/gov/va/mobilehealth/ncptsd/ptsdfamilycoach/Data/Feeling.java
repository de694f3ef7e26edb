package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'Feeling'
 */

public class Feeling implements Serializable {

    private String name;
    /**
     * The list is kept by reference. Each Subfeeling in it must be Serializable, or serializing a
     * Feeling fails with NotSerializableException.
     */
    private ArrayList<Subfeeling> subfeelings;
    /**
     * selected is not a constructor argument and starts false on every new Feeling. It is not
     * transient, so its current value is written when the object is serialized.
     */
    private boolean selected=false;
    /**
     * Constructor for Feeling
     * @param name
     * @param subfeelings
     */
    public Feeling(String name, ArrayList<Subfeeling> subfeelings) {
        this.name = name;
        this.subfeelings = subfeelings;
    }

    /**
     * Getter for name
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for subfeelings
     * @return subfeelings
     */
    public ArrayList<Subfeeling> getSubfeelings() {
        return subfeelings;
    }

    /**
     * Getter for selected
     * @return selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setter for name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter for selected
     * @param selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Setter for subfeelings
     * @param subfeelings
     */
    public void setSubfeelings(ArrayList<Subfeeling> subfeelings) {
        this.subfeelings = subfeelings;
    }
}
