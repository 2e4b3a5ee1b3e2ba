/*
 * Stand-in for Compose foundation's LocalTextSelectionColors under its minified holder: a is the
 * composition local.
 */
package n0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

object J1_2 {
    @JvmField
    val a = LocalTextSelectionColors
}
