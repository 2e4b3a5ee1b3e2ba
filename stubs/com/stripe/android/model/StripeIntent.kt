/*
 * Stand-in for the Stripe SDK's StripeIntent: a payment or setup intent with its status, and the
 * usage values an intent can be set up for, each with its API code.
 */
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture"),
    }

    enum class Usage(val code: String) {
        OnSession("on_session"),
        OffSession("off_session"),
        OneTime("one_time"),
    }
}
