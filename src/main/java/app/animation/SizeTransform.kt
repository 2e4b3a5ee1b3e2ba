/*
 * Animated content's size transform: the holder keeps the current one (or null), and a spec picks
 * the animation between an initial and a target size (null for none of its own).
 */
package app.animation

import androidx.compose.runtime.State
import app.unit.PackedSize

class SizeTransformHolder(val sizeTransform: State<SizeTransformSpec?>)

class SizeTransformSpec(private val spec: (PackedSize, PackedSize) -> Any?) {
    fun sizeAnimationSpec(initial: PackedSize, target: PackedSize): Any? = spec(initial, target)
}
