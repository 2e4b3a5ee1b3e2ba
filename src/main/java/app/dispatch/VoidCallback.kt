/*
 * A callback run with no argument and no result, such as the end of an animation.
 */
package app.dispatch

fun interface VoidCallback {
    fun invoke()
}
