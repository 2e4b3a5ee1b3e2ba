/*
 * Stand-in for a minified Stripe screen event sink: the events sent, in order.
 */
package c

class t_2 {
    val events = ArrayList<Any?>()
}
