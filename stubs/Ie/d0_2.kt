/*
 * Stand-in for a minified Stripe saved bank account: b is the last four digits of its number.
 */
package Ie

class d0_2(@JvmField val b: String)
