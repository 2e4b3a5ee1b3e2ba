/*
 * A child still to be measured, with the data its parent reads from it.
 */
package app.layout

fun interface MeasurableItem {
    fun parentData(): Any?
}
