/*
 * Stand-in for a minified one-argument callback.
 */
package Ae

fun interface m_2 {
    fun invoke(value: Any?)
}
