package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'SupportContact'
 */

public class SupportContact implements Serializable {

    /**
     * id is the phone contact's _ID as a String. uri is the contact's photo thumbnail URI, and
     * both uri and phoneNumber can be null (the database keeps only id and name).
     */
    private String id;
    private String name;
    private String uri;
    private String phoneNumber;

    /**
     * Empty constructor for SupportContact, filled through the setters
     */
    public SupportContact() {
    }

    /**
     * Constructor for SupportContact
     * @param id
     * @param name
     * @param uri
     * @param phoneNumber
     */
    public SupportContact(String id, String name, String uri, String phoneNumber) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Getter for id
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Getter for name
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for phoneNumber
     * @return phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Getter for uri
     * @return uri
     */
    public String getUri() {
        return uri;
    }

    /**
     * Setter for id
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter for name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }
}
