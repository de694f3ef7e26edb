package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'Slideshow Image'
 */

public class SlideshowImg implements Serializable {

    private String resource;
    private String altText;
    /**
     * toDelete is not a constructor argument and starts false. It is not transient, so an image
     * marked for deletion stays marked after serialization.
     */
    private boolean toDelete = false;
    /**
     * The getter and setter follow bean naming for a boolean property called internalResource, not
     * isInternalResource. resource and this flag are set independently.
     */
    private boolean isInternalResource;

    /**
     * Constructor for SlideshowImg
     *
     * @param resource
     * @param altText
     * @param isInternalResource
     */
    public SlideshowImg(String resource, String altText, boolean isInternalResource) {
        this.resource = resource;
        this.altText = altText;
        this.isInternalResource = isInternalResource;
    }

    /**
     * Getter for altText
     *
     * @return altText
     */
    public String getAltText() {
        return altText;
    }

    /**
     * Getter for resource
     *
     * @return resource
     */
    public String getResource() {
        return resource;
    }

    /**
     * Getter for isInternalResource
     *
     * @return isInternalResource
     */
    public boolean isInternalResource() {
        return isInternalResource;
    }

    /**
     * Getter for toDelete
     *
     * @return toDelete
     */
    public boolean isToDelete() {
        return toDelete;
    }

    /**
     * Setter for altText
     *
     * @param altText
     */
    public void setAltText(String altText) {
        this.altText = altText;
    }

    /**
     * Setter for isInternalResource
     *
     * @param isInternalResource
     */
    public void setInternalResource(boolean isInternalResource) {
        this.isInternalResource = isInternalResource;
    }

    /**
     * Setter for resource
     *
     * @param resource
     */
    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Setter for toDelete
     *
     * @param toDelete
     */
    public void setToDelete(boolean toDelete) {
        this.toDelete = toDelete;
    }

}
