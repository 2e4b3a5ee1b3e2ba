/*
 * Stand-in for Compose UI's Modifier companion under its minified name: a is the empty Modifier
 * that modifier chains start from.
 */
package D0

import androidx.compose.ui.Modifier

object i_2 {
    @JvmField
    val a: Modifier = Modifier
}
