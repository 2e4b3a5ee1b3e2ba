/*
 * Stand-in for a minified Stripe Financial Connections view effect: open the auth flow at a url.
 */
package Mc

class s_2(val url: String)
