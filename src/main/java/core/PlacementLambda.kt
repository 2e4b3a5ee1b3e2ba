/*
 * Places a measured child (kind 25: at the origin of the animated content).
 */
package core

class PlacementLambda(val placeable: Any?, val kind: Int, val transition: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placed = placeable as W0.H_2.Placed
        with(scope as androidx.compose.ui.layout.Placeable.PlacementScope) { placed.placeable.place(0, 0) }
        return Unit
    }
}
