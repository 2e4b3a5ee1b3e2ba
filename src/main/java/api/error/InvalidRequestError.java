/*
 * Invalid-request error with the same flag-masked constructor as ApiError; it reports its type as
 * invalidRequestError.
 */
package api.error;

import model.ErrorDetails;

public final class InvalidRequestError extends BaseError {
    // Each set bit in flags replaces the matching argument with its default.
    public InvalidRequestError(int code, int flags, String type, String message, Throwable cause, ErrorDetails source) {
        // For example, flags 20 (bits 4 and 16) passes code 0 and a null cause while keeping type,
        // message and source; flags 0 passes every argument unchanged.
        super(
            (flags & +1) != 0 ? null : source,
            (flags & +2) != 0 ? null : type,
            (flags & +4) != 0 ? 0 : code,
            (flags & 16) != 0 ? null : cause,
            (flags & +8) != 0 ? ((flags & +1) != 0 ? null : source) != null ? ((flags & +1) != 0 ? null : source).message : null : message
        );
    }

    @Override
    public final String errorType() {
        return "invalidRequestError";
    }
}
