/*
 * The app's primary button: a Material Button with the given shape, border and colors.
 */
package app.account.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * No parameter has a default, so every caller must pass the modifier, enabled flag, shape, border
 * and colors.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit
) {
    // Every argument goes unchanged to Material's Button; a null border draws none, and content is
    // laid out in a row scope, side by side.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        colors = colors,
        content = content
    )
}
