/*
 * Places measured children in a parent of the given width. Relative placement mirrors x in a
 * right-to-left layout. The static forms are the compiled calls of the placement functions;
 * placeWithLayerDefault places with no layer block.
 */
package app.layout

import app.units.Direction

class Placer(val layoutDirection: Direction, val parentWidth: Int) {

    companion object {
        @JvmStatic
        fun place(scope: Placer, item: PlacedItem, x: Int, y: Int) = item.placeAt(x, y)

        @JvmStatic
        fun placeRelative(scope: Placer, item: PlacedItem, x: Int, y: Int) {
            if (scope.layoutDirection == Direction.Ltr) {
                item.placeAt(x, y)
            } else {
                item.placeAt(scope.parentWidth - item.width - x, y)
            }
        }

        @JvmStatic
        fun placeRelativeOffset(scope: Placer, item: PlacedItem, x: Int, y: Int) = placeRelative(scope, item, x, y)

        @JvmStatic
        fun placeWithLayerDefault(scope: Placer, item: PlacedItem, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            item.placeAt(x, y)
    }
}
