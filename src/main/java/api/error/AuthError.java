/*
 * Authentication error with code 401, built from an ErrorDetails source and a type string; message
 * and cause are passed as null and the type reported is authError.
 */
package api.error;

import model.ErrorDetails;

public final class AuthError extends BaseError {
    public AuthError(ErrorDetails source, String type) {
        super(+401, 24, type, null, null, source);
    }

    @Override
    public final String errorType() {
        return "authError";
    }
}
