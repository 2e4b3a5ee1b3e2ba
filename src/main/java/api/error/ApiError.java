/*
 * API error whose constructor can blank out chosen arguments with a bit mask before passing them
 * to BaseError; it reports its type as apiError.
 */
package api.error;

import model.ErrorDetails;

public final class ApiError extends BaseError {
    // Each set bit in flags replaces the matching argument with its default.
    public ApiError(int code, int flags, String type, String message, Throwable cause, ErrorDetails source) {
        // With bit 8 set, the message comes from source.message and is null when source is null or
        // dropped by bit 1. For example, flags 9 gives a null source and a null message, while
        // flags 8 keeps the source and copies its message.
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
        return "apiError";
    }
}
