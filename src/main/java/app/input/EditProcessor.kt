/*
 * Keeps a text field's value as the input method edits it: each edit command turns the value into
 * the next, and the last value is the field's new value.
 */
package app.input

class EditProcessor(var value: EditingValue) {
    @Suppress("UNCHECKED_CAST")
    fun applyCommands(commands: List<*>): EditingValue {
        for (command in commands) {
            value = (command as (EditingValue) -> EditingValue)(value)
        }
        return value
    }
}
