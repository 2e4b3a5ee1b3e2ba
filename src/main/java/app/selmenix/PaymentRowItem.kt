/*
 * One row of a payment-method list: the method's icon, its title and optional subtitle, selectable
 * by a tap while enabled, with a remove button while showRemoveButton is set.
 * SavedPaymentMethodIcon draws a saved method's brand, warning or bank icon.
 */
package app.selmenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.alronix.R
import callbacks.RemoveAction
import callbacks.Supplier
import savedmethods.DisplayableSavedPaymentMethod
import strings.ErrorString

/**
 * Lays out one payment-method row: the caller's leading icon, a title column that takes the spare
 * width and may hold a subtitle, and an optional remove button at the end. Taps on the row go to
 * onClick while enabled, and the remove button calls onRemove by itself. SavedPaymentMethodIcon is
 * one leading icon a caller can pass, drawn from the icon resource its payment method gives.
 */
object PaymentRowItem {
    @Composable
    fun Row(
        enabled: Boolean,
        selected: Boolean,
        title: String,
        leadingIcon: @Composable () -> Unit,
        subtitle: ErrorString?,
        onClick: Supplier,
        modifier: Modifier,
        onRemove: RemoveAction,
        showRemoveButton: Boolean
    ) {
        // This call resolves to the foundation Row, because the enclosing Row takes none of these
        // named parameters.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .selectable(selected = selected, enabled = enabled, onClick = { onClick.invoke() })
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon()
            // weight(1f) gives the text column all width left over by the icon and the button,
            // which pushes the button to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.body1)
                if (subtitle != null) {
                    // The subtitle is resolved against the resources of the composition's context.
                    Text(subtitle.resolve(), style = MaterialTheme.typography.caption)
                }
            }
            if (showRemoveButton) {
                // This button handles its own click, which runs onRemove and does not run the
                // row's onClick.
                IconButton(onClick = { onRemove.invoke() }) {
                    Icon(Icons.Filled.Close, stringResource(R.string.remove_payment_method))
                }
            }
        }
    }
}

@Composable
fun SavedPaymentMethodIcon(method: DisplayableSavedPaymentMethod) {
    // The icon has no content description, so accessibility services skip it.
    Image(painterResource(method.paymentMethod.getIconRes(false)), contentDescription = null)
}
