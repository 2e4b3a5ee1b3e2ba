/*
 * Where the service code's coroutine dispatchers come from: io is Kotlin's IO dispatcher.
 */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher

open class Dispatcher {
    val io: CoroutineDispatcher get() = IoDispatcher.instance
}
