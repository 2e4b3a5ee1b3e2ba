/*
 * Provides the sheet's DataStore.
 */
package providers

interface DataStoreProvider : Wf.h_2
