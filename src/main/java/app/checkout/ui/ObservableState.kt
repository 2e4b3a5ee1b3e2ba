/*
 * A value that Compose observes: the runtime's MutableState.
 */
package app.checkout.ui

typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
