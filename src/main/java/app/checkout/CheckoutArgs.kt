/*
 * The checkout screen's args: what the checkout is opened with.
 */
package app.checkout

class CheckoutArgs
