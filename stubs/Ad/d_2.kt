/*
 * Stand-in for a minified callback without arguments.
 */
package Ad

fun interface d_2 {
    fun invoke()
}
