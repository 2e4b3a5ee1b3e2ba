/*
 * Connection failure error that keeps the caller's message and cause, uses code 0 and reports its
 * type as connectionError.
 */
package api.error;

public final class ConnectionError extends BaseError {
    public static final int ERROR_CODE = 0;

    public ConnectionError(String message, Throwable cause) {
        super(+0, 7, null, message, cause, null);
    }

    @Override
    public final String errorType() {
        return "connectionError";
    }
}
