/*
 * Stand-in for a minified Stripe view action: a payment method code was picked.
 */
package Ie

class c_2(val code: String)
