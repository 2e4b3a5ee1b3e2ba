/*
 * Stand-in for a minified view action handler: g handles an action; the actions are kept in
 * order.
 */
package E3

class q_2 {
    val actions = ArrayList<Any>()

    fun g(action: Any) {
        actions.add(action)
    }
}
