/*
 * Stores the sheet's data.
 */
package store

interface DataStore
