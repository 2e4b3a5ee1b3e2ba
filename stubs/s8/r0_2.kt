/*
 * Stand-in for a minified Navigation host controller: a is its context, d and e the navigator
 * state and back stack it restores, f whether a deep link was handled, m the back stack ids by
 * destination id, n the saved back stacks by id, g() the host's lifecycle state and p its view
 * model. a(context) makes a new one.
 */
package s8

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle

class r0_2(val a: Context) {
    var d: Bundle? = null
    var e: Array<Parcelable>? = null
    var f: Boolean = false
    val m: MutableMap<Int, String> = LinkedHashMap()
    val n: MutableMap<String, ArrayDeque<C2.l_2>> = LinkedHashMap()
    var lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
    var p: Any? = null

    fun g(): Lifecycle.State = lifecycleState

    companion object {
        fun a(context: Context) = r0_2(context)
    }
}
