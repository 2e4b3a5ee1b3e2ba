/*
 * Stand-in for the Stripe SDK's CVC recollection view model under its minified name: the view
 * actions handed to it (a typed CVC, confirm, close) are kept in order.
 */
package De

class B_2 {
    val actions = ArrayList<Any?>()

    fun handleViewAction(action: Any?) {
        actions.add(action)
    }
}
