/*
 * A continuation run with a successful task's result, giving the next task; and that task's type.
 */
package tasks

import com.google.android.gms.tasks.Task

typealias TaskResult = Task<*>

interface SuccessContinuation {
    fun then(settings: Any?): TaskResult
}
