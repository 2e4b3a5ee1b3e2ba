/*
 * Whether two key values name the same key.
 */
package input

object KeyEquality {
    @JvmStatic
    fun same(a: Long, b: Long) = a == b
}
