/*
 * The case tables the intent-result handler in app.bridge.Dispatcher switches on, indexed by enum
 * ordinal. Status: the settled states (Succeeded, Processing, RequiresConfirmation,
 * RequiresCapture) are cases 1 to 4, RequiresAction is 5, RequiresPaymentMethod (the payment
 * failed) is 6 and Canceled is 7. NextActionType: the actions that leave the customer with
 * something to do later (vouchers and microdeposits) are cases 1 to 5, those that must finish in
 * the app are 6 to 13.
 */
package app.delegate

import com.stripe.android.model.StripeIntent.NextActionType
import com.stripe.android.model.StripeIntent.Status

object B_2 {
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$Status` = IntArray(Status.values().size).also {
        it[Status.Succeeded.ordinal] = 1
        it[Status.Processing.ordinal] = 2
        it[Status.RequiresConfirmation.ordinal] = 3
        it[Status.RequiresCapture.ordinal] = 4
        it[Status.RequiresAction.ordinal] = 5
        it[Status.RequiresPaymentMethod.ordinal] = 6
        it[Status.Canceled.ordinal] = 7
    }
}

object A_2 {
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType` =
        IntArray(NextActionType.values().size).also {
            listOf(
                NextActionType.DisplayOxxoDetails,
                NextActionType.DisplayBoletoDetails,
                NextActionType.DisplayKonbiniDetails,
                NextActionType.DisplayMultibancoDetails,
                NextActionType.VerifyWithMicrodeposits,
                NextActionType.RedirectToUrl,
                NextActionType.UseStripeSdk,
                NextActionType.AlipayRedirect,
                NextActionType.BlikAuthorize,
                NextActionType.WeChatPayRedirect,
                NextActionType.UpiAwaitNotification,
                NextActionType.CashAppRedirect,
                NextActionType.SwishRedirect,
            ).forEachIndexed { index, type -> it[type.ordinal] = index + 1 }
        }
}
