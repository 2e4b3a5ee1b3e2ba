/*
 * Stand-in for a minified Stripe form field: c is its label.
 */
package jd

class q_2(@JvmField val c: String?)
