/*
 * Stand-in for the Stripe SDK's CVC input interactor under its minified name: onCvcChanged keeps
 * the CVC typed last.
 */
package De

class F_2 {
    var cvc = ""
        private set

    fun onCvcChanged(value: String) {
        cvc = value
    }
}
