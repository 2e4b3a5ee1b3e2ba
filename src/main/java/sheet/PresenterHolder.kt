/*
 * Presents the sheet's mandate text: the merchant it is shown for, whether the payment method is
 * kept for later payments, and the text with whether it shows above the button.
 */
package sheet

class PresenterConfig(val merchantName: String)

class PresenterHolder(val configuration: PresenterConfig, private val reusable: Boolean) {
    var mandateText: String? = null
        private set
    var showAbove = false
        private set

    fun isEnabled() = reusable

    fun update(text: String?, above: Boolean) {
        mandateText = text
        showAbove = above
    }
}
