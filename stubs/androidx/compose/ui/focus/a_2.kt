/*
 * Stand-in for Compose UI's focus modifiers under their minified name: c is onFocusChanged.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: (Any?) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
