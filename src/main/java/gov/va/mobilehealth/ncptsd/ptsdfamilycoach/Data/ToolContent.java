package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data;

/**
 * Local data object to 'ToolContent'
 */

public class ToolContent extends Tool {

    /**
     * content is the raw JSON text of the tool's "content" entry, or null when absent. Callers
     * parse it themselves.
     */
    private String content;

    /**
     * Constructor for ToolContent
     * @param id
     * @param title
     * @param display_title
     * @param img
     * @param content
     */
    public ToolContent(int id, String title, String display_title, String img, String content) {
        super(id, title, display_title, img);
        this.content = content;
    }

    /**
     * Getter for content
     * @return content
     */
    public String getContent() {
        return content;
    }
}
