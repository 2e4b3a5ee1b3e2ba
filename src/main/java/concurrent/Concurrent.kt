/*
 * Concurrency names the app uses: an executor whose submissions give listenable futures, an
 * already-finished empty result, and a callback told of a result.
 */
package concurrent

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService

typealias ListeningExecutor = ListeningExecutorService

object ImmediateResult {
    @JvmField
    val EMPTY: ListenableFuture<Any?> = Futures.immediateFuture(null)
}

interface ResultCallback
