/*
 * Stand-in for Compose foundation's verticalScroll under its minified name.
 */
package u8

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Q_2 {
    @JvmStatic
    fun b(modifier: Modifier, state: ScrollState?): Modifier = modifier.verticalScroll(state!!)
}
