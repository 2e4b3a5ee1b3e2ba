/*
 * The provider of one value, as the delegates name it (the same as inject.ValueProvider).
 */
package providers

typealias ValueProvider = inject.ValueProvider
