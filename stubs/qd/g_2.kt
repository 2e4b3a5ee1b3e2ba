/*
 * Stand-in for a minified Stripe Financial Connections activity result.
 */
package qd

class g_2
