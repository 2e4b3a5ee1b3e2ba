/*
 * Stand-in for a minified name of kotlinx-coroutines' DefaultIoScheduler holder: a is the IO
 * dispatcher, scheduling.IoDispatcher's instance.
 */
package Gg

import scheduling.IoDispatcher

object n_2 {
    @JvmField
    val a: Cg.e_2 = IoDispatcher.instance
}
