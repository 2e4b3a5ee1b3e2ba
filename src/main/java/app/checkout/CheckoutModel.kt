/*
 * The checkout's model, holding its current state.
 */
package app.checkout

class CheckoutModel(var state: Any?)
