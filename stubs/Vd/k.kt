/*
 * Stand-in for the Stripe SDK's payment method metadata under its minified name: w whether a
 * customer is set up, L() the payment method types offered, k_2 the intent being paid or set up.
 */
package Vd

class k(@JvmField val w: Boolean, private val types: List<String>, @JvmField val k_2: Any?) {
    fun L(): List<String> = types
}
