/*
 * The payment sheet's colors, read from the current Material theme: its color set and the color of
 * the dividers between a component's parts.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import materialtheme.ThemeColors

data class SheetColors(val materialColors: ThemeColors, val componentDivider: Color)

object SheetTheme {
    val colors: SheetColors
        @Composable
        @ReadOnlyComposable
        get() = SheetColors(MaterialTheme.colors, MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
}
