/*
 * An unchecked exception that carries only a message, so methods can throw it without declaring
 * it.
 */
package valrodor.Components;

public class ValroDorException extends RuntimeException {
    public ValroDorException(String detailMessage) {
        super(detailMessage);
    }
}
