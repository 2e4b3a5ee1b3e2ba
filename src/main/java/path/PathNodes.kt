/*
 * The nodes of a vector path, in drawing order.
 */
package path

data class MoveNode(val x: Float, val y: Float)

data class LineNode(val x: Float, val y: Float)

data class RelativeLineNode(val dx: Float, val dy: Float)

data class HorizontalLineNode(val x: Float)

data class QuadNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

object CloseNode
