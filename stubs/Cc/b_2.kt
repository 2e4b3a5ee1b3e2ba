/*
 * Stand-in for the Stripe SDK's primary button state under its minified name: the label shown.
 */
package Cc

class b_2(@JvmField val label: String)
