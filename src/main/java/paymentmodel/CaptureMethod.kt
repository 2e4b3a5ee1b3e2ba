/*
 * When a payment's funds are captured: automatically, automatically but asynchronously, or by hand.
 */
package paymentmodel

enum class CaptureMethod {
    Automatic,
    AutomaticAsync,
    Manual,
}
