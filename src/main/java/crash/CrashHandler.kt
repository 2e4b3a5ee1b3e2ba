/*
 * The process's uncaught-exception handler once crash reporting is on: it stores a crash log in
 * the report folder, then hands the exception on to the handler that was there before.
 */
package crash

import android.util.Log
import org.json.JSONObject
import reports.ReportStore

class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val timestamp = System.currentTimeMillis() / 1000
        val report = JSONObject()
            .put("timestamp", timestamp)
            .put("reason", throwable.toString())
            .put("callstack", Log.getStackTraceString(throwable))
        ReportStore.writeJson("crash_log_$timestamp.json", report)
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmStatic
        var instance: CrashHandler? = null
    }
}
