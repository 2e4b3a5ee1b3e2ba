/*
 * The sheet theme's colors as the Java button styles read them: primary and onPrimary (packed),
 * from the material colors of the running composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmenix

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors

object ThemeAccess {
    class ThemeColors(@JvmField val primary: Long, @JvmField val onPrimary: Long)

    @JvmStatic
    fun colors(composer: runtime.Composer): ThemeColors {
        val colors = composer.consume(runtime.CompositionLocal(LocalColors)) as Colors
        return ThemeColors(colors.primary.value.toLong(), colors.onPrimary.value.toLong())
    }
}
