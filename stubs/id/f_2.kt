/*
 * Stand-in for a minified Stripe address screen state: d the submission in progress (an xd.b_2
 * while loading), c the form whose a() is its completed values (null while incomplete), e whether
 * an address is being edited rather than entered.
 */
package id

class f_2(@JvmField val d: Any?, @JvmField val c: Form, @JvmField val e: Boolean) {
    class Form(private val values: Map<Any?, Any?>?) {
        fun a(): Map<Any?, Any?>? = values
    }
}
