/*
 * The link UI's default colors: dark labels on a light Material color set, with a red error text
 * over a faint red component background.
 */
package app.theme

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object LinkThemeValues {
    val linkColors = LinkColors(
        buttonLabel = Color(0xFF1D3944),
        actionLabelLight = Color(0xFF1D3944),
        errorText = Color(0xFFDF1B41),
        errorComponentBackground = Color(0x1ADF1B41),
        materialColors = lightColors(
            primary = Color(0xFF33DDB3),
            onPrimary = Color(0xFF1D3944),
            error = Color(0xFFDF1B41)
        )
    )
}
