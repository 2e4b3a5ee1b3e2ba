/*
 * A supplier of the checkout screen's args, read when its view model is created.
 */
package app.checkout.ui

typealias CheckoutArgsSupplier = () -> Any?
