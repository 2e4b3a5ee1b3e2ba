/*
 * Where an item view stood before or after a layout pass: its left and top edges.
 */
package support

class HolderBounds(val left: Int, val top: Int)
