/*
 * Stand-in for minified Compose foundation scrolling: c is the modifier local that tells a node
 * whether it sits inside a scrollable container (false where nothing provides it).
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.modifier.modifierLocalOf

object a_2 {
    val c = modifierLocalOf { false }
}
