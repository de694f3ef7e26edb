package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

/**
 * Local data object to 'OnboardingData'
 */

public class OnboardingData {

    /**
     * content is the text shown to the user, code the key stored in the customization.
     * checked starts false.
     */
    private String content;
    private String code;
    private boolean checked = false;

    /**
     * Constructor for OnboardingData
     * @param content
     * @param code
     */
    public OnboardingData(String content, String code) {
        this.content = content;
        this.code = code;
    }

    /**
     * Getter for code
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * Getter for content
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * Getter for checked
     * @return checked
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Setter for checked
     * @param checked
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
