/*
 * Stand-in for a minified coroutines state flow: value is its current value and h its
 * compare-and-set, handed on to a MutableStateFlow.
 */
package Eg

import kotlinx.coroutines.flow.MutableStateFlow

class CasStateFlow<T>(initial: T) {
    private val flow = MutableStateFlow(initial)

    val value: T
        get() = flow.value

    fun h(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
