/*
 * The ints from first to last (inclusive) by step, as an Iterable; it is Kotlin's IntProgression.
 */
package ranges

class IntSpan(first: Int, last: Int, step: Int) : Iterable<Int> by IntProgression.fromClosedRange(first, last, step)
