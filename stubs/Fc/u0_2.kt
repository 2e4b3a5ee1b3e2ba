/*
 * Stand-in for a minified Stripe customer sheet add-payment-method state: g is the payment
 * method code, y the form state, confirmDismiss whether leaving must be confirmed. g(...) is its
 * copy in default-argument form: bit i+4 of the mask keeps the value of the i-th argument (bits
 * 0-3 are fields this stand-in does not hold); only confirmDismiss, the 14th argument, is held.
 */
package Fc

class u0_2(val g: String, val y: Any?, val confirmDismiss: Boolean = false) : y0_2() {
    companion object {
        fun g(
            state: u0_2, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
            p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, mask: Int
        ): u0_2 = u0_2(state.g, state.y, if ((mask and (1 shl 17)) != 0) state.confirmDismiss else p13 as Boolean)
    }

    /** n: whether the form is enabled; h, j, k_2, l: the form, its arguments, the selection and the error shown. */
    var n = true
    var h: Any? = null
    var j: Any? = null
    var k_2: Any? = null
    var l: Any? = null
}
