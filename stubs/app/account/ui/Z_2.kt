/*
 * Stand-in for Compose UI's resolveDefaults under a minified name: the style with every unset
 * attribute given its default, for the layout direction.
 */
package app.account.ui

import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object Z_2 {
    @JvmStatic
    fun b(style: g1.y_2, layoutDirection: LayoutDirection): g1.y_2 = g1.y_2(resolveDefaults(style.style, layoutDirection))
}
