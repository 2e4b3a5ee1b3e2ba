/*
 * The wallet buttons shown above the payment form. There are none when Google Pay is not ready and
 * Link is off; the buttons are enabled while nothing is processing.
 */
package uicore

import sheetstate.PrimaryButtonType

object WalletsStateFactory {
    fun create(
        googlePayReady: Boolean?, linkEmail: String?, linkEnabled: Boolean, buttonType: PrimaryButtonType,
        processing: Boolean, paymentMethodTypes: List<String>, cardBrandFilter: Any?,
        onGooglePayPressed: () -> Unit, onLinkPressed: () -> Unit, isSetupIntent: Boolean,
    ): WalletsState? {
        val googlePay = googlePayReady == true
        if (!googlePay && !linkEnabled) return null
        return WalletsState(
            if (linkEnabled) linkEmail else null, googlePay, linkEnabled, buttonType, !processing,
            isSetupIntent, onGooglePayPressed, onLinkPressed,
        )
    }

    class WalletsState(
        val linkEmail: String?, val showGooglePay: Boolean, val showLink: Boolean, val buttonType: PrimaryButtonType,
        val buttonsEnabled: Boolean, val isSetupIntent: Boolean, val onGooglePayPressed: () -> Unit,
        val onLinkPressed: () -> Unit,
    )
}
