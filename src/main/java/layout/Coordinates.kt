/*
 * The layout coordinates an input event is dispatched in: the offset of the layout in its window.
 */
package layout

class Coordinates(val x: Float, val y: Float)
