/*
 * An action handed over to run later on the platform's side.
 */
package app.platform

fun interface PlatformAction {
    operator fun invoke()
}
