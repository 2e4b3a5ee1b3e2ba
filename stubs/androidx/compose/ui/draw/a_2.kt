/*
 * Stand-in for Compose UI's drawWithContent modifier under its minified name.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, block: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { block(this) }
}
