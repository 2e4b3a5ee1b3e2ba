/*
 * Stand-in for kotlinx-coroutines' flow operators under their minified name: h is
 * distinctUntilChanged.
 */
package Eg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object Y_2 {
    @JvmStatic
    fun h(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** MutableStateFlow with its first value. */
    @JvmStatic
    fun b(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
