/*
 * Task helpers: a task already finished with a value, and one that succeeds when all the given
 * tasks did (else fails with the first failure).
 */
package taskutil

import com.google.android.gms.tasks.Task

object TaskUtils {
    @JvmStatic
    fun forResult(value: Any?): Task<Any?> = Task.forResult(value)

    @JvmStatic
    fun whenAll(tasks: List<Task<*>>): Task<Any?> {
        val failed = tasks.firstOrNull { !it.isSuccessful }
        return if (failed == null) Task.forResult(null) else Task.forException(failed.exception!!)
    }
}
