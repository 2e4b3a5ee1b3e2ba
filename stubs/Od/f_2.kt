/*
 * Stand-in for a minified Financial Connections text style holder: a is the default style.
 */
package Od

import androidx.compose.ui.text.TextStyle

object f_2 {
    @JvmField
    val a = TextStyle.Default
}
