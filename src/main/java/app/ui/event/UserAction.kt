/*
 * A named action the user took on a screen.
 */
package app.ui.event

data class UserAction(val name: String)
