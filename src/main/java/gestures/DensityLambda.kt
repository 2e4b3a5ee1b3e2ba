/*
 * Keeps a size in its state as it changes (kind 3: a magnifier's size, width in the high 32 bits).
 */
package gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class DensityLambda(val density: Any?, val sizeState: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        val newSize = size as IntSize
        (sizeState as MutableState<Any?>).value = s1.k((newSize.width.toLong() shl 32) or (newSize.height.toLong() and 0xFFFFFFFFL))
        return Unit
    }
}
