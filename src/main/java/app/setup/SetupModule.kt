/*
 * The Dagger module of the payment-options graph; it holds no state.
 */
package app.setup

class SetupModule
