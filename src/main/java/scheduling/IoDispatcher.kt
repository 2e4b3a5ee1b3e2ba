/*
 * The dispatcher for blocking and background work; it hands each block on to Kotlin's
 * Dispatchers.IO.
 */
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import app.coroutines.BackgroundDispatcher

class IoDispatcher private constructor() : Cg.e_2(), BackgroundDispatcher {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)

    companion object {
        @JvmField
        val instance = IoDispatcher()
    }
}
