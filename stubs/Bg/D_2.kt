/*
 * Stand-in for kotlinx.coroutines' launch under its minified name: y in its default-argument form
 * (mask bit 1: no context, bit 2: default start).
 */
package Bg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object D_2 {
    @JvmStatic
    fun y(
        scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope!!.launch(
        if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )
}
