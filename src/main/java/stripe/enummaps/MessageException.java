/*
 * Checked exception carrying only a message, passed to Exception.
 */
package stripe.enummaps;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
