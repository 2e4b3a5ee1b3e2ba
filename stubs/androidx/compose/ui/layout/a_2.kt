/*
 * Stand-in for Compose UI's layoutId modifier under its minified name.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)
}
