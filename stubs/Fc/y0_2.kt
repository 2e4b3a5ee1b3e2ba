/*
 * Stand-in for a minified Stripe customer sheet view state.
 */
package Fc

open class y0_2
