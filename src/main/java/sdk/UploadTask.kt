/*
 * Sends a batch of requests on an executor.
 */
package sdk

import java.util.concurrent.Executor
import network.Requests

class UploadTask(val batch: RequestBatch) {
    fun executeOnExecutor(executor: Executor, vararg params: Void?): UploadTask {
        executor.execute { batch.requests.forEach { Requests.post(it) } }
        return this
    }
}
