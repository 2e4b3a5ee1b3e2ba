/*
 * Base of the API errors: the error details from the answer, the error's type string and HTTP
 * status code, a cause and a message. The second constructor is the default-argument form its
 * callers use: each set bit of flags replaces one argument with its default (1 details, 2 type,
 * 4 code, 8 message from the details, 16 cause).
 */
package api.error;

import model.ErrorDetails;

public abstract class BaseError extends Exception {

    public final ErrorDetails details;
    public final String type;
    public final int code;

    public BaseError(final ErrorDetails details, final String type, final int code, final Throwable cause, final String message) {
        super(message, cause);
        this.details = details;
        this.type = type;
        this.code = code;
    }

    public BaseError(final int code, final int flags, final String type, final String message, final Throwable cause, final ErrorDetails details) {
        this(
            (flags & 1) != 0 ? null : details,
            (flags & 2) != 0 ? null : type,
            (flags & 4) != 0 ? 0 : code,
            (flags & 16) != 0 ? null : cause,
            (flags & 8) != 0 ? ((flags & 1) != 0 || details == null ? null : details.message) : message
        );
    }

    public abstract String errorType();
}
