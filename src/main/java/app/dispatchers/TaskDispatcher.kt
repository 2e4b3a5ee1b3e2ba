/*
 * A coroutine dispatcher: kotlinx.coroutines' CoroutineDispatcher.
 */
package app.dispatchers

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
