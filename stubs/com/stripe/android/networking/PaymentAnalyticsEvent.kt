/*
 * Stand-in for the Stripe SDK's PaymentAnalyticsEvent: the payment analytics events the app
 * sends, each with the event name that goes into the analytics request.
 */
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    PaymentIntentCancelSource("payment_intent_cancel_source"),
    SetupIntentCancelSource("setup_intent_cancel_source"),
    FpxBankStatusesRetrieve("fpx_bank_statuses_retrieve"),
    PaymentIntentRefresh("payment_intent_refresh"),
    SetupIntentRefresh("setup_intent_refresh"),
    PaymentIntentRetrieve("payment_intent_retrieval"),
    SetupIntentRetrieve("setup_intent_retrieval"),
    Auth3ds2Start("3ds2_authenticate"),
    CustomerAttachPaymentMethod("customer_attach_payment_method"),
    CustomerDetachPaymentMethod("customer_detach_payment_method"),
    CustomerRetrievePaymentMethods("customer_retrieve_payment_methods"),
    CustomerRetrieve("customer_retrieve"),
}
