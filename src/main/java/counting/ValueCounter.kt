/*
 * Steps a count up or down.
 */
package counting

interface ValueCounter {
    fun increment(i: Int): Int

    fun decrement(i: Int): Int
}
