/*
 * Stand-in for the body produceState launches, under its minified name: in the compiled form of a
 * suspend block, it runs the producer (a suspend function of the state, compiled form) on the state.
 */
package r0

import kotlin.coroutines.Continuation

class F0_2(val producer: Any, val state: Any?, val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (producer as (Any?, Any?) -> Any?)(state, continuation)
}
