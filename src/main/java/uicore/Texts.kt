/*
 * A text to show: a string resource or a plain string.
 */
package uicore

object Texts {
    fun fromResource(resId: Int): Text = Text(resId, null)

    fun fromString(value: String): Text = Text(0, value)

    data class Text(val resId: Int, val value: String?)
}
