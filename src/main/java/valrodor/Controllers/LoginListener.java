package valrodor.Controllers;

/**
 * Receives the outcome of an invite code check: the response JSON or an error message.
 */
public interface LoginListener {
    public void callback(String json);
    public void error(String message);
}
