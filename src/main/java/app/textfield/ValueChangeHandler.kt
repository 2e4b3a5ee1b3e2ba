/*
 * Told each new value of a text field.
 */
package app.textfield

fun interface ValueChangeHandler {
    operator fun invoke(value: Any?)
}
