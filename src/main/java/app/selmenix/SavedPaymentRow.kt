/*
 * Draws one saved payment method as a selectable, removable row. The title comes from the method's
 * error message when there is one, and from its label otherwise.
 */
package app.selmenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import callbacks.RemoveAction
import callbacks.Supplier
import savedmethods.DisplayableSavedPaymentMethod

/**
 * selected defaults to the value of enabled.
 */
@Composable
internal fun SavedPaymentRow(
    displayableSavedPaymentMethod: DisplayableSavedPaymentMethod,
    enabled: Boolean,
    selected: Boolean = enabled,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    onClick: Supplier = Supplier { },
    onRemove: RemoveAction,
) {
    val paymentMethod = displayableSavedPaymentMethod.paymentMethod
    val errorMessage = paymentMethod.getErrorMessage()

    PaymentRowItem.Row(
        enabled = enabled,
        selected = selected,
        title = (errorMessage ?: displayableSavedPaymentMethod.label).resolve(),
        leadingIcon = { SavedPaymentMethodIcon(displayableSavedPaymentMethod) },
        subtitle = null,
        onClick = onClick,
        modifier = modifier.testTag("saved_payment_method_row_button_${paymentMethod.id}"),
        onRemove = onRemove,
        showRemoveButton = showIcon,
    )
}
