/*
 * Stand-in for the Stripe SDK's minified Link inline sign-up view state: a the entered details,
 * whether it is expanded, whether the last call failed, and the sign-up state. a(...) is its copy
 * in default-argument form: bit 0 keeps the details and bits 7, 8 and 9 the other three (bits 1-6
 * are fields this stand-in does not hold).
 */
package Qd

import Rd.a_2

class q_2(val a: N_2, val isExpanded: Boolean, val apiFailed: Boolean, val signUpState: a_2) {
    companion object {
        fun a(state: q_2, details: N_2, isExpanded: Boolean, apiFailed: Boolean, signUpState: a_2, mask: Int) = q_2(
            if ((mask and 1) != 0) state.a else details,
            if ((mask and 128) != 0) state.isExpanded else isExpanded,
            if ((mask and 256) != 0) state.apiFailed else apiFailed,
            if ((mask and 512) != 0) state.signUpState else signUpState
        )
    }
}
