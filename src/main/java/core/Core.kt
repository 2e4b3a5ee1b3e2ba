/*
 * The shared listening executor background work is submitted to, and a consumer of bundles.
 */
package core

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executors

object ExecutorHolder {
    @JvmField
    val listeningExecutor: ListeningExecutorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool())
}

interface BundleConsumer {
    fun accept(bundle: android.os.Bundle?)
}
