/*
 * Holds the action run when an element is tapped.
 */
package app.interaction

class TapHandler(val action: () -> Unit)
