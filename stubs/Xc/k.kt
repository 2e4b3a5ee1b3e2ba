/*
 * Stand-in for a minified Stripe screen state: the text it shows.
 */
package Xc

class k(@JvmField val text: String)
