/*
 * The kinds of error a payment's last error can be.
 */
package paymentmodel

enum class PaymentErrorType {
    ApiConnectionError,
    ApiError,
    AuthenticationError,
    CardError,
    IdempotencyError,
    InvalidRequestError,
    RateLimitError,
}
