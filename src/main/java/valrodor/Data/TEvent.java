/*
 * Holds one tracked event as a serializable record: the event name, metadata, platform, user
 * invite code, subject id, a timestamp and a long id. The six-argument constructor does not set
 * id, so it stays 0 until setId is called; the seven-argument constructor sets every field at
 * once.
 */
package valrodor.Data;

import java.io.Serializable;

public class TEvent implements Serializable {


    /**
     * Zero for objects built without an id until setId assigns one.
     */
    private long id;

    private String event;

    private String metadata;

    private String userInviteCode;

    private String subjectID;

    private long timestamp;

    private String platform;

    /**
     * The parameter order puts platform before userInviteCode, which differs from the field order,
     * so positional calls must follow this signature rather than the field layout.
     */
    public TEvent(long id, String event, String metadata, String platform, String userInviteCode,
                  String subjectID, long timestamp) {
        this.id = id;
        this.event = event;
        this.metadata = metadata;
        this.userInviteCode = userInviteCode;
        this.subjectID = subjectID;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    public TEvent(String event, String metadata, String platform, String userInviteCode,
                  String subjectID, long timestamp) {
        this.event = event;
        this.metadata = metadata;
        this.userInviteCode = userInviteCode;
        this.subjectID = subjectID;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    public String getEvent() {
        return event;
    }

    public long getId() {
        return id;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserInviteCode() {
        return userInviteCode;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserInviteCode(String userInviteCode) {
        this.userInviteCode = userInviteCode;
    }
}
