/*
 * A session with the input method; it is told when the field's value changes.
 */
package app.input

fun interface InputSession {
    fun update(oldValue: EditingValue?, newValue: EditingValue)
}
