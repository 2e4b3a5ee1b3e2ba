/*
 * The ANR watchdog: each check posts a ping to the main thread; when the ping of the previous
 * check has still not run, the main thread is blocked, and an ANR log with its stack is stored
 * (once per blocked stretch).
 */
package watchdog

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject
import reports.ReportStore

object Watchdog {
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    private var pinged = false

    @Volatile
    private var reported = false

    val checkTask = Runnable {
        val mainThread = Looper.getMainLooper().thread
        if (pinged) {
            if (!reported) {
                reported = true
                val timestamp = System.currentTimeMillis() / 1000
                val stack = mainThread.stackTrace.joinToString("\n") { "\tat $it" }
                ReportStore.writeJson(
                    "anr_log_$timestamp.json",
                    JSONObject().put("timestamp", timestamp).put("reason", "Application Not Responding").put("callstack", stack),
                )
                Log.w("Watchdog", "The main thread is blocked")
            }
        } else {
            reported = false
            pinged = true
            Handler(Looper.getMainLooper()).post { pinged = false }
        }
    }
}
