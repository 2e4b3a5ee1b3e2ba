/*
 * The SDK's background executor, one worker thread that runs its jobs in order.
 */
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkCore {
    private val worker = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getExecutor(): Executor = worker
}
