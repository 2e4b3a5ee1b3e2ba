/*
 * Builds the sheet's StateRepository (a Dagger factory).
 */
package app.sheet.state

interface StateRepositoryFactory : app.di.InstanceFactory
