/*
 * Stand-in for the Stripe SDK's Link handler under its minified name: launchLink opens Link (the
 * launches are counted).
 */
package oe

class j0_2 {
    var launches = 0
        private set

    fun launchLink() {
        launches++
    }
}
