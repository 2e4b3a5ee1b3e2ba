/*
 * Starts coroutines in the compiled form the handlers call: the scope of a context, and launch with
 * its default-argument mask (bit 1 leaves the context empty, bit 2 the start at its default),
 * handing on to kotlinx.coroutines.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )
}
