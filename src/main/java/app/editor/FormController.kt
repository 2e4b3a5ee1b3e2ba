/*
 * Gives the current state of a form.
 */
package app.editor

fun interface FormController {
    fun currentState(): Any?
}
