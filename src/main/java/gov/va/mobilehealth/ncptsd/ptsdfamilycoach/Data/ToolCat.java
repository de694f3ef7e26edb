package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Local data object to 'ToolCat'
 */

public class ToolCat implements Serializable {

    /**
     * cat_id is a String, so compare it with equals. tools is kept by reference, and each Tool
     * must be Serializable for a ToolCat to serialize.
     */
    private String cat_id;
    private String cat_name;
    private String description;
    private ArrayList<Tool> tools;

    /**
     * Constructor for ToolCat
     *
     * @param cat_id
     * @param cat_name
     * @param description
     * @param tools
     */
    public ToolCat(String cat_id, String cat_name, String description, ArrayList<Tool> tools) {
        // cat_id, cat_name and description are three Strings in a row, so swapped arguments
        // compile. Keep this order at every call.
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.description = description;
        this.tools = tools;
    }

    /**
     * getter for cat_id
     *
     * @return cat_id
     */
    public String getCat_id() {
        return cat_id;
    }

    /**
     * Getter for cat_name
     *
     * @return cat_name
     */
    public String getCat_name() {
        return cat_name;
    }

    /**
     * Getter for description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for tools
     *
     * @return tools
     */
    public ArrayList<Tool> getTools() {
        // Returns the stored list itself. A caller that sorts or filters it changes this
        // category's list.
        return tools;
    }

    /**
     * Setter for cat_id
     *
     * @param cat_id
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * Setter for cat_name
     *
     * @param cat_name
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Setter for description
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setter for tools
     *
     * @param tools
     */
    public void setTools(ArrayList<Tool> tools) {
        this.tools = tools;
    }
}
