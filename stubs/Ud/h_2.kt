/*
 * Stand-in for a minified Stripe payment method choice: a is its code.
 */
package Ud

class h_2(val a: String)
