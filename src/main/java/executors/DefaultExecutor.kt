/*
 * Runs work on the main thread.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

enum class DefaultExecutor : Executor {
    INSTANCE;

    /**
     * Built on the first execute and bound to the main looper, so every posted command runs on the
     * main thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        // Posting queues the command even when called from the main thread, so it never runs
        // inline.
        handler.post(command)
    }
}
