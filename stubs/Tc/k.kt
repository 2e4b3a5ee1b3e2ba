/*
 * Stand-in for a minified Stripe account picker state: b is its payload request (a() gives the
 * payload, or null while there is none) and e the selected account.
 */
package Tc

class k(val b: Request, val e: Any?) {
    class Request(private val payload: h_2?) {
        fun a(): h_2? = payload
    }
}
