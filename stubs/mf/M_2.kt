/*
 * Stand-in for the Stripe SDK's form field identifier under its minified name: F is the identifier
 * of the same-as-shipping checkbox.
 */
package mf

class M_2(@JvmField val v1: String) {
    companion object {
        @JvmField
        val F = M_2("same_as_shipping")
    }
}
