/*
 * Stand-in for an inlined step of remember, under its minified name: i closes the current
 * replaceable group, opens the next one under key, and gives its remembered slot.
 */
package ea

import r0.n_2

object d_2 {
    @JvmStatic
    fun i(key: Int, composer: n_2, isNode: Boolean): Any? {
        composer.r(isNode)
        composer.S(key)
        return composer.H()
    }
}
