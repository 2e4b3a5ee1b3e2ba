/*
 * Callbacks on a finished Play services task: one told of the fetched tokens, and a continuation
 * whose result becomes the next task's.
 */
package tasks

import com.google.android.gms.tasks.Task

interface TaskCompleteListener {
    fun onTokensFetched(task: Task<*>)
}

interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
