/*
 * Stand-in for a minified placement block: kind 11 places the placeable at the origin.
 */
package G0

import W0.H_2
import androidx.compose.ui.layout.Placeable

class h_2(val placed: H_2.Placed, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) { placed.placeable.place(0, 0) }
        return Unit
    }
}
