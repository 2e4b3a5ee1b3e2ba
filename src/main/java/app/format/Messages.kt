/*
 * Builds messages around an index.
 */
package app.format

object Messages {
    fun indexMessage(index: Int, before: String, after: String): StringBuilder =
        StringBuilder().append(before).append(index).append(after)
}
