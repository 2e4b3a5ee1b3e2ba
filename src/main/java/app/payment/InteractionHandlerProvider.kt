/*
 * Provides the sheet's InteractionHandler.
 */
package app.payment

interface InteractionHandlerProvider : app.di.InstanceProvider
