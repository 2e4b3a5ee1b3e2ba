/*
 * Stand-in for a minified Stripe session status: the session is still being set up.
 */
package rd

class t0_2
