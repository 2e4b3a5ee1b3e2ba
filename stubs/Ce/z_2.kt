/*
 * Stand-in for the Stripe SDK's minified BACS mandate view model: e handles a view action; the
 * actions are kept in order.
 */
package Ce

class z_2 {
    val actions = ArrayList<Any>()

    fun e(action: Any) {
        actions.add(action)
    }
}
