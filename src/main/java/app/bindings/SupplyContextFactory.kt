/*
 * Builds a SupplyContext (a Dagger factory).
 */
package app.bindings

interface SupplyContextFactory : app.di.InstanceProvider
