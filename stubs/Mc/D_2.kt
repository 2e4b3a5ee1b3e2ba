/*
 * Stand-in for the Stripe SDK's Financial Connections sheet view model under its minified name:
 * onDismissed records that the user closed the sheet.
 */
package Mc

class D_2 {
    var dismissed = false
        private set

    fun onDismissed() {
        dismissed = true
    }
}
