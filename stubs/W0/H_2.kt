/*
 * Stand-in for Compose UI's Measurable under its minified name: u measures it with packed
 * constraints and gives the placeable, whose k_2 is its width and l its height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class H_2(val measurable: Measurable) {
    fun u(constraints: Long): Placed = Placed(measurable.measure(Constraints(constraints)))

    class Placed(val placeable: Placeable) {
        val k_2: Int get() = placeable.width
        val l: Int get() = placeable.height
    }
}
