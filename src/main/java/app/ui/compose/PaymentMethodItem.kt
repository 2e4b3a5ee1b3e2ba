/*
 * One payment method offered for selection: its code, display name, theme icon URLs, drawable and
 * whether its icon takes the selection color.
 */
package app.ui.compose

import strings.ErrorString

data class PaymentMethodItem(
    val code: String,
    val displayName: ErrorString,
    val iconResource: Int,
    val lightThemeIconUrl: String?,
    val darkThemeIconUrl: String?,
    val tintIconOnSelection: Boolean
)
