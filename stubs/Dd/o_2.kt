/*
 * Stand-in for the Financial Connections theme composable under its minified name: d and e are
 * the composition locals of its typography and colors, and a provides both to its content.
 */
package Dd

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object o_2 {
    private val typography = d_2(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold), TextStyle(fontSize = 14.sp))

    @JvmField
    val d = staticCompositionLocalOf { typography }

    @JvmField
    val e = staticCompositionLocalOf { l_2.l.colors }

    @JvmStatic
    fun a(theme: l_2, content: z0.a_2, composer: n_2, changed: Int) {
        composer.emit {
            CompositionLocalProvider(d provides typography, e provides theme.colors) { block(content) }
        }
    }
}
