/*
 * Provides the sheet's ElementRegistry.
 */
package app.graph

interface ElementRegistryProvider : javax.inject.Provider<Any?>
