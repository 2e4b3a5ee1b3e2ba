/*
 * Stand-in for a minified Stripe screen argument: the title the screen shows.
 */
package k3

class b_2(@JvmField val title: String)
