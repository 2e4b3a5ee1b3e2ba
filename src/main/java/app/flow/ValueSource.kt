/*
 * Gives the current value of something that changes over time.
 */
package app.flow

fun interface ValueSource {
    fun current(): Any?
}
