/*
 * The payment form's view state. copyDefault is its copy in compiled form: a set bit of the mask
 * keeps the model's value of that field, a clear bit takes the given one. The bits are the fields'
 * places in the full copy: payment methods 1, selection 2, the three flags 3-5, the three texts 6-8,
 * eligibility 14.
 */
package app.sheet.state

import app.selection.PaymentSelection
import eligibility.Eligibility

data class FormViewState(
    val paymentMethods: List<*>,
    val selection: PaymentSelection?,
    val isProcessing: Boolean,
    val isEditing: Boolean,
    val isReady: Boolean,
    val errorMessage: Any?,
    val mandateText: Any?,
    val primaryButtonLabel: Any?,
    val eligibility: Eligibility?,
) {
    companion object {
        @JvmStatic
        fun copyDefault(
            model: FormViewState,
            paymentMethods: List<*>,
            selection: PaymentSelection?,
            isProcessing: Boolean,
            isEditing: Boolean,
            isReady: Boolean,
            errorMessage: Any?,
            mandateText: Any?,
            primaryButtonLabel: Any?,
            eligibility: Eligibility?,
            mask: Int,
        ): FormViewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FormViewState(
                if (keep(1)) model.paymentMethods else paymentMethods,
                if (keep(2)) model.selection else selection,
                if (keep(3)) model.isProcessing else isProcessing,
                if (keep(4)) model.isEditing else isEditing,
                if (keep(5)) model.isReady else isReady,
                if (keep(6)) model.errorMessage else errorMessage,
                if (keep(7)) model.mandateText else mandateText,
                if (keep(8)) model.primaryButtonLabel else primaryButtonLabel,
                if (keep(14)) model.eligibility else eligibility,
            )
        }
    }
}
