/*
 * One queued task of a SerialExecutor: it runs the task, then, whether the task failed or not,
 * lets the executor start the next one.
 */
package work

import app.solvinix.SerialExecutor

class WorkRunnable(
    val executor: SerialExecutor,
    val started: Boolean,
    val task: Runnable,
    val kind: Int,
) : Runnable {

    override fun run() {
        try {
            task.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
