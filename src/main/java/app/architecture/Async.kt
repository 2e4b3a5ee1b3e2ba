/*
 * The state of an asynchronous request as a screen shows it: not started, in flight (optionally
 * with progress), failed with an error, or done with a value.
 */
package app.architecture

sealed class Async {
    /** The value once the request succeeded, else null. */
    fun get(): Any? = (this as? Success)?.value
}

object Uninitialized : Async()

class Loading(@JvmField val value: Any? = null) : Async()

class Fail(@JvmField val error: Throwable) : Async()

class Success(@JvmField val value: Any?) : Async()
