/*
 * Stand-in for the Stripe SDK's PaymentMethod under its minified name: id is its id.
 */
package Yd

class v1_2(@JvmField val id: String)
