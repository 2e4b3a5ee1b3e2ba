/*
 * The sheet frames' name for the suspension marker; it hands on to coroutines' SuspendState.
 */
package app.coroutines.signals

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = coroutines.intrinsics.SuspendState.COROUTINE_SUSPENDED
}
