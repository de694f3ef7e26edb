package valrodor.Controllers;

/**
 * Receives the outcome of an invite code check: the subject id or an error message.
 */
public interface LoginListener {
    public void callback(String subjectId);
    public void error(String message);
}
