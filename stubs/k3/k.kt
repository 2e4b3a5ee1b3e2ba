/*
 * Stand-in for a minified Stripe selection holder: n holds the selection, l receives the
 * selected value and m is called after it.
 */
package k3

class k(val n: Ke.s_2, val l: Ae.m_2, val m: Ad.d_2)
