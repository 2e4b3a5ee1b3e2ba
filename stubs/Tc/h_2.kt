/*
 * Stand-in for a minified Stripe account picker payload.
 */
package Tc

class h_2
