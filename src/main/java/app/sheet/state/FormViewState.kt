/*
 * The payment form's view state. copyDefault is its copy in compiled form: bit i+1 of the mask set
 * keeps the model's value of the i-th field, clear takes the given one.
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
            fun keep(i: Int) = mask and (1 shl (i + 1)) != 0
            return FormViewState(
                if (keep(0)) model.paymentMethods else paymentMethods,
                if (keep(1)) model.selection else selection,
                if (keep(2)) model.isProcessing else isProcessing,
                if (keep(3)) model.isEditing else isEditing,
                if (keep(4)) model.isReady else isReady,
                if (keep(5)) model.errorMessage else errorMessage,
                if (keep(6)) model.mandateText else mandateText,
                if (keep(7)) model.primaryButtonLabel else primaryButtonLabel,
                if (keep(8)) model.eligibility else eligibility,
            )
        }
    }
}
