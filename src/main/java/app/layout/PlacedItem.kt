/*
 * A measured child: its size, and where it was last placed in its parent.
 */
package app.layout

class PlacedItem(val width: Int, val height: Int) {
    var x = 0
    var y = 0

    fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}
