/*
 * Stand-in for the minified magnifier-center lambda (kind 18): the center of the magnifier, from the
 * size in its state (packed as s1.k: width high, height low), unspecified while no size is known.
 */
package Z0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class r_2(val manager: Any?, val kind: Int, val sizeState: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val size = ((sizeState as MutableState<*>).value as s1.k).a
        if (size == 0L) return Offset.Unspecified
        return Offset((size shr 32).toInt() / 2f, size.toInt() / 2f)
    }
}
