/*
 * Dagger's Provider under the name the request and service code use; it is dagger.internal's.
 */
package inject.internal

interface Provider<T> : dagger.internal.Provider<T>
