/*
 * The scope tasks are launched in: kotlinx.coroutines' CoroutineScope.
 */
package app.scopes

typealias TaskScope = kotlinx.coroutines.CoroutineScope
