/*
 * Stand-in for a minified Stripe saved-payment-method handler: g is the id of the customer's
 * default payment method (null when there is none).
 */
package Ke

class n_2(@JvmField val g: String?)
