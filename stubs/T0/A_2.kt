/*
 * Stand-in for a minified Compose pointer event handler coroutine: m is the continuation waiting
 * for the next event, whose n cancels it.
 */
package T0

import kotlinx.coroutines.CancellableContinuation

class A_2(var m: Waiter?) {
    class Waiter(private val continuation: CancellableContinuation<*>) {
        fun n(cause: Throwable?) {
            continuation.cancel(cause)
        }
    }
}
