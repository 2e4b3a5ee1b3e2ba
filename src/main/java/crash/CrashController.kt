/*
 * The crash reporter's controller: the coordinator that sends stored reports, the background
 * worker it sends them on, and the task of reports not yet sent; a trigger holds the controller
 * that a crash reports to.
 */
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class CrashController(val reportingCoordinator: ReportingCoordinator, val backgroundWorker: BackgroundWorker) {
    class BackgroundWorker(val executor: Executor)

    // Stored reports; sendReports sends all of them (or only the given session's) on the executor.
    class ReportingCoordinator {
        val stored = java.util.concurrent.CopyOnWriteArrayList<String>()
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()

        fun sendReports(executor: Executor, sessionId: String?): Task<*> {
            executor.execute {
                val reports = stored.filter { sessionId == null || it == sessionId }
                sent.addAll(reports)
                stored.removeAll(reports.toSet())
            }
            return Task.forResult(null)
        }
    }

    var unsentReports: Task<*> = Task.forResult(null)

    companion object {
        @JvmStatic
        fun reportTask(controller: CrashController): Task<*> = controller.unsentReports
    }
}

class CrashReportTrigger(val controller: CrashController)
