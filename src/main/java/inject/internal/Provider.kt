/*
 * Dagger's Provider under the name the request and service code use: a Dagger factory, so the
 * graphs can hand it on wherever a factory or an InstanceFactory is taken.
 */
package inject.internal

interface Provider : app.di.InstanceFactory
