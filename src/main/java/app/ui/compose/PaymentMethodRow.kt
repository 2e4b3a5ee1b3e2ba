/*
 * Adds one lazy-list item per payment method, each drawn as a tile marked selected when its
 * position equals selectedPaymentMethodIndex. Each tile picks an icon URL for the current theme,
 * shows the resolved display name, carries a UI-test tag built from the method's code, and reports
 * taps through onSelectPaymentMethod with the tapped item.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.selmenix.PaymentMethodTile
import app.selmenix.resolve
import app.image.IconLoader
import app.uicore.isDarkTheme

fun LazyListScope.PaymentMethodRow(
    paymentMethods: List<PaymentMethodItem>,
    selectedPaymentMethodIndex: Int,
    minViewWidth: Float,
    imageLoader: IconLoader,
    isEnabled: Boolean,
    onSelectPaymentMethod: (PaymentMethodItem) -> Unit
) {
    // Selection compares positions, so an index such as -1, or one past the end of the list,
    // leaves every tile unselected.
    itemsIndexed(items = paymentMethods) { i, paymentMethod ->
        // The dark theme icon is used only when the item provides one
        val iconUrl =
            if (isDarkTheme()) {
                paymentMethod.darkThemeIconUrl ?: paymentMethod.lightThemeIconUrl
            } else {
                paymentMethod.lightThemeIconUrl
            }
        PaymentMethodTile(
            minViewWidth,
            paymentMethod.iconResource,
            iconUrl,
            imageLoader,
            paymentMethod.displayName.resolve(),
            i == selectedPaymentMethodIndex,
            isEnabled,
            paymentMethod.tintIconOnSelection,
            Modifier.testTag("PaymentMethodsUITestTag${paymentMethod.code}")
        ) {
            onSelectPaymentMethod.invoke(paymentMethods[i])
        }
    }
}
