/*
 * The outcome of measuring a row or column: how many children it places, its cross-axis size and
 * each child's position along the main axis.
 */
package app.measure

class MeasuredRun(val count: Int, val crossAxisSize: Int, val mainAxisPositions: IntArray)
