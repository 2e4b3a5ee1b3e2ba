/*
 * Groups the link UI's label, error and background colors with the base theme colors.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import materialtheme.ThemeColors

data class LinkColors(
    val buttonLabel: Color,
    val actionLabelLight: Color,
    val errorText: Color,
    val errorComponentBackground: Color,
    val materialColors: ThemeColors
)
