/*
 * The Dagger module that binds the return-URL map and the default return URL; it holds no state.
 */
package app.module

class StripeModule
