/*
 * Stand-in for a minified Stripe Financial Connections web auth flow status.
 */
package Mc

enum class p_2 {
    INTERMEDIATE_DEEPLINK
}
