/*
 * The customer sheet's screen states: the add-payment-method screen (PaymentMethodOption), and the
 * page states of the sheet body besides loading: the entry form, an error and a plain message.
 * Each page state passes its list, flags and eligibility to PageState and answers live mode from
 * its own field.
 */
package app.sheet.state

import app.image.IconLoader
import app.ui.compose.PaymentMethodItem
import eligibility.Eligibility
import eligibility.NoneEligibility
import strings.ErrorString

/** One payment method the entry form can show: its code and the keys of its input fields. */
data class FormMethod(val code: String, val fieldKeys: List<String>)

class PaymentMethodOption(
    val paymentMethods: List<PaymentMethodItem>,
    val selectedPaymentMethodIndex: Int,
    val iconLoader: IconLoader,
    val isDialogVisible: Boolean,
    val mandateText: ErrorString?,
    val displaySaveToUseTarget: Boolean,
    val privacyPolicyText: ErrorString?,
    val saveButtonLabel: ErrorString,
    val saveButtonEnabled: Boolean,
    val isProcessing: Boolean,
)

class FormViewState(
    val title: String?,
    val availableFields: List<FormMethod>,
    val fieldConfiguration: Set<String>,
    val includeAllFields: Boolean,
    val selectedField: String?,
    val formState: Map<String, String>,
    val isProcessing: Boolean,
    val hintText: String?,
    val confirmButtonLabel: String?,
    val showConfirmButton: Boolean,
    val privacyPolicyText: ErrorString?,
    eligibility: Eligibility,
    private val liveMode: Boolean,
) : PageState(emptyList<Any>(), !isProcessing, isProcessing, true, eligibility, true) {
    override fun isLiveMode() = liveMode
}

class ErrorViewState(val error: Throwable, private val liveMode: Boolean) :
    PageState(emptyList<Any>(), false, false, false, NoneEligibility, true) {
    override fun isLiveMode() = liveMode
}

class MessageViewState(val message: ErrorString, private val liveMode: Boolean) :
    PageState(emptyList<Any>(), false, false, false, NoneEligibility, true) {
    override fun isLiveMode() = liveMode
}
