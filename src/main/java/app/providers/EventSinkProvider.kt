/*
 * Provides the sheet's EventSink.
 */
package app.providers

interface EventSinkProvider : app.di.InstanceProvider
