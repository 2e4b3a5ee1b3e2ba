/*
 * The theme of the bank-connection panes as the composables read it: colors and typography.
 */
package app.ui.common

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.colors.ThemeColors
import app.ui.colors.ThemeLocals
import r0.n_2

/**
 * Supplies the bank-connection panes' typography as a composition local with default heading and
 * body styles, and returns the current colors and typography for a given composer, cast to their
 * types.
 */
class PaneTypography(@JvmField val heading: TextStyle, @JvmField val body: TextStyle)

object PaneTheme {
    @JvmField
    val localTypography = staticCompositionLocalOf {
        // Used only where no provider above sets the local.
        PaneTypography(
            heading = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
            body = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        )
    }

    /**
     * The cast throws ClassCastException if the value obtained is not a ThemeColors.
     */
    @JvmStatic
    fun colors(composer: n_2): ThemeColors = composer.k(ThemeLocals.colors) as ThemeColors

    @JvmStatic
    fun typography(composer: n_2): PaneTypography = composer.k(localTypography) as PaneTypography
}
