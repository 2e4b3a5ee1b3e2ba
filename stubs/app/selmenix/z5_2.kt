/*
 * Stand-in for the Stripe SDK's wallets state builder under its minified name: a gives the state
 * of the wallet buttons above the sheet: Google Pay while it is ready, Link while it is offered
 * among the payment method types; none (null) when neither is. The buttons are enabled only when
 * nothing is loading or being paid.
 */
package app.selmenix

object z5_2 {
    class Wallets(
        @JvmField val googlePay: Boolean,
        @JvmField val link: Boolean,
        @JvmField val enabled: Boolean,
        @JvmField val isSetup: Boolean,
        @JvmField val errorMessage: String?,
        @JvmField val onGooglePay: dd.e_2,
        @JvmField val onLink: dd.e_2,
    )

    @JvmStatic
    fun a(
        isLoading: Boolean?, errorMessage: String?, hasCustomer: Boolean, googlePayReady: Boolean, isPaying: Boolean,
        paymentMethodTypes: List<String>, config: Any?, onGooglePay: dd.e_2, onLink: dd.e_2, isSetup: Boolean,
    ): Wallets? {
        val link = "link" in paymentMethodTypes
        if (!googlePayReady && !link) return null
        return Wallets(googlePayReady, link, !isPaying && isLoading == false, isSetup, errorMessage, onGooglePay, onLink)
    }
}
