/*
 * Builds the sheet's InteractionHandler (a Dagger factory).
 */
package app.bindings

interface InteractionHandlerFactory : app.di.InstanceFactory
