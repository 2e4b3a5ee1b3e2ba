/*
 * Stand-in for Compose UI's PointerInputChange under its minified name: it wraps the real change;
 * a() consumes it.
 */
package T0

import androidx.compose.ui.input.pointer.PointerInputChange

class o_2(@JvmField val change: PointerInputChange) {
    fun a() {
        change.consume()
    }
}
