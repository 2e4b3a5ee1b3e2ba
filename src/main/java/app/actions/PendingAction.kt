/*
 * An action waiting to be run.
 */
package app.actions

fun interface PendingAction {
    operator fun invoke()
}
