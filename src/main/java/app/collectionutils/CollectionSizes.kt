/*
 * The size of an iterable when it knows it, else the given default.
 */
package app.collectionutils

object CollectionSizes {
    fun sizeOrDefault(source: Iterable<*>, default: Int): Int = if (source is Collection<*>) source.size else default
}
