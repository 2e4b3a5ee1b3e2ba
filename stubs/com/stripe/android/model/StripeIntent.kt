/*
 * Stand-in for the Stripe SDK's StripeIntent: a payment or setup intent with its status, the kinds
 * of next action it can ask for, and the usage values an intent can be set up for, each with its
 * API code.
 */
package com.stripe.android.model

interface StripeIntent {
  val status: Status?

  enum class Status {
    Canceled,
    Processing,
    RequiresAction,
    RequiresConfirmation,
    RequiresPaymentMethod,
    Succeeded,
    RequiresCapture,
  }

  enum class NextActionType {
    RedirectToUrl,
    UseStripeSdk,
    DisplayOxxoDetails,
    AlipayRedirect,
    BlikAuthorize,
    WeChatPayRedirect,
    VerifyWithMicrodeposits,
    UpiAwaitNotification,
    CashAppRedirect,
    DisplayBoletoDetails,
    DisplayKonbiniDetails,
    SwishRedirect,
    DisplayMultibancoDetails,
  }

  enum class Usage(val code: String) {
    OnSession("on_session"),
    OffSession("off_session"),
    OneTime("one_time"),
  }
}
