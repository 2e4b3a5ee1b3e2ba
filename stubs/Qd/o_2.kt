/*
 * Stand-in for the Stripe SDK's minified Link inline sign-up view model: r holds its error (i
 * sets it), g its view state, o, p and q the email, phone and name fields (l gives each one's
 * text). f builds the sign-up details from the three texts.
 */
package Qd

import Eg.CasStateFlow

class o_2(val g: CasStateFlow<q_2>, val o: Field, val p: Field, val q: Field) {
    class Field(val l: () -> String)

    class Error {
        var value: Any? = null
            private set

        fun i(error: Any?) {
            value = error
        }
    }

    val r = Error()

    companion object {
        fun f(viewModel: o_2, email: String, phone: String, name: String): N_2 = N_2(email, phone, name)
    }
}
