/*
 * Builds the embedded element's EmbeddedHandler (a Dagger factory).
 */
package app.embedded

interface EmbeddedHandlerFactory : app.di.InstanceFactory
