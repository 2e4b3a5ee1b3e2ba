/*
 * Stand-in for a minified material dimension holder: a is the outline's border thickness in dp.
 */
package n0

object o1_2 {
    @JvmField
    val a = 1f
}
