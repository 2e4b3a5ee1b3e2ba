/*
 * The expansion state of an expandable element.
 */
package app.material

fun interface ExpansionModel {
    fun currentValue(): Any?
}
