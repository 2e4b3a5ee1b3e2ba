/*
 * The customer sheet's screen states: the add-payment-method screen (PaymentMethodOption), and the
 * page states of the sheet body besides loading: the entry form, an error and a plain message.
 * Each page state passes its list, flags and eligibility to PageState and answers live mode from
 * its own field.
 */
package app.sheet.state

import app.image.IconLoader
import app.selection.PaymentSelection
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
    val selection: PaymentSelection? = null,
) : PageState(emptyList<Any>(), !isProcessing, isProcessing, true, eligibility, true) {
    /** The eligibility the page was made with, which PageState keeps as its source. */
    val eligibility: Eligibility get() = source

    override fun isLiveMode() = liveMode

    companion object {
        /**
         * The state's copy in compiled form: a set bit of the mask keeps the model's value, a clear
         * bit takes the given one. Bit 1 is the method list, 2 the selection, 14 the eligibility;
         * the other fields are always kept, so their arguments are only the copy's placeholders.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun copyDefault(
            model: FormViewState, methods: List<*>, selection: PaymentSelection?, isProcessing: Boolean,
            isEditing: Boolean, isReady: Boolean, errorMessage: Any?, mandateText: Any?,
            buttonLabel: Any?, eligibility: Eligibility, mask: Int,
        ): FormViewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FormViewState(
                model.title, if (keep(1)) model.availableFields else methods as List<FormMethod>,
                model.fieldConfiguration, model.includeAllFields, model.selectedField, model.formState,
                model.isProcessing, model.hintText, model.confirmButtonLabel, model.showConfirmButton,
                model.privacyPolicyText, if (keep(14)) model.source else eligibility,
                model.isLiveMode(), if (keep(2)) model.selection else selection,
            )
        }
    }
}

class ErrorViewState(val error: Throwable, private val liveMode: Boolean) :
    PageState(emptyList<Any>(), false, false, false, NoneEligibility, true) {
    override fun isLiveMode() = liveMode
}

class MessageViewState(val message: ErrorString, private val liveMode: Boolean) :
    PageState(emptyList<Any>(), false, false, false, NoneEligibility, true) {
    override fun isLiveMode() = liveMode
}
