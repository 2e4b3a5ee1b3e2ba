/*
 * Stand-in for a minified Stripe Financial Connections view effect: finish with a result.
 */
package Mc

class r_2(val result: qd.g_2, val finishToast: Any?)
