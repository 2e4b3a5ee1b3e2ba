/*
 * Where SDK requests go: the base path (the app id) and the executor they run on.
 */
package sdk

import android.os.AsyncTask
import java.util.concurrent.Executor

object LogState {
    @Volatile
    var executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR

    @JvmStatic
    fun basePath(): String = Env.applicationId.orEmpty()

    @JvmStatic
    fun executor(): Executor = executor
}
