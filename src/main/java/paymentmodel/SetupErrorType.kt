/*
 * The kinds of error a setup's last error can be.
 */
package paymentmodel

enum class SetupErrorType {
    ApiConnectionError,
    ApiError,
    AuthenticationError,
    CardError,
    IdempotencyError,
    InvalidRequestError,
    RateLimitError,
}
