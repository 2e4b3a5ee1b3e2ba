/*
 * The payment sheet's view model: the arguments it was started with, and the wallet buttons the
 * customer pressed (0 Google Pay, 1 Link).
 */
package paymentsheet

class SheetViewModel(val arguments: Arguments) {
    val walletsPressed = ArrayList<Int>()

    fun onWalletPressed(wallet: Int) {
        walletsPressed.add(wallet)
    }

    class Arguments(val configuration: Configuration)

    class Configuration(val metadata: Metadata)

    /** What the sheet knows about the payment: whether Link is enabled, the payment method types and the intent. */
    class Metadata(val featureEnabled: Boolean, private val paymentMethodTypes: List<String>, val intent: Any?) {
        fun supportedTypes(): List<String> = paymentMethodTypes
    }
}
