/*
 * The marker a suspending call returns when it has suspended instead of producing its value:
 * Kotlin's own COROUTINE_SUSPENDED, as a field Java frames can compare against.
 */
package coroutines.intrinsics

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
