/*
 * Stand-in for the Stripe SDK's minified Financial Connections sheet state: whether the activity
 * was retrieved, c the manifest, the web auth flow status and the pending view effect. a is its
 * copy in default-argument form: bit i+1 of the mask keeps the i-th argument's field (bit 0 is
 * the initial arguments, which this stand-in does not hold).
 */
package Mc

class q_2(val activityRetrieved: Boolean, val c: rd.e1_2?, val webAuthFlowStatus: p_2?, val viewEffect: Any?) {
    companion object {
        fun a(state: q_2, activityRetrieved: Boolean, manifest: rd.e1_2?, status: p_2?, viewEffect: Any?, mask: Int) = q_2(
            if ((mask and 2) != 0) state.activityRetrieved else activityRetrieved,
            if ((mask and 4) != 0) state.c else manifest,
            if ((mask and 8) != 0) state.webAuthFlowStatus else status,
            if ((mask and 16) != 0) state.viewEffect else viewEffect
        )
    }
}
