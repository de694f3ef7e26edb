package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

import java.io.Serializable;

/**
 * Local data object to 'TwitterUser'
 */

public class TwitterUser implements Serializable {

    /**
     * image is the profile image URL. following is the account's friends count, followers its
     * followers count. The object is saved to a file and passed in intents, so it stays
     * Serializable.
     */
    private String image;
    private String name;
    private String screenName;
    private int following;
    private int followers;

    /**
     * Constructor for TwitterUser
     * @param image
     * @param name
     * @param screenName
     * @param following
     * @param followers
     */
    public TwitterUser(String image, String name, String screenName, int following, int followers) {
        this.image = image;
        this.name = name;
        this.screenName = screenName;
        this.following = following;
        this.followers = followers;
    }

    /**
     * Getter for followers
     * @return followers
     */
    public int getFollowers() {
        return followers;
    }

    /**
     * Getter for following
     * @return following
     */
    public int getFollowing() {
        return following;
    }

    /**
     * Getter for image
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * Getter for name
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter for screenName
     * @return screenName
     */
    public String getScreenName() {
        return screenName;
    }
}
