/*
 * Keeps the saved UI state of each piece of content by its key: Compose's SaveableStateHolder.
 */
package app.dispatch

typealias ViewModelContent = androidx.compose.runtime.saveable.SaveableStateHolder
