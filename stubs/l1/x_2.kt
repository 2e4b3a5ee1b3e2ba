/*
 * Stand-in for Compose UI's FontWeight constants under their minified name: q is Normal.
 */
package l1

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmField
    val q = FontWeight.Normal
}
