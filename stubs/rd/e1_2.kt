/*
 * Stand-in for a minified Stripe Financial Connections session manifest: P is the hosted auth url.
 */
package rd

class e1_2(val P: String)
