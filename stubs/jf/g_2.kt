/*
 * Stand-in for the Stripe SDK's typography tokens under their minified name: e is the small
 * caption style.
 */
package jf

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object g_2 {
    @JvmField
    val e = TextStyle(fontSize = 12.sp)
}
