/*
 * A range of text packed with its start in the high 32 bits and its end in the low 32 bits; the
 * start may lie after the end (a selection made backwards).
 */
package app.textlayout

object TextRange {
    fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

    fun min(packed: Long): Int = minOf(start(packed), end(packed))

    fun max(packed: Long): Int = maxOf(start(packed), end(packed))

    private fun start(packed: Long) = (packed shr 32).toInt()

    private fun end(packed: Long) = packed.toInt()
}
