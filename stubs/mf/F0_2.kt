/*
 * Stand-in for the Stripe SDK's form element under its minified name: f sets the raw values of
 * its fields (kept as given).
 */
package mf

open class F0_2 {
    var values: Map<*, *>? = null
        private set

    open fun f(values: Map<*, *>?) {
        this.values = values
    }
}
