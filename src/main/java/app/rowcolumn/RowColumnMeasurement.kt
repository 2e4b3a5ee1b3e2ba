/*
 * A row's or column's measured children: the placeables, their measurables, the alignment of a
 * child that sets none, and the orientation (1 a row, else a column).
 */
package app.rowcolumn

import app.alignment.CrossAlignment
import app.layout.MeasurableItem
import app.layout.PlacedItem

class RowColumnMeasurement(
    val placeables: Array<PlacedItem?>,
    val measurables: List<MeasurableItem>,
    val defaultAlignment: CrossAlignment,
    val orientation: Int,
)
