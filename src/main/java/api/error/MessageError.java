/*
 * Error carrying a message and an optional type name, passing code 0 and the message to the base
 * constructor.
 */
package api.error;

public final class MessageError extends BaseError {
    /**
     * Kept in this class as well as passed to the base, so reads through MessageError see this
     * copy.
     */
    public final String message;
    public final String errorType;

    public MessageError(String message, String errorType) {
        super(+0, 15, null, message, null, null);
        this.message = message;
        this.errorType = errorType;
    }

    @Override
    public final String errorType() {
        // A null type falls back to "unknown", so this method never returns null.
        String errorType = this.errorType;
        return errorType == null ? "unknown" : errorType;
    }
}
