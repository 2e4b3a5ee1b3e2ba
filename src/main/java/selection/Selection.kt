/*
 * What the sheet pays with: a saved payment method (from a wallet, if any), Link, or the Google
 * Pay wallet. A saved US bank account carries the merchant's debit mandate as its text.
 */
package selection

import methods.MethodType
import model.PaymentMethod
import sheet.PresenterConfig

sealed class Selection {
    /** The mandate text shown for this selection; [reusable] when it also covers later payments. */
    open fun describe(config: PresenterConfig, reusable: Boolean): String? = null
}

class SavedSelection(val paymentMethod: PaymentMethod, val wallet: WalletKind?) : Selection() {
    override fun describe(config: PresenterConfig, reusable: Boolean): String? =
        if (paymentMethod.type != MethodType.Primary) null
        else "By continuing, you authorize ${config.merchantName} to debit your account" +
            (if (reusable) " for this and future payments." else ".")
}

class LinkSelection(val paymentMethod: PaymentMethod?) : Selection()

object WalletSelection : Selection()

enum class WalletKind { Link }
