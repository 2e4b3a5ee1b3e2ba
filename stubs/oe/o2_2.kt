/*
 * Stand-in for the Stripe SDK's payment sheet view model under its minified name: O is the sheet's
 * configuration, N whether Google Pay is ready; checkoutWithGooglePay starts a Google Pay checkout
 * (the checkouts started are counted).
 */
package oe

class o2_2(@JvmField val O: Any?, @JvmField val N: Boolean) {
    var googlePayCheckouts = 0
        private set

    fun checkoutWithGooglePay() {
        googlePayCheckouts++
    }
}
