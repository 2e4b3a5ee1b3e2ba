/*
 * Stand-in for the Stripe SDK's payment-sheet EventReporter: here only its Mode, which says
 * whether events come from the complete payment sheet or from a custom flow.
 */
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    enum class Mode {
        Complete,
        Custom,
    }
}
