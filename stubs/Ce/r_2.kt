/*
 * Stand-in for the Stripe SDK's minified BACS mandate view actions: a is the back-press action.
 */
package Ce

class r_2 private constructor() {
    companion object {
        val a = r_2()
    }
}
