/*
 * Builds messages around a range: first, start, middle, end, last.
 */
package app.strings

object MessageBuilders {
    fun rangeMessage(first: String, middle: String, start: Int, end: Int, last: String): StringBuilder =
        StringBuilder().append(first).append(start).append(middle).append(end).append(last)
}
