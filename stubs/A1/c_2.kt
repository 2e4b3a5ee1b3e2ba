/*
 * Stand-in for the inlined end of a composable that ends in a layout, under its minified name: l
 * closes the layout's four groups and then the function's restart group, giving its scope.
 */
package A1

import r0.n_2

object c_2 {
    @JvmStatic
    fun l(composer: n_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): n_2.RestartScope? {
        T3.b_2.t(composer, first, second, third, fourth)
        return composer.t()
    }
}
