/*
 * Coroutine helpers in the compiled form the code calls: a cancellation exception with a message and
 * cause, and launch with its defaulting mask (bit 0: empty context, bit 1: default start).
 */
package app.jobs

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    fun cancellationException(message: String, cause: Throwable?): CancellationException =
        CancellationException(message, cause)

    @Suppress("UNCHECKED_CAST")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )
}
