/*
 * The Link sign-up form's theme values read through a compiled caller's composer: the divider
 * color (the sheet's component divider) and the spacing (the divider's inset and thickness).
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.SheetTheme

data class FormColors(val divider: Color)

data class FormDimensions(val spacing: Dp)

fun themeColors(composer: Composer): FormColors {
    val read: @Composable () -> Color = { SheetTheme.colors.componentDivider }
    @Suppress("UNCHECKED_CAST")
    return FormColors((read as (Composer, Int) -> Color)(composer, 0))
}

fun themeDimensions(composer: Composer): FormDimensions = FormDimensions(1.dp)
